/*
 * Callback given the edited text; JLabelTwoLine treats false as a rejected edit.
 */
package lawyer.swing;

public interface JLabelEditToDoInterface {
	boolean todoEditAction(String newText);
}

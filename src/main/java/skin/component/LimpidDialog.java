/*
 * Only mirrors MyDialog's constructors; each one runs MyDialog's setup, which includes its
 * setbackGruondImage call.
 */
package skin.component;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

/**
 * 可透明的皮肤对话框，子类在 setbackGruondImage 中设背景透明度
 */
public class LimpidDialog extends MyDialog {

	private static final long serialVersionUID = 1L;

	public LimpidDialog() {
		super();
	}

	public LimpidDialog(Frame owner) {
		super(owner);
	}

	public LimpidDialog(Frame owner, boolean modal) {
		super(owner, modal);
	}

	public LimpidDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public LimpidDialog(Dialog owner) {
		super(owner);
	}

	public LimpidDialog(Window owner) {
		super(owner);
	}
}

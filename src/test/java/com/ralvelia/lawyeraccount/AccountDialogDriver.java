package com.ralvelia.lawyeraccount;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import widget.RunWindow;
import widget.WidgetTestKit;

/** Drives the account dialogs as their user does: fields, buttons, focus, message boxes. */
public class AccountDialogDriver {

	public static <T extends Window> T window(Class<T> type) throws Exception {
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing()) {
					return type.cast(w);
				}
			}
			Thread.sleep(50);
		}
		return fail("no " + type.getSimpleName() + " shown");
	}

	/** The showing components of a type, in layout order. */
	public static <T extends Component> List<T> all(Component c, Class<T> type) {
		return WidgetTestKit.all(c, type).stream().filter(Component::isShowing).collect(Collectors.toList());
	}

	public static void onEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	public static void type(JTextComponent field, String text) throws Exception {
		onEdt(() -> field.setText(text));
	}

	/** Presses the button; its action may open a modal box, so this waits only until the action began. */
	public static void click(Container c, String text) throws Exception {
		for (AbstractButton b : all(c, AbstractButton.class)) {
			if (text.equals(b.getText())) {
				SwingUtilities.invokeLater(b::doClick);
				onEdt(() -> {
				});
				return;
			}
		}
		fail("no button " + text);
	}

	/** Waits for a message or confirm box, answers it with the option and returns its message. */
	public static String answer(int option) throws Exception {
		for (int i = 0; i < 400; i++) {
			for (Window w : Window.getWindows()) {
				for (JOptionPane pane : all(w, JOptionPane.class)) {
					// the box resets its value once it has been shown: answer after that
					Thread.sleep(200);
					onEdt(() -> pane.setValue(option));
					return String.valueOf(pane.getMessage());
				}
			}
			Thread.sleep(25);
		}
		return fail("no message box");
	}

	/** Waits for a RunWindow tip to be seen on the screen (above any modal dialog), closes it and returns its text. */
	public static String tip() throws Exception {
		for (int i = 0; i < 400; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof RunWindow && w.isShowing()) {
					RunWindow tip = (RunWindow) w;
					Point corner = tip.getLocationOnScreen();
					Color background = tip.getContentPane().getBackground();
					Robot robot = new Robot();
					boolean seen = false;
					for (int j = 0; j < 40 && !seen; j++) {
						Thread.sleep(25);
						seen = background.equals(robot.getPixelColor(corner.x + 4, corner.y + 4));
					}
					onEdt(w::dispose);
					assertTrue(seen, "tip " + tip.getText() + " is hidden");
					return tip.getText();
				}
			}
			Thread.sleep(25);
		}
		return fail("no tip shown");
	}
}

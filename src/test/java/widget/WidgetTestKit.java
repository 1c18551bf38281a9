package widget;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.*;

/** Helpers of the widget tests: show on screen, send a component its own events, read pixels. */
public class WidgetTestKit {

	public interface Step {
		void run() throws Exception;
	}

	public static void edt(Step step) throws Exception {
		onEdt(() -> {
			step.run();
			return null;
		});
	}

	public static <T> T onEdt(Callable<T> call) throws Exception {
		FutureTask<T> task = new FutureTask<T>(call);
		SwingUtilities.invokeAndWait(task);
		try {
			return task.get();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	public static JFrame show(Component c, int width, int height) throws Exception {
		return onEdt(() -> {
			JFrame f = new JFrame();
			f.getContentPane().add(c);
			f.setSize(width, height);
			f.setVisible(true);
			return f;
		});
	}

	public static void closeAll() throws Exception {
		edt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
	}

	public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			Thread.sleep(20);
		}
		return true;
	}

	public static void mouse(Component c, int id, int x, int y, int clicks) throws Exception {
		edt(() -> mouseOnEdt(c, id, x, y, clicks));
	}

	/** The same, called on the EDT: several events in one EDT task see no layout in between. */
	public static void mouseOnEdt(Component c, int id, int x, int y, int clicks) {
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, x, y, clicks, false,
				MouseEvent.BUTTON1));
	}

	public static void key(Component c, int id, int code) throws Exception {
		edt(() -> c.dispatchEvent(new KeyEvent(c, id, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	/** Tells the component's focus listeners that it gained or lost the focus. */
	public static void focus(Component c, boolean gained) throws Exception {
		edt(() -> {
			FocusEvent e = new FocusEvent(c, gained ? FocusEvent.FOCUS_GAINED : FocusEvent.FOCUS_LOST);
			for (FocusListener l : c.getFocusListeners()) {
				if (gained) {
					l.focusGained(e);
				} else {
					l.focusLost(e);
				}
			}
		});
	}

	/** Presses, holds longer than 0.3 s and clicks, as a user does to rename a label. */
	public static void slowClick(Component c) throws Exception {
		mouse(c, MouseEvent.MOUSE_PRESSED, 5, 5, 1);
		Thread.sleep(350);
		mouse(c, MouseEvent.MOUSE_CLICKED, 5, 5, 1);
	}

	/** The component painted on black. */
	public static BufferedImage image(JComponent c) throws Exception {
		return onEdt(() -> {
			BufferedImage image = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
			c.paint(image.getGraphics());
			return image;
		});
	}

	public static int rgb(JComponent c, int x, int y) throws Exception {
		return image(c).getRGB(x, y) & 0xffffff;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Component> T find(Component root, Class<T> type, Predicate<T> test) {
		if (type.isInstance(root) && test.test((T) root)) {
			return (T) root;
		}
		for (Component child : root instanceof Container ? ((Container) root).getComponents() : new Component[0]) {
			T found = find(child, type, test);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** Every component of that type under root (root included), in layout order. */
	public static <T> List<T> all(Component root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		for (Component child : root instanceof Container ? ((Container) root).getComponents() : new Component[0]) {
			found.addAll(all(child, type));
		}
		return found;
	}

	/** The first showing component of that type in any window. */
	public static <T extends Component> T anywhere(Class<T> type) {
		for (Window w : Window.getWindows()) {
			T found = find(w, type, Component::isShowing);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}

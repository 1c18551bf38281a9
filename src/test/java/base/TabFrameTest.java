/*
 * Checks the tabbed work window and two frame templates against the stub server, which is started
 * once for the class. Each test builds its frames on the event thread with invokeAndWait. It then
 * drives them with synthetic mouse presses and button clicks, and checks header counts, page
 * visibility, each page's closeTab counter and the rows the server stores. Closing a frame with
 * several tabs opens a modal question box. So the close is posted from a second thread, and the
 * test polls Window.getWindows for a showing dialog with the close title. The static
 * BaseTabFrame.CLOSE_TAG_VALUE and the CommonInstance user id are shared state, so each test sets
 * them before it acts.
 */
package base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static widget.WidgetTestKit.find;

import com.talvorix.lawyer.CommonInstance;
import com.talvorix.lawyer.Constants;
import com.talvorix.lawyer.client.user.LikeManagerInterface;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import lawyer.commonEbi.CloseTabPanelInterface;
import skin.component.MyDialog;
import stubs.Db;
import stubs.TestServer;

/** The tabbed work window against the stub server, and the list and tree frame templates. */
class TabFrameTest {

	/** A page that counts its closeTab calls. */
	static class Page extends JPanel implements CloseTabPanelInterface {
		/**
		 * Counts closeTab calls, so a test can show that a page heard of its close exactly once,
		 * or not at all.
		 */
		int closed;

		public void closeTab() {
			closed++;
		}
	}

	@BeforeAll
	static void server() throws Exception {
		// Every frame here talks to the server, so it must be running before the first test.
		TestServer.start();
	}

	@Test
	void headersSwitchPagesAndCloseLabelReportsUseTime() throws Exception {
		// This user id must later appear as all_user_id in the use-time row.
		CommonInstance.setUserUUID("tab-user-1");
		final BaseTabFrame f = new BaseTabFrame();
		final Page one = new Page(), two = new Page();
		SwingUtilities.invokeAndWait(() -> {
			f.setBounds(0, 0, 700, 400);
			// Each added page becomes the shown one: after the second add, two is visible and one
			// is hidden.
			f.addPageTabJPanel("tab-one", "案件列表", null, one, true);
			f.addPageTabJPanel("tab-two", "文书", null, two, true);
		});
		JPanel headers = f.getTitlePanel().getPanel_titlePanel_center();
		assertEquals(2, headers.getComponentCount());
		assertTrue(two.isVisible() && !one.isVisible());
		// A header's child 0 is its title part, and child 1 is a panel whose first child is the
		// close label; the presses below rely on that layout.
		HighLightJPanel h1 = (HighLightJPanel) headers.getComponent(0), h2 = (HighLightJPanel) headers.getComponent(1);
		press(h1.getComponent(0));
		assertTrue(one.isVisible() && !two.isVisible());
		assertTrue(h1.isSelect() && !h2.isSelect());

		// The closed tab's use-time row must have started at or before this moment and ended at or
		// after it.
		long before = System.currentTimeMillis();
		press(((JPanel) h2.getComponent(1)).getComponent(0));
		assertEquals(1, headers.getComponentCount());
		assertEquals(1, two.closed);
		assertNull(two.getParent());
		List<HashMap<String, String>> rows = null;
		// The row is written asynchronously, so the test polls up to 100 times at 50 ms, about
		// five seconds, before the asserts run.
		for (int i = 0; i < 100 && (rows == null || rows.isEmpty()); i++) {
			Thread.sleep(50);
			// The row's id is the tab id with "id:" in front: "tab-two" is stored as "id:tab-two".
			rows = Db.last.query("SELECT * FROM module_use_time WHERE id = ?", "id:tab-two");
		}
		assertEquals(1, rows.size());
		assertEquals(Page.class.getName(), rows.get(0).get("classname"));
		assertEquals("tab-user-1", rows.get(0).get("all_user_id"));
		assertTrue(Long.parseLong(rows.get(0).get("starttime")) <= before);
		assertTrue(Long.parseLong(rows.get(0).get("endtime")) >= before);
		SwingUtilities.invokeAndWait(f::dispose);
	}

	@Test
	void closingTheLastClosableTabLeavesAWorkingFrame() throws Exception {
		CommonInstance.setUserUUID("tab-user-4");
		final BaseTabFrame f = new BaseTabFrame(), g = new BaseTabFrame();
		final Page home = new Page(), doc = new Page(), only = new Page();
		SwingUtilities.invokeAndWait(() -> {
			f.setBounds(0, 0, 600, 300);
			// The last argument makes home non-closable and doc closable.
			f.addPageTabJPanel("home", "首页", null, home, false);
			f.addPageTabJPanel("doc", "文书", null, doc, true);
			// The two-argument overload yields a closable tab, as pressing its close label below
			// shows.
			g.addPageTabJPanel("文书", only);
		});
		JPanel headers = f.getTitlePanel().getPanel_titlePanel_center();
		// Header 1 is doc; once it closes, only the non-closable home is left.
		press(((JPanel) ((JPanel) headers.getComponent(1)).getComponent(1)).getComponent(0));
		// no closable tab is left, so closing the current tab does nothing
		SwingUtilities.invokeAndWait(f::closePreTab);
		// closePreTab left home alone: one header, home still visible and never closed.
		assertEquals(1, headers.getComponentCount());
		assertTrue(home.isVisible() && home.closed == 0 && doc.closed == 1);
		// a frame whose only tab is closable
		headers = g.getTitlePanel().getPanel_titlePanel_center();
		// Header 0, because g has only this one tab.
		press(((JPanel) ((JPanel) headers.getComponent(0)).getComponent(1)).getComponent(0));
		// Unlike f, g can end up with an empty header panel.
		assertEquals(0, headers.getComponentCount());
		assertEquals(1, only.closed);
		SwingUtilities.invokeAndWait(() -> {
			f.dispose();
			g.dispose();
		});
	}

	@Test
	void closingSeveralTabsAsksOnceTheChoiceIsRemembered() throws Exception {
		CommonInstance.setUserUUID("tab-user-2");
		// Starting from "2", the frame asks before closing; pressing Cancel keeps it showing and
		// sets the value to "0".
		BaseTabFrame.CLOSE_TAG_VALUE = "2";
		final Page a = new Page();
		BaseTabFrame f = frame(a, new Page());
		close(f);
		MyDialog ask = closeDialog();
		assertNotNull(text(ask, "此窗口已经打开多个标签,您确认要全部关闭吗?"));
		click(text(ask, "取消"));
		assertTrue(f.isShowing());
		assertEquals("0", BaseTabFrame.CLOSE_TAG_VALUE);

		close(f);
		ask = closeDialog();
		// Ticking the remember box before confirming stores "1" under closeTag for this user only;
		// another user's entry stays "0".
		click(text(ask, "记住我的选择"));
		click(text(ask, "确定"));
		assertFalse(f.isDisplayable());
		assertEquals(1, a.closed);
		assertEquals("1", Constants.getInterface(LikeManagerInterface.class).getValueByName("closeTag", "tab-user-2"));
		assertEquals("0", Constants.getInterface(LikeManagerInterface.class).getValueByName("closeTag", "tab-user-3"));

		// a new process reads the stored choice from the server and closes without asking
		BaseTabFrame.CLOSE_TAG_VALUE = "2";
		// Resetting the static value to "2" makes the frame read the stored choice again; after
		// the close it holds "1".
		f = frame(new Page(), new Page());
		close(f);
		// The pause gives any box time to appear; closeDialog(0) then looks just once.
		Thread.sleep(500);
		assertNull(closeDialog(0));
		assertFalse(f.isDisplayable());
		assertEquals("1", BaseTabFrame.CLOSE_TAG_VALUE);

		// one tab never asks, whatever the choice
		CommonInstance.setUserUUID("tab-user-3");
		BaseTabFrame.CLOSE_TAG_VALUE = "0";
		final BaseTabFrame single = new BaseTabFrame();
		SwingUtilities.invokeAndWait(() -> single.addPageTabJPanel("首页", null, new Page(), false));
		close(single);
		Thread.sleep(500);
		assertNull(closeDialog(0));
		assertFalse(single.isDisplayable());
	}

	@Test
	void templatesShowWhatTheSubclassFills() throws Exception {
		// The anonymous subclass supplies only the title, while the template supplies the 800 by
		// 600 size and the layout.
		final BaseTableFrame list = new BaseTableFrame() {
			public String getFrameTitle() {
				return "案件列表";
			}
		};
		final LeftTreeFrame tree = new LeftTreeFrame();
		SwingUtilities.invokeAndWait(() -> {
			list.table.setModel(new javax.swing.table.DefaultTableModel(new Object[][] { { "2026-001" } }, new Object[] { "案号" }));
			list.setVisible(true);
			tree.panelDisplay.add(new JLabel("详情"));
			tree.setVisible(true);
		});
		// getLocationOnScreen throws unless the component is showing, so the windows get time to
		// appear first.
		Thread.sleep(300);
		assertEquals("案件列表", list.getTitle());
		assertEquals(800, list.getWidth());
		assertEquals(600, list.getHeight());
		assertTrue(list.table.isShowing() && list.toolbar.isShowing() && list.panelCondition.isShowing());
		// The toolbar sits above the condition panel, which sits above the table.
		assertTrue(list.toolbar.getLocationOnScreen().y < list.panelCondition.getLocationOnScreen().y
				&& list.panelCondition.getLocationOnScreen().y < list.table.getLocationOnScreen().y);
		assertTrue(tree.tree.isShowing() && tree.panelDisplay.isShowing());
		// The split puts the tree in a 200-pixel left pane, with the display panel to its right.
		assertEquals(200, tree.splitPane.getDividerLocation());
		assertTrue(tree.tree.getLocationOnScreen().x < tree.panelDisplay.getLocationOnScreen().x);
		SwingUtilities.invokeAndWait(() -> {
			list.dispose();
			tree.dispose();
		});
	}

	/**
	 * Builds a 600 by 300 frame with two pages added through the two-argument overload.
	 */
	private static BaseTabFrame frame(final Page a, final Page b) throws Exception {
		final BaseTabFrame f = new BaseTabFrame();
		SwingUtilities.invokeAndWait(() -> {
			f.setBounds(0, 0, 600, 300);
			f.addPageTabJPanel("一", a);
			f.addPageTabJPanel("二", b);
		});
		return f;
	}

	/** Presses the title bar's close button as the user does; the question box is modal, so not on this thread. */
	private static void close(final BaseTabFrame f) {
		// invokeLater returns at once, so the caller can go on polling for the box while the event
		// thread is blocked inside it.
		new Thread(() -> SwingUtilities.invokeLater(() -> f.getTitlePanel().getCloseButton().doClick())).start();
	}

	private static MyDialog closeDialog() throws Exception {
		MyDialog d = closeDialog(100);
		assertNotNull(d);
		return d;
	}

	/**
	 * Looks tries + 1 times, 50 ms apart, and returns the first showing MyDialog with the close
	 * title; with 0 it looks once, waits 50 ms and returns null.
	 */
	private static MyDialog closeDialog(int tries) throws Exception {
		for (int i = 0; i <= tries; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof MyDialog && w.isShowing() && "关闭窗口".equals(((MyDialog) w).getTitle())) {
					return (MyDialog) w;
				}
			}
			Thread.sleep(50);
		}
		return null;
	}

	private static void press(final Component c) throws Exception {
		// Sends a single left-button MOUSE_PRESSED at (5, 5) straight to the component on the
		// event thread, with no release or click after it.
		SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
	}

	/** The button or label showing that text. */
	private static Component text(Component root, String text) {
		// The text must match exactly, punctuation included.
		return find(root, JComponent.class, c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())
				|| c instanceof JLabel && text.equals(((JLabel) c).getText()));
	}

	private static void click(final Component button) throws Exception {
		// The cast throws ClassCastException if text() found a label rather than a button.
		SwingUtilities.invokeAndWait(((AbstractButton) button)::doClick);
	}
}

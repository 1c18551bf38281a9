/*
 * Tests two helper windows end to end. The first is the case print dialog, which lists a case's
 * files as checkboxes, previews the ticked ones and prints them to an in-memory print service. The
 * second is the tree search helper, which pops up a list of users matching the typed text and
 * selects the picked user's node in the tree. Swing state is read and changed on the event thread
 * through invokeAndWait. Windows that open later or modally are found by polling
 * Window.getWindows() through showing. ImagePrinter gathers the rendered pages into a list, and
 * the test polls that list because the job runs after a button click posted with invokeLater.
 */
package utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static widget.WidgetTestKit.all;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUIFactory;
import javax.print.attribute.Attribute;
import javax.print.attribute.AttributeSet;
import javax.print.attribute.HashPrintJobAttributeSet;
import javax.print.attribute.HashPrintServiceAttributeSet;
import javax.print.attribute.PrintJobAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.PrintServiceAttribute;
import javax.print.attribute.PrintServiceAttributeSet;
import javax.print.event.PrintJobAttributeListener;
import javax.print.event.PrintJobListener;
import javax.print.event.PrintServiceAttributeListener;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import lawyer.team.util.ALL_User;

import org.junit.jupiter.api.Test;

import stubs.TestServer;

/** Printing a case's documents, and searching a contacts tree. */
class HelperWindowsTest {

	@Test
	void caseDocumentsArePreviewedAndPrinted() throws Exception {
		// TestServer.start() returns a root directory, and the case's files go under case/case-7
		// so the dialog for "case-7" can list them.
		File dir = new File(TestServer.start(), "case/case-7");
		dir.mkdirs();
		StringBuilder text = new StringBuilder();
		// One hundred numbered lines, each ending in a newline, are enough to push the statement
		// past a single page in both preview and print.
		for (int i = 1; i <= 100; i++) {
			text.append("第").append(i).append("行：原告诉称被告拖欠工资。\n");
		}
		Files.write(new File(dir, "民事起诉状.txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		Files.write(new File(dir, "代理意见.pdf").toPath(), HelperUtilsTest.pdf("Agency opinion"));
		// The Word file is copied from a resource that sits next to this test class.
		Files.copy(new File(getClass().getResource("evidence.doc").toURI()).toPath(), new File(dir, "证据清单.doc").toPath());
		ImagePrinter printer = new ImagePrinter();
		// Registering the service makes it visible to PrintServiceLookup, so the print dialog can
		// offer it and each page ends up as an image instead of paper.
		PrintServiceLookup.registerService(printer);

		// The one-element array lets the lambda on the event thread hand the dialog back to the
		// test thread.
		CasePrintDialog[] dialog = new CasePrintDialog[1];
		SwingUtilities.invokeAndWait(() -> {
			dialog[0] = new CasePrintDialog("case-7");
			dialog[0].setSize(360, 300);
			dialog[0].setVisible(true);
		});
		List<JCheckBox> boxes = all(dialog[0], JCheckBox.class);
		// The dialog drops the extensions and uses its own order: statement, evidence, opinion.
		// This is not the order in which the files were written.
		assertEquals("[民事起诉状, 证据清单, 代理意见]", Arrays.toString(boxes.stream().map(JCheckBox::getText).toArray()));
		SwingUtilities.invokeAndWait(() -> {
			// Ticking boxes 0 and 2 picks the statement and the opinion, so the preview should
			// count 3 + 1 = 4 pages.
			boxes.get(0).setSelected(true);
			boxes.get(2).setSelected(true);
			button(dialog[0], "打印预览").doClick();
		});
		// The preview is a separate window, so it is found by class name rather than through the
		// dialog.
		PrintPreview preview = (PrintPreview) showing(PrintPreview.class.getName());
		// 101 lines of the statement need 3 pages, the opinion 1
		assertTrue(all(preview, JLabel.class).stream().anyMatch(l -> "第 1 页 / 共 4 页".equals(l.getText())));
		SwingUtilities.invokeAndWait(preview::dispose);

		// Adding the evidence list gives three documents. Print then expects 5 pages: the 4 from
		// the preview plus 1 for the .doc.
		SwingUtilities.invokeAndWait(() -> boxes.get(1).setSelected(true));
		// invokeLater is used here because the click opens a modal print dialog. An invokeAndWait
		// would not return until that dialog closed, and the test could never accept it.
		SwingUtilities.invokeLater(() -> button(dialog[0], "打印").doClick());
		Window printDialog = showing("sun.print.ServiceDialog");
		// The print dialog's default button accepts it with the registered service.
		SwingUtilities.invokeLater(((RootPaneContainer) printDialog).getRootPane().getDefaultButton()::doClick);
		// Polls up to 100 times at 100 ms, about 10 seconds, and stops early once all 5 pages have
		// arrived.
		for (int i = 0; i < 100 && printer.pages.size() < 5; i++) {
			Thread.sleep(100);
		}
		assertEquals(5, printer.pages.size());
		for (BufferedImage page : printer.pages) {
			// getRGB returns packed ARGB, where -1 is opaque white, the colour each page is filled
			// with first. Any other pixel shows the page had content drawn on it.
			assertTrue(Arrays.stream(page.getRGB(0, 0, page.getWidth(), page.getHeight(), null, 0, page.getWidth())).anyMatch(p -> p != -1));
		}
		SwingUtilities.invokeAndWait(dialog[0]::dispose);
	}

	@Test
	void typingListsMatchingUsersAndPickingSelectsTheNode() throws Exception {
		JFrame frame = new JFrame();
		JTextField field = new JTextField();
		// User u1 "张三" is placed under both staff and clients to check how a duplicate is listed.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("通讯录"), staff = new DefaultMutableTreeNode("同事"), clients = new DefaultMutableTreeNode("客户");
		for (String[] u : new String[][] { { "u1", "张三" }, { "u2", "张三丰" }, { "u3", "李四" } }) {
			staff.add(new DefaultMutableTreeNode(new ALL_User(u[0], u[1])));
		}
		clients.add(new DefaultMutableTreeNode(new ALL_User("u1", "张三")));
		clients.add(new DefaultMutableTreeNode(new ALL_User("u5", "赵张氏")));
		root.add(staff);
		root.add(clients);
		JTree tree = new JTree(root);
		JTreeSearchUtil[] search = new JTreeSearchUtil[1];
		SwingUtilities.invokeAndWait(() -> {
			frame.add(field, "North");
			frame.add(tree);
			frame.setSize(260, 300);
			field.setFocusable(false); // until the hint is checked: a first focus clears it
			frame.setVisible(true);
			search[0] = new JTreeSearchUtil(field, "搜索联系人", tree, root);
			search[0].setTipText("姓名"); // the new hint takes the old one's place
		});
		// Before anything is typed, getSearchString reports null even though the field shows the
		// hint.
		assertNull(search[0].getSearchString());
		SwingUtilities.invokeAndWait(() -> field.setFocusable(true));
		// Matching is by substring: "张" finds 张三, 张三丰 and 赵张氏, but not 李四. The second u1 node,
		// which has the same id and name, adds no second row.
		SwingUtilities.invokeAndWait(() -> field.setText("张"));
		JList<?> list = search[0].getList();
		assertTrue(search[0].getPopup().isShowing());
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getModel().getSize(); i++) {
			// The list's model holds JLabels, so each row's text is read from its label.
			rows.add(((JLabel) list.getModel().getElementAt(i)).getText());
		}
		assertEquals("[张三, 张三丰, 赵张氏]", rows.toString());
		SwingUtilities.invokeAndWait(() -> {
			// Two Down presses land on row 1, 张三丰, so the first press goes to row 0. The
			// highlighted name is written into the field and its node is selected.
			for (int i = 0; i < 2; i++) {
				field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN, KeyEvent.CHAR_UNDEFINED));
			}
		});
		assertEquals("张三丰", field.getText());
		// The selected node is the one under 同事, the only group that holds 张三丰.
		assertEquals("[通讯录, 同事, 张三丰]", tree.getSelectionPath().toString());
		SwingUtilities.invokeAndWait(() -> {
			// Row 2 is selected and then pressed 5 px inside the corner of its cell bounds, as a
			// real click on that row would be.
			Rectangle r = list.getCellBounds(2, 2);
			list.setSelectedIndex(2);
			list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON1));
		});
		// Picking a row closes the popup and makes the picked name the search string. The selected
		// path runs through 客户, where 赵张氏 lives.
		assertFalse(search[0].getPopup().isShowing());
		assertEquals("赵张氏", search[0].getSearchString());
		assertEquals("[通讯录, 客户, 赵张氏]", tree.getSelectionPath().toString());
		// stepping past the last match, then Escape, put the typed text back
		SwingUtilities.invokeAndWait(() -> field.setText("李"));
		// Each key gets its own invokeAndWait, so each event is fully handled before the next one
		// is sent.
		for (int key : new int[] { KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ESCAPE }) {
			SwingUtilities.invokeAndWait(() -> field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED)));
		}
		assertFalse(search[0].getPopup().isShowing());
		assertEquals("李", field.getText());
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	/**
	 * Polls every open window up to 100 times at 100 ms. The match is on the exact class name, so
	 * a JDK-internal dialog class can be found without referencing it. AssertionError is thrown if
	 * nothing matching is showing after about 10 seconds.
	 */
	static Window showing(String className) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w.getClass().getName().equals(className)) {
					return w;
				}
			}
			Thread.sleep(100);
		}
		throw new AssertionError(className + " not shown");
	}

	/**
	 * Returns the first button whose text matches exactly. The Optional's get() throws
	 * NoSuchElementException when there is none.
	 */
	static AbstractButton button(Container c, String text) {
		return all(c, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	/** A printer for machines without one: each page of a job is drawn into an image. */
	static class ImagePrinter implements PrintService {
		/**
		 * Pages are appended in printed order by the job's print method, and the test reads them
		 * after polling.
		 */
		final List<BufferedImage> pages = new ArrayList<BufferedImage>();

		/**
		 * The returned job ignores listeners and attribute requests; only print does any work.
		 */
		public DocPrintJob createPrintJob() {
			final PrintService service = this;
			return new DocPrintJob() {
				public PrintService getPrintService() { return service; }
				public PrintJobAttributeSet getAttributes() { return new HashPrintJobAttributeSet(); }
				public void addPrintJobListener(PrintJobListener l) { }
				public void removePrintJobListener(PrintJobListener l) { }
				public void addPrintJobAttributeListener(PrintJobAttributeListener l, PrintJobAttributeSet a) { }
				public void removePrintJobAttributeListener(PrintJobAttributeListener l) { }

				public void print(Doc doc, PrintRequestAttributeSet a) throws PrintException {
					try {
						// The print data must be a Pageable. Anything else fails the cast and,
						// like any other exception here, is rethrown as a PrintException.
						Pageable job = (Pageable) doc.getPrintData();
						// The loop has no bound of its own. It ends only when the page's Printable
						// returns non-zero (NO_SUCH_PAGE) or an exception escapes.
						for (int i = 0;; i++) {
							PageFormat pf = job.getPageFormat(i);
							// The page format is in points, and the casts to int drop any
							// fractional part of the size.
							BufferedImage page = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
							Graphics2D g = page.createGraphics();
							// Each page is filled with white first, so untouched pixels read as -1
							// in the test's check.
							g.setColor(Color.WHITE);
							g.fillRect(0, 0, page.getWidth(), page.getHeight());
							// The page is added only after its Printable reports that the page
							// exists. The first missing page ends the job without an extra blank
							// image.
							if (job.getPrintable(i).print(g, pf, i) != 0) {
								return;
							}
							pages.add(page);
						}
					} catch (Exception e) {
						throw new PrintException(e);
					}
				}
			};
		}

		public String getName() { return "image printer"; }
		public void addPrintServiceAttributeListener(PrintServiceAttributeListener l) { }
		public void removePrintServiceAttributeListener(PrintServiceAttributeListener l) { }
		public PrintServiceAttributeSet getAttributes() { return new HashPrintServiceAttributeSet(); }
		public <T extends PrintServiceAttribute> T getAttribute(Class<T> c) { return null; }
		/**
		 * Both service-formatted flavours are offered, and isDocFlavorSupported checks against
		 * this same list.
		 */
		public DocFlavor[] getSupportedDocFlavors() { return new DocFlavor[] { DocFlavor.SERVICE_FORMATTED.PAGEABLE, DocFlavor.SERVICE_FORMATTED.PRINTABLE }; }
		public boolean isDocFlavorSupported(DocFlavor f) { return Arrays.asList(getSupportedDocFlavors()).contains(f); }
		public Class<?>[] getSupportedAttributeCategories() { return new Class<?>[0]; }
		public boolean isAttributeCategorySupported(Class<? extends Attribute> c) { return false; }
		public Object getDefaultAttributeValue(Class<? extends Attribute> c) { return null; }
		public Object getSupportedAttributeValues(Class<? extends Attribute> c, DocFlavor f, AttributeSet a) { return null; }
		public boolean isAttributeValueSupported(Attribute v, DocFlavor f, AttributeSet a) { return false; }
		public AttributeSet getUnsupportedAttributes(DocFlavor f, AttributeSet a) { return null; }
		public ServiceUIFactory getServiceUIFactory() { return null; }
	}
}

/*
 * Exercises the widget classes on a real Swing screen. Each test either builds components or
 * starts a demo's main by reflection, then shows them in a frame through WidgetTestKit. It sends
 * events straight to components and asserts on icons, text, colours and painted pixels. Events and
 * reads go through the kit's EDT helpers, so they run on the Swing event thread. Windows are found
 * by type across the whole screen, so every window is disposed after each test.
 */
package widget;

import static org.junit.jupiter.api.Assertions.*;
import static widget.WidgetTestKit.*;

import java.awt.*;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.swing.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import calc.comp.*;
import chat.baseui.image.GetImage;
import skin.ui.SmallIconLimpidButtonUI;
import skin.ui.ToggleBackImageLimpidButtonUI;
import widget.boldcompent.JLabelBold;
import widget.drag.DragPanel;
import widget.taskpane.MyTaskPane;
import widget.taskpane.MyTaskPaneGroup;

/** Ratings, buttons, text labels, the tab strip, the accordion, the drag list, the slide and the id combo. */
class WidgetJobsTest {

	/**
	 * Compared with rgb(), which drops alpha: this is the colour a selected
	 * ToggleBackImageLimpidButtonUI paints at (6,12) from the sel_1.png image.
	 */
	private static final int ORANGE = 0xffaa00; // the placeholder sel_1.png

	@AfterEach
	void close() throws Exception {
		closeAll();
	}

	/**
	 * Keeps what follows the last slash of the icon's description, so a description ending in
	 * "/info/sel_1.png" gives "sel_1.png". Any Icon that is not an ImageIcon fails the cast.
	 */
	private static String icon(Icon icon) {
		String d = ((ImageIcon) icon).getDescription();
		return d.substring(d.lastIndexOf('/') + 1);
	}

	/**
	 * The (Object) cast passes the empty array as the single main argument instead of spreading it
	 * as varargs. The method then polls for up to 3 s for a showing root pane, since the demo may
	 * show its window later. It returns the first such pane's frame, so an older window still open
	 * would be returned instead.
	 */
	private static JFrame demo(String mainClass) throws Exception {
		Class.forName(mainClass).getMethod("main", String[].class).invoke(null, (Object) new String[0]);
		assertTrue(waitFor(() -> anywhere(JRootPane.class) != null, 3000));
		return (JFrame) SwingUtilities.getWindowAncestor(anywhere(JRootPane.class));
	}

	@Test
	void ratingDemosShowStarsAndAClickEntersAGrade() throws Exception {
		JFrame big = demo("widget.GradeShowPanel");
		assertEquals(new Dimension(200, 100), big.getSize());
		GradeShowPanel shown = (GradeShowPanel) big.getContentPane().getComponent(0);
		List<String> stars = new ArrayList<String>();
		// The first five children are the star labels. For 42.0 they read two full, one half and
		// two empty.
		for (int i = 0; i < 5; i++) {
			stars.add(icon(((JLabel) shown.getComponent(i)).getIcon()));
		}
		assertEquals(List.of("sel_1.png", "sel_1.png", "halfsel_1.png", "unsel_1.png", "unsel_1.png"), stars);
		assertNotNull(find(shown, JLabel.class, l -> "<html><b>42.0</b></html>".equals(l.getText())));
		assertEquals("文档得分：42.0分", ((JLabel) shown.getComponent(0)).getToolTipText());
		// Disposes the first demo so that demo() finds the second demo's root pane and not this
		// one.
		closeAll();

		JFrame small = demo("widget.GradeSamllShowPanel");
		assertEquals(new Dimension(200, 100), small.getSize());
		JLabel third = (JLabel) ((JPanel) small.getContentPane().getComponent(0)).getComponent(2);
		assertEquals("halfselectedstar_small.png", icon(third.getIcon()));
		assertEquals("文档得分：2.1分; 300 人参与评价 ", third.getToolTipText());

		// Clicking the fourth star (index 3) sets grade 4. Entering and leaving the fifth must
		// restore its black foreground, so hovering alone changes nothing. Child 5 then shows the
		// fourth entry of the text list, matching grade 4.
		GradePane input = new GradePane();
		input.setShowText(List.of("差", "较差", "一般", "好", "很好"));
		mouse(input.getComponent(3), MouseEvent.MOUSE_CLICKED, 2, 2, 1);
		mouse(input.getComponent(4), MouseEvent.MOUSE_ENTERED, 2, 2, 0);
		mouse(input.getComponent(4), MouseEvent.MOUSE_EXITED, 2, 2, 0);
		assertEquals(4, input.getGrade());
		assertEquals(new Color(134, 255, 194), input.getComponent(3).getForeground());
		assertEquals(Color.BLACK, input.getComponent(4).getForeground());
		assertEquals("好", ((JLabel) input.getComponent(5)).getText());
	}

	@Test
	void imageButtonsShowTheirPicturesAndButtonUIsPaintByState() throws Exception {
		Lawbutton law = new Lawbutton("法律");
		RoundRectanglebutton round = new RoundRectanglebutton("计算");
		assertEquals(List.of("法律", "law.png", "lawrollover.png", "lawpress.png", "RoundRectangle.png"), List.of(law.getText(),
				icon(law.getIcon()), icon(law.getRolloverIcon()), icon(law.getPressedIcon()), icon(round.getIcon())));
		MyMenuBar bar = new MyMenuBar();
		addmenu add = new addmenu();
		add.add(new JMenuItem("自定义数据"));
		bar.add(add);
		assertEquals("add.png", icon(add.getIcon()));
		ImageToggleButton toggle = new ImageToggleButton("切换");
		assertEquals(new Dimension(80, 25), toggle.getPreferredSize());
		Image star = GetImage.getImage("/lawyer/image/info/sel_1.png").getImage();
		LimpidButton limpid = new LimpidButton("透明", star);
		utils.LimpidButton older = new utils.LimpidButton("旧版", star);
		JPanel row = new JPanel();
		for (JComponent c : new JComponent[] { law, round, bar, toggle, limpid, older }) {
			row.add(c);
		}
		// Showing is needed before the menu bar gets its laid-out size and before a popup can be
		// showing.
		show(row, 600, 100);
		assertEquals(new Dimension(25, 25), bar.getSize());
		// doClick on the menu opens its popup, which the next line checks.
		edt(add::doClick);
		assertTrue(add.getPopupMenu().isShowing());
		edt(toggle::doClick);
		assertEquals("togglebuttonselect.png", icon(toggle.getSelectedIcon()));
		assertTrue(toggle.isSelected());
		// Both LimpidButton classes give a pressed icon 20 pixels wide from the same star image.
		assertEquals(20, limpid.getPressedIcon().getIconWidth());
		assertEquals(20, older.getPressedIcon().getIconWidth());

		// These UIs are painted off-screen on the black image() background. At (6,12) an
		// unselected button leaves black, and selecting it paints its picture there.
		JToggleButton back = new JToggleButton("背景");
		back.setUI(new ToggleBackImageLimpidButtonUI(star));
		JToggleButton small = new JToggleButton("小图");
		small.setUI(new SmallIconLimpidButtonUI());
		for (JToggleButton b : new JToggleButton[] { back, small }) {
			b.setSize(60, 25);
			assertEquals(0, rgb(b, 6, 12));
			b.setSelected(true);
		}
		assertEquals(ORANGE, rgb(back, 6, 12));
		assertEquals(0xb9e0ff, rgb(small, 6, 12)); // the placeholder back.png
		back.setSelected(false);
		back.getModel().setRollover(true);
		// Rollover on an unselected button paints the orange at about half alpha over black. Red
		// 0xff becomes about 128 and green 0xaa (170) becomes 85. A tolerance of 4 allows for
		// rounding.
		int half = rgb(back, 6, 12); // half-transparent orange over black
		assertTrue(Math.abs((half >> 16) - 128) < 4 && Math.abs((half >> 8 & 0xff) - 85) < 4, Integer.toHexString(half));
	}

	@Test
	void textLabelsBreakCapAndPaintBold() throws Exception {
		// The three texts pin where the break falls for ASCII, CJK and mixed text under a limit of
		// 6.
		LinesLabel lines = new LinesLabel(6);
		lines.setText("ABCDEFGH");
		assertEquals("<html><center>ABCDEF<br>GH</center></html>", lines.getText());
		lines.setText("案件信息管理");
		assertEquals("<html><center>案件信息<br>管理</center></html>", lines.getText());
		lines.setText("文书[模板]库");
		assertEquals("<html><center>文书[模板]<br>库</center></html>", lines.getText());
		// Six HTML lines would be taller than 40, so the height is capped at 40. A single line
		// stays below the cap.
		assertEquals(40, new MaxHeightLabel("<html>1<br>2<br>3<br>4<br>5<br>6</html>", 40).getPreferredSize().height);
		assertTrue(new MaxHeightLabel("1", 40).getPreferredSize().height < 40);

		JLabelBold bold = new JLabelBold("粗体", 2, 18);
		bold.setFont(new Font("宋体", Font.BOLD, 16));
		bold.setForeground(Color.RED);
		bold.setSize(60, 24);
		// More than 20 pure-red pixels show that the text is painted in the foreground colour.
		int[] pixels = image(bold).getRGB(0, 0, 60, 24, null, 0, 60);
		assertTrue(Arrays.stream(pixels).filter(p -> (p & 0xffffff) == 0xff0000).count() > 20);
	}

	@Test
	void tabStripSwitchesTheContentOnClickOrHover() throws Exception {
		List<String> built = new ArrayList<String>();
		// The no-argument strip switches on click. The one given a colour switches on hover and
		// uses that colour for its content area.
		FZXJTabbedPane clickTabs = new FZXJTabbedPane();
		FZXJTabbedPane hoverTabs = new FZXJTabbedPane(Color.YELLOW);
		for (String title : new String[] { "案件", "文书" }) {
			clickTabs.addTab(title, () -> page(built, title + "页"), new Dimension(90, 25));
			hoverTabs.addTab(title, () -> page(built, title + "区"));
		}
		JPanel both = new JPanel();
		both.add(clickTabs);
		both.add(hoverTabs);
		show(both, 500, 200);
		JLabel second = find(clickTabs, JLabel.class, l -> "文书".equals(l.getText()));
		mouse(second, MouseEvent.MOUSE_CLICKED, 5, 5, 1);
		assertNotNull(find(clickTabs, JLabel.class, l -> "文书页".equals(l.getText())));
		// The chosen tab's label turns white.
		assertEquals(Color.WHITE, second.getBackground());

		mouse(find(hoverTabs, JLabel.class, l -> "文书".equals(l.getText())), MouseEvent.MOUSE_ENTERED, 5, 5, 0);
		JLabel area = find(hoverTabs, JLabel.class, l -> "文书区".equals(l.getText()));
		assertEquals(Color.YELLOW, area.getParent().getBackground());
		// The order shows that each strip's first page was built before any event. The second page
		// was built only when its tab was chosen, and no page was built twice.
		assertEquals(List.of("案件页", "案件区", "文书页", "文书区"), built);
	}

	/**
	 * Records its text each time a tab's supplier runs, so the test can see when and how often
	 * pages are built.
	 */
	private static JPanel page(List<String> built, String text) {
		built.add(text);
		JPanel p = new JPanel();
		p.add(new JLabel(text));
		return p;
	}

	@Test
	void accordionGroupsStartCollapsedAndToggleOnTheirHeader() throws Exception {
		ImageIcon[] images = new ImageIcon[4]; // selected+expanded, expanded, selected, neither
		String[] paths = { "/lawyer/image/info/sel_1.png", "/lawyer/image/info/halfsel_1.png", "/skin/image/e1/back.png",
				"/lawyer/image/info/unsel_1.png" };
		for (int i = 0; i < 4; i++) {
			images[i] = GetImage.getImage(paths[i]);
		}
		MyTaskPane pane = new MyTaskPane();
		MyTaskPaneGroup cases = new MyTaskPaneGroup(images[0], images[1], images[2], images[3]);
		MyTaskPaneGroup docs = new MyTaskPaneGroup(images[0], images[1], images[2], images[3]);
		cases.add(new JLabel("案件列表"));
		pane.add(cases);
		pane.add(docs);
		show(pane, 300, 300);
		// Both groups start collapsed and show images[3], the neither state.
		assertFalse(cases.panelCenter.isVisible());
		assertEquals(images[3], cases.panelNorth.getImageIcon());
		assertEquals(images[3], docs.panelNorth.getImageIcon());

		// Pressing a header expands its group and selects it, giving images[0]. Pressing the other
		// header moves the selection: cases stays expanded but unselected (images[1]), and docs
		// gets images[0].
		mouse(cases.panelNorth, MouseEvent.MOUSE_PRESSED, 5, 5, 1);
		assertTrue(cases.panelCenter.isVisible());
		assertEquals(images[0], cases.panelNorth.getImageIcon());
		mouse(docs.panelNorth, MouseEvent.MOUSE_PRESSED, 5, 5, 1);
		assertEquals(images[1], cases.panelNorth.getImageIcon());
		assertEquals(images[0], docs.panelNorth.getImageIcon());
	}

	@Test
	void draggingARowDownReordersTheIds() throws Exception {
		List<List<String>> reported = new ArrayList<List<String>>();
		// The override records the id list each time the panel reports a move. The final assertion
		// proves there is exactly one report per drag.
		DragPanel list = new DragPanel() {
			public void ChangeLocationAction() {
				reported.add(getIdList());
			}
		};
		for (String id : new String[] { "a", "b", "c", "d" }) {
			JLabel row = new JLabel("行 " + id);
			row.setPreferredSize(new Dimension(150, 30));
			list.adddragComponent(row, id);
		}
		show(list, 200, 250);
		Component a = list.getComponent(0);
		// one EDT task: the new window's late first resize would lay the rows out again mid-drag
		List<String> ids = onEdt(() -> {
			int top = a.getY() + 15; // the pointer's y in the list; events carry it relative to the moving row
			mouseOnEdt(a, MouseEvent.MOUSE_PRESSED, 10, 15, 1);
			for (int dy = 0; dy <= 80; dy += 5) {
				// The row moves with the drag, so y is recomputed from a's current position. This
				// keeps the pointer at top+dy in list terms.
				mouseOnEdt(a, MouseEvent.MOUSE_DRAGGED, 10, top + dy - a.getY(), 0);
			}
			mouseOnEdt(a, MouseEvent.MOUSE_RELEASED, 10, top + 80 - a.getY(), 1);
			return list.getIdList();
		});
		// Row a moved 80 px, more than two 30-pixel rows and less than three, so it lands after c.
		assertEquals(List.of("b", "c", "a", "d"), ids);
		assertEquals(List.of(List.of("b", "c", "a", "d")), reported);
	}

	@Test
	void slideBringsTheNewPanelInAndDropsTheOldOne() throws Exception {
		// With a null layout, MyComponentListener places the child when the parent is resized.
		// That is why the test waits for old to reach x 10 before starting the slide.
		JPanel parent = new JPanel(null);
		JPanel old = new JPanel();
		JPanel next = new JPanel();
		parent.add(old);
		parent.addComponentListener(new JPanelAnimationEffectUtil.MyComponentListener(parent));
		show(parent, 400, 200);
		assertTrue(waitFor(() -> old.getX() == 10, 2000));
		edt(() -> JPanelAnimationEffectUtil.addPanelMoveLeftToRight(parent, next));
		// The slide runs after edt() returns. The test polls up to 3 s until old is removed and
		// next has settled at x 10.
		assertTrue(waitFor(() -> parent.getComponentCount() == 1 && next.getX() == 10, 3000));
		assertEquals(next, parent.getComponent(0));
	}

	@Test
	void idComboGivesTheChosenIdAndNameById() throws Exception {
		List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		for (String[] r : new String[][] { { "3", "民事" }, { "7", "刑事" }, { "9", "行政" } }) {
			rows.add(new HashMap<String, String>(java.util.Map.of("id", r[0], "name", r[1])));
		}
		JIntegerComboBox combo = new JIntegerComboBox(rows, "id", "name");
		// Three rows give four items: one extra item, which leaves no id selected (-1).
		assertEquals(4, combo.getItemCount());
		assertEquals(-1, combo.getSelectId());
		// Selects the row whose id column is 7. getValue then maps the id string back to its name.
		combo.setSelectIndexByMapKey(7);
		assertEquals("刑事", combo.getSelectedItem());
		assertEquals(7, combo.getSelectId());
		assertEquals("刑事", combo.getValue("7"));
	}

	@Test
	void ratingShowsTheNewCountAfterSetAvg() throws Exception {
		GradeShowPanel shown = new GradeShowPanel("300", "623");
		// setAvg replaces the shown count. The new count 10 must appear inside a font tag.
		shown.setAvg("10", "45");
		assertNotNull(find(shown, JLabel.class, l -> l.getText().contains(">10</font>")));
	}
}

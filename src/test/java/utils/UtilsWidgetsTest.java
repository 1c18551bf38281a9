/*
 * Tests several Swing helpers. Each test builds its own components and drives them on the event
 * thread through WidgetTestKit's edt, show, waitFor and mouse helpers, with closeAll run after
 * every test. The cases cover a guarded horizontal animation and a select-all checkbox kept in
 * step with its rows. They also cover chained combos fed from nested ConfigItemBean lists, font
 * choice by screen width, and table row dragging with money and case renderers beside a currency
 * text field.
 */
package utils;

import static org.junit.jupiter.api.Assertions.*;
import static widget.WidgetTestKit.*;

import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.DefaultFormatterFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.bean.ConfigItemBean;
import com.talvorix.lawyer.TableDragRowUI;

import utils.fonts.ebo.FZXFontEbo;
import utils.fonts.ebo.FZXFontEbo2;
import utils.fonts.factory.FZXFontEbiFactory;
import utils.jtable.CaseFinishCellRenderer;
import utils.jtable.TableCellRendererOfMoney;
import utils.jtextfield.JTextFieldFactory;
import utils.linkage.LinkAgePanel;
import widget.JComboxUtil;

/** Animation, select-all checkboxes, cascading combos, screen fonts and the table helpers. */
class UtilsWidgetsTest {

	@AfterEach
	void close() throws Exception {
		closeAll();
	}

	@Test
	void animationMovesToTheEndAndRefusesABusyComponent() throws Exception {
		JButton box = new JButton("box");
		JPanel parent = new JPanel(null);
		parent.add(box);
		box.setBounds(10, 10, 60, 30);
		show(parent, 400, 200);
		List<String> events = new ArrayList<String>();
		// The box moves from x = 10 to x = 200. The first callback fires when the run starts and
		// the second when it ends, recording the final x.
		edt(() -> AnimationUtils.animateX(box, 200, false, false, 0, 5, 10, e -> events.add("start"),
				e -> events.add("x=" + box.getX())));
		// A second animation on the same box is started while the first one still runs. Its start
		// callback never fires and the box never reaches 300.
		edt(() -> AnimationUtils.animateX(box, 300, false, false, 0, 5, 10, e -> events.add("second"), null));
		assertTrue(waitFor(() -> events.contains("x=200"), 5000), events.toString());
		// Exact list equality proves that "second" was never recorded.
		assertEquals(List.of("start", "x=200"), events);
		// A fractional end: the box stops on the whole pixel below it, and the run ends.
		edt(() -> AnimationUtils.animateX(box, 250.5, false, false, 0, 5, 10, null, e -> events.add("x=" + box.getX())));
		// 250.5 ends at 250.
		assertTrue(waitFor(() -> events.contains("x=250"), 3000), events.toString());
	}

	@Test
	void selectAllTicksTheRowsAndTheRowsTickSelectAll() throws Exception {
		JCheckBox all = new JCheckBox("全选");
		CheckBoxGroup group = new CheckBoxGroup(all);
		List<JCheckBox> rows = new ArrayList<JCheckBox>();
		for (String id : new String[] { "r1", "r2", "r3" }) {
			JCheckBox row = new JCheckBox(id);
			row.setName(id);
			group.addCheckBoxGroup(row);
			rows.add(row);
		}
		// The disabled third row is what the select-all checks below depend on.
		rows.get(2).setEnabled(false);
		// Select-all ticks only the enabled rows. getSelectCheckBoxName reports them by the names
		// set with setName.
		edt(all::doClick);
		assertEquals(List.of("r1", "r2"), group.getSelectCheckBoxName());
		// Unticking one row clears select-all.
		edt(rows.get(0)::doClick);
		assertFalse(all.isSelected());
		assertEquals(List.of("r2"), group.getSelectCheckBoxName());
		// Ticking it again sets select-all even though the disabled r3 stays unticked, so disabled
		// rows do not count toward "all ticked".
		edt(rows.get(0)::doClick);
		assertTrue(all.isSelected());
	}

	@Test
	void choosingInTheFirstComboFillsTheSecond() throws Exception {
		// The third constructor argument holds the items the next combo offers once this one is
		// chosen.
		List<ConfigItemBean> guangdong = List.of(new ConfigItemBean("11", "广州", null), new ConfigItemBean("12", "深圳", null));
		// The final argument gives how many combos the panel holds: 2 here, matching the two that
		// getComboxs is read for.
		LinkAgePanel panel = new LinkAgePanel(List.of(new ConfigItemBean("1", "广东", guangdong),
				new ConfigItemBean("2", "湖南", List.of(new ConfigItemBean("21", "长沙", null)))), 2);
		JComboxUtil province = panel.getComboxs().get(0);
		JComboxUtil city = panel.getComboxs().get(1);
		// Items are chosen by display text, while getSelectId returns the chosen bean's id.
		edt(() -> province.setSelectedItem("湖南"));
		assertEquals("2", province.getSelectId());
		assertEquals(1, city.getItemCount());
		assertEquals("长沙", city.getItemAt(0));
		// Choosing 广东 again refills the city combo with 广州 and 深圳, so 深圳 can be picked with id 12.
		edt(() -> province.setSelectedItem("广东"));
		edt(() -> city.setSelectedItem("深圳"));
		assertEquals("12", city.getSelectId());
	}

	@Test
	void everyComboFillsTheNextAndAnItemWithoutSubItemsEmptiesIt() throws Exception {
		List<ConfigItemBean> guangzhou = List.of(new ConfigItemBean("111", "天河", null));
		LinkAgePanel panel = new LinkAgePanel(List.of(new ConfigItemBean("1", "广东",
				List.of(new ConfigItemBean("11", "广州", guangzhou), new ConfigItemBean("12", "深圳", null)))), 3);
		JComboxUtil city = panel.getComboxs().get(1);
		JComboxUtil county = panel.getComboxs().get(2);
		edt(() -> panel.getComboxs().get(0).setSelectedItem("广东"));
		edt(() -> city.setSelectedItem("广州"));
		assertEquals("天河", county.getItemAt(0));
		edt(() -> city.setSelectedItem("深圳"));
		// 深圳 has no sub-items, so the third combo is emptied rather than left holding 天河.
		assertEquals(0, county.getItemCount());
	}

	@Test
	void fontsAndSizesFollowTheScreenWidth() {
		int width = Toolkit.getDefaultToolkit().getScreenSize().width;
		// Only a screen exactly 1440 pixels wide selects FZXFontEbo and 16-point titles. Every
		// other width gets FZXFontEbo2 and 14-point titles.
		assertEquals(width == 1440 ? FZXFontEbo.class : FZXFontEbo2.class, FZXFontEbiFactory.getFZXFontEbi().getClass());
		assertEquals(width == 1440 ? 16 : 14, FZXFontUtil.getTitleFont().getSize());
	}

	@Test
	void tableHelpersReorderRowsAndShowMoney() throws Exception {
		// Seven columns with no headers: column 0 is the letter that shows row order, column 2 the
		// position, and column 5 the amount.
		DefaultTableModel model = new DefaultTableModel(new Object[][] { { "A", "x", 1, "", "", 1234.5, "-" },
				{ "B", "y", 2, "", "", 20.0, "-" }, { "C", "z", 3, "", "", 3.0, "-" } }, new Object[7]);
		List<String> drops = new ArrayList<String>();
		JTable table = new JTable(model);
		// drag() records column 0 of every row, so each entry in drops shows the row order after
		// one drag.
		table.setUI(new TableDragRowUI() {
			public void drag() {
				drops.add("" + model.getValueAt(0, 0) + model.getValueAt(1, 0) + model.getValueAt(2, 0));
			}
		});
		table.setDefaultRenderer(Object.class, new TableCellRendererOfMoney());
		JTable closed = new JTable(new DefaultTableModel(new Object[][] { { "1", "已结案", "王" } }, new Object[] { "a", "b", "c" }));
		closed.setDefaultRenderer(Object.class, new CaseFinishCellRenderer());
		JPanel both = new JPanel();
		both.add(new JScrollPane(table));
		both.add(new JScrollPane(closed));
		show(both, 1000, 400);
		assertTrue(waitFor(() -> table.getRowHeight() == 38, 3000)); // the renderers style the table as it paints
		JLabel money = (JLabel) table.prepareRenderer(table.getCellRenderer(0, 5), 0, 5);
		// Money is formatted as currency for the default locale and right-aligned.
		assertEquals(NumberFormat.getCurrencyInstance().format(1234.5), money.getText());
		assertEquals(JLabel.RIGHT, money.getHorizontalAlignment());
		// The cell in column 1 uses its own text as the tooltip.
		assertEquals("x", ((JLabel) table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1)).getToolTipText());
		assertEquals(JLabel.CENTER, ((JLabel) closed.prepareRenderer(closed.getCellRenderer(0, 1), 0, 1)).getHorizontalAlignment());

		// double-click the position, keep it and click: the later drag is not undone by a stale move
		java.awt.Rectangle pos = table.getCellRect(0, 2, true);
		// A double-click on the position cell opens an editor, which is then cancelled.
		mouse(table, MouseEvent.MOUSE_PRESSED, pos.x + 5, pos.y + 5, 2);
		mouse(table, MouseEvent.MOUSE_RELEASED, pos.x + 5, pos.y + 5, 2);
		edt(() -> table.getCellEditor().cancelCellEditing());
		// With 38-pixel rows, y = 19 falls in the middle of row 0, "A".
		mouse(table, MouseEvent.MOUSE_PRESSED, 10, 19, 1);
		mouse(table, MouseEvent.MOUSE_RELEASED, 10, 19, 1);
		mouse(table, MouseEvent.MOUSE_PRESSED, 10, 19, 1);
		// The pointer moves in 4-pixel steps from 19 to 99 and is released at 100, inside row 2
		// (76 to 113). Row A therefore ends up last, giving BCA.
		for (int y = 19; y <= 100; y += 4) {
			mouse(table, MouseEvent.MOUSE_DRAGGED, 10, y, 0);
		}
		mouse(table, MouseEvent.MOUSE_RELEASED, 10, 100, 1);
		// Exactly one drag is recorded, with the order BCA.
		assertEquals(List.of("BCA"), drops);

		// The field displays the value as currency. Its edit formatter shows a plain number and
		// parses "88.25" back to 88.25.
		JFormattedTextField field = JTextFieldFactory.createCurrencyFormattedTextField();
		field.setValue(1234.5);
		assertEquals(NumberFormat.getCurrencyInstance().format(1234.5), field.getText());
		DefaultFormatterFactory formats = (DefaultFormatterFactory) field.getFormatterFactory();
		assertEquals(NumberFormat.getNumberInstance().format(1234.5), formats.getEditFormatter().valueToString(1234.5));
		assertEquals(88.25, ((Number) formats.getEditFormatter().stringToValue("88.25")).doubleValue());
	}
}

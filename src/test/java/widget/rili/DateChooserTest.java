/*
 * Tests the date chooser as its demo frame builds it, and also on its own. The ▼ button opens a
 * month popup, a day button fills the formatted field, and a second button switches the format to
 * include time. Typed dates are committed through the JFormattedTextField and checked against
 * their lunar date and festivals, including leap lunar months. Popups and frames are found by type
 * on the screen, so every window is disposed after each test.
 */
package widget.rili;

import static org.junit.jupiter.api.Assertions.*;
import static widget.WidgetTestKit.*;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.*;

import javax.swing.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The date chooser as its demo builds it: pick a day from the month popup, type a date, read lunar dates. */
class DateChooserTest {

	@AfterEach
	void close() throws Exception {
		closeAll();
	}

	private static JButton button(Component root, String text) {
		// The prefix check with a trailing "<" keeps "1" from matching the HTML text of day "15".
		return find(root, JButton.class, b -> b.getText().equals(text) || b.getText().startsWith("<html><center>" + text + "<"));
	}

	private static boolean label(Component root, String text) {
		return find(root, JLabel.class, l -> l.getText().equals(text)) != null;
	}

	@Test
	void demoOpensAndAPickedDayFillsTheField() throws Exception {
		edt(() -> test.main(new String[0]));
		test frame = (test) SwingUtilities.getWindowAncestor(anywhere(DateChooser.class));
		assertEquals(628, frame.getWidth());
		DateChooser chooser = (DateChooser) frame.getContentPane().getComponent(0);
		assertEquals("yyyy年MM月dd日", chooser.getformat());
		List<Object> values = new ArrayList<Object>();
		// One recorded value after the pick proves the pick commits exactly once.
		chooser.getDateField().addPropertyChangeListener("value", e -> values.add(e.getNewValue()));

		edt(() -> button(chooser, "▼").doClick());
		edt(() -> button(anywhere(JPopupMenu.class), "15").doClick());
		Calendar now = Calendar.getInstance();
		// Day 15 of the current month at midnight. DAY_OF_WEEK runs from 1 (Sunday) to 7, so
		// subtracting 1 indexes the weekday characters.
		Calendar day = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), 15);
		assertEquals(List.of(day.getTime()), values);
		assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(day.getTime()), chooser.getVisibleText());
		assertTrue(label(chooser, "星期" + "日一二三四五六".charAt(day.get(Calendar.DAY_OF_WEEK) - 1)));

		// Parsing the new visible text with the new format and keeping only the %tF date part must
		// give the picked day back. So switching the format only appends a time.
		edt(() -> button(frame.getContentPane(), "asf").doClick());
		assertEquals("yyyy年MM月dd日 HH时mm分", chooser.getformat());
		Date both = new SimpleDateFormat(chooser.getformat()).parse(chooser.getVisibleText());
		assertEquals(day.getTime(), new SimpleDateFormat("yyyy-MM-dd").parse(String.format("%tF", both)));
	}

	@Test
	void typedDatesShowTheirLunarDateAndFestivals() throws Exception {
		DateChooser chooser = new DateChooser("####-##-##", "##:##");
		chooser.setLunarVisible(true);
		chooser.setFestivalpanelVisible(true);
		chooser.setLunarFieldVisible(true);
		show(chooser, 400, 100);
		JFormattedTextField field = chooser.getDateField();
		edt(() -> {
			// commitEdit runs on the EDT. 2024-02-10 was the first day of the lunar year.
			field.setText("2024-02-10");
			field.commitEdit();
		});
		assertEquals(new GregorianCalendar(2024, 1, 10).getTime(), field.getValue());
		assertTrue(label(chooser, "农历甲辰年正月初一"));
		edt(() -> {
			field.setText("2024-02-30");
			// February 30 does not exist, so the commit is rejected instead of rolling over into
			// March.
			assertThrows(java.text.ParseException.class, field::commitEdit);
		});

		edt(() -> button(chooser, "▼").doClick());
		JPopupMenu popup = anywhere(JPopupMenu.class);
		assertTrue(label(popup, "2024年2月"));
		assertTrue(button(popup, "10").getText().contains("春节"));
		assertTrue(button(popup, "14").getText().contains("情人节"));
		assertTrue(button(popup, "11").getText().contains("初二"));
		// Hovering over a day shows its full description, here the last day of the lunar year.
		mouse(button(popup, "9"), MouseEvent.MOUSE_ENTERED, 2, 2, 0);
		assertTrue(label(popup, "2024年2月9日 星期五 农历癸卯年腊月三十 除夕"));

		// Cases covering two leap lunar months and the first day of lunar year 1900.
		String[][] known = { { "2023-03-22", "癸卯年闰二月初一" }, { "2033-12-22", "癸丑年闰冬月初一" }, { "1900-01-31", "庚子年正月初一" } };
		for (String[] k : known) {
			Calendar day = Calendar.getInstance();
			day.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(k[0]));
			assertEquals(k[1], new DateChooser.Lunar(day).toString(), k[0]);
		}
		// Month 9 is October, because Calendar months count from 0. Two festivals on one day are
		// joined by a space.
		assertEquals("中秋节 国庆节", DateChooser.festival(new GregorianCalendar(2020, 9, 1)));
	}
}

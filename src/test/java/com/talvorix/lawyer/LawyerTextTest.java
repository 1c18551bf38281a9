/*
 * Checks ShowFormat's date, lead-time and boolean text helpers with fixed inputs. Its web-date
 * helpers are checked with all traffic sent to a closed local port. Print's page splitting and
 * drawing are checked too: a page is rendered into a white image and its printed lines are counted
 * as runs of non-white pixel rows, so lines that are missing or overlap change the count.
 */
package com.talvorix.lawyer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.time.LocalDate;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** Date and lead-time text, and printing plain text. */
class LawyerTextTest {

	@Test
	void dateTextAndLeadTimes() {
		// Out-of-range parts roll over. Month 13 of 2026 becomes January 2027, and 25:70 is 26 h
		// 10 min, so the day moves from 05 to 06 at 02:10. The text after the time is ignored.
		assertEquals("2027-01-06 02:10", ShowFormat.formatDateLong("2026-13-05 25:70 extra"));
		assertEquals("2026-02-03", ShowFormat.formatDateShort("2026-2-3"));
		assertEquals("", ShowFormat.formatDateLong("bad"));
		assertEquals("2026年12月17日", ShowFormat.convertDateformat("2026-12-17", "yyyy-MM-dd", "yyyy年MM月dd日"));
		assertTrue(ShowFormat.isFormatData("2026-01-01 10:00", "2026-01-01 10:00"));
		assertFalse(ShowFormat.isFormatData("2026-01-02 10:00", "2026-01-01 10:00"));
		// getDate with "15" is expected to give a moment 15 minutes earlier, so 10:00 becomes
		// 09:45.
		assertEquals("2026-12-17 09:45", ShowFormat.formatDateString(ShowFormat.getDate("2026-12-17 10:00", "15"), "yyyy-MM-dd HH:mm"));
		assertTrue(ShowFormat.parseBoolean("t") && ShowFormat.parseBoolean("TRUE") && !ShowFormat.parseBoolean("yes"));
		// Each minute count must map to its text and back again. For example, 120 is 2 hours, 2880
		// is 2 days and 20160 (14 × 1440) is 2 weeks.
		int[] minutes = { 30, 60, 120, 1440, 2880, 20160, 302400 };
		String[] texts = { "30分钟", "60分钟", "2小时", "24小时", "2天", "2周", "1月" };
		for (int i = 0; i < minutes.length; i++) {
			assertEquals(texts[i], ShowFormat.getData(minutes[i]));
			assertEquals(minutes[i], ShowFormat.getMinute(texts[i]));
		}
		// A unit with no number in front of it yields 0 rather than an exception.
		assertEquals(0, ShowFormat.getMinute("小时"));
		// For this ten-character input the first two and last two characters are dropped.
		assertEquals("2345678", ShowFormat.subNine("0123456789"));
	}

	@Test
	void webDateFallsBackWhenTheHostCannotBeReached() {
		// The default selector is saved and put back in finally, so later tests reach the network
		// as before.
		ProxySelector system = ProxySelector.getDefault();
		// every web request goes to a closed local port
		ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress("127.0.0.1", 1)));
		try {
			// With the host unreachable, the server date falls back to today's local date in ISO
			// form, while the internet date comes back null.
			assertEquals(LocalDate.now().toString(), ShowFormat.getServerDate());
			assertNull(ShowFormat.getInternetDate());
		} finally {
			ProxySelector.setDefault(system);
		}
	}

	@Test
	void plainTextPrintsFiftyFourLinesAPage() throws Exception {
		StringBuilder text = new StringBuilder();
		// The 60 lines make page 0 hold 54 lines and page 1 the remaining 6, so page index 2 is
		// past the end and must report NO_SUCH_PAGE.
		for (int i = 1; i <= 60; i++) {
			text.append("第").append(i).append("行\n");
		}
		Print print = new Print();
		print.setPrintStr(text.toString());
		print.setTotalPage(2);
		String[] pages = print.getDrawText(text.toString());
		assertEquals(54, pages[0].split("\n").length);
		assertTrue(pages[1].startsWith("第55行\n") && pages[1].endsWith("第60行\n"));
		PageFormat pf = new PageFormat();
		int[] lines = { 54, 6, 0 };
		for (int i = 0; i < 3; i++) {
			BufferedImage page = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = page.createGraphics();
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, page.getWidth(), page.getHeight());
			assertEquals(i < 2 ? Printable.PAGE_EXISTS : Printable.NO_SUCH_PAGE, print.print(g, pf, i));
			// each printed line is a band of inked pixel rows; overlapping lines run together
			int bands = 0;
			boolean inkAbove = false;
			for (int y = 0; y < page.getHeight(); y++) {
				// getRGB returns -1 for opaque white, so any other value in the row counts as ink.
				boolean ink = Arrays.stream(page.getRGB(0, y, page.getWidth(), 1, null, 0, page.getWidth())).anyMatch(p -> p != -1);
				bands += ink && !inkAbove ? 1 : 0;
				inkAbove = ink;
			}
			assertEquals(lines[i], bands);
		}
	}
}

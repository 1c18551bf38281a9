/*
 * Checks plain helper results: rounding and percentages, currency formatting and parsing, map
 * sorting by string key and by pinyin, and keyword highlighting from the stub server. It also
 * reads text out of .doc, PDF and .txt files through ReadFileContentUtil and FileHelper and
 * compares the results. The PDF is built in memory by pdf(), so the test needs no binary fixture
 * for it. A file ending in .doc that is not a Word file must read as empty and leave no open
 * handle behind.
 */
package utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.talvorix.lawyer.FileHelper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.TestServer;

/** Number, money, sorting, keyword and document-text helpers. */
class HelperUtilsTest {

	@Test
	void numbersAndMoney() throws Exception {
		// The quotient is rounded to two decimals: 10 / 3 gives 3.33.
		assertEquals(3.33, NumberUtil.step(10, 3));
		assertEquals(0.5, NumberUtil.step(1, 2));
		assertEquals(33.3, NumberUtil.getPercent(1, 3));
		// A zero divisor gives 500.0 rather than an exception or infinity.
		assertEquals(500.0, NumberUtil.getPercent(5, 0));
		String money = TextUtil.formatToCurrency("1234.5");
		assertEquals("¥1,234.50", money);
		// Parsing removes the symbol and the grouping comma and keeps two decimals; text with no
		// currency symbol throws ParseException.
		assertEquals("1234.50", TextUtil.currencyParse(money));
		assertThrows(ParseException.class, () -> TextUtil.currencyParse("1234"));
	}

	@Test
	void sortByKeyAndByPinyin() {
		List<HashMap<String, String>> rows = new ArrayList<HashMap<String, String>>();
		for (String no : new String[] { "9", "10", "2" }) {
			HashMap<String, String> row = new HashMap<String, String>();
			row.put("no", no);
			rows.add(row);
		}
		Collections.sort(rows, new SortByHashMap("no"));
		// Keys compare as strings, so "10" sorts before "2" and "9".
		assertEquals("[{no=10}, {no=2}, {no=9}]", rows.toString());

		HashMap<String, String> areas = new HashMap<String, String>();
		String[] names = { "浙江省", "北京市", "湖南省", "广东省", "安徽省" };
		for (int i = 0; i < names.length; i++) {
			areas.put("id" + i, names[i]);
		}
		// The order follows the pinyin of the first characters: an, bei, guang, hu, zhe.
		assertEquals(Arrays.asList("安徽省", "北京市", "广东省", "湖南省", "浙江省"),
				new ArrayList<String>(SpellSortUtil.sortHashMapValue(areas).values()));
	}

	@Test
	void keywordPartsFromTheServerAreRed() throws Exception {
		// stampString gets its keyword split from the server, so the stub must be running first.
		TestServer.start();
		assertEquals("<html><font color=black>原告与被告</font><font color=red>劳动</font><font color=red>合同</font>"
				+ "<font color=red>纠纷</font><font color=black>一案</font></html>",
				StringUtil.stampString("<b>原告</b>与被告劳动合同纠纷一案", "劳动合同纠纷"));
		assertEquals("<html><font color=red>张三</font><font color=black>诉李四</font><font color=red>借款</font>"
				+ "<font color=black>合同纠纷</font></html>", StringUtil.stampString("张三诉李四借款合同纠纷", "张三，借款"));
		assertEquals(".doc", StringUtil.getFileSuffix("案卷/证据.doc"));
		// Backslashes in the folder part become the platform separator.
		assertEquals("a" + File.separator + "b" + File.separator + "c.doc", StringUtil.buildPath("a\\b", "c.doc"));
	}

	@Test
	void textOfDocPdfAndTxt(@TempDir File dir) throws Exception {
		String doc = Paths.get(getClass().getResource("evidence.doc").toURI()).toString();
		String docText = "证据清单\n一、劳动合同一份，证明双方存在劳动关系。\n二、工资条三张，证明拖欠工资的事实。\nEvidence list for case 7.\n\n";
		assertEquals(docText, ReadFileContentUtil.getFileContent(doc));
		assertEquals(docText, FileHelper.getFileContent(doc));
		File pdf = new File(dir, "opinion.pdf");
		Files.write(pdf.toPath(), pdf("Agency opinion", "for case 7."));
		assertEquals("Agency opinion for case 7.", ReadFileContentUtil.getFileContent(pdf.getPath()).trim());
		File txt = new File(dir, "note.txt");
		Files.write(txt.toPath(), "第一行\n第二行".getBytes(StandardCharsets.UTF_8));
		// ReadFileContentUtil ends every .txt line with CRLF, while FileHelper returns the text as
		// stored.
		assertEquals("第一行\r\n第二行\r\n", ReadFileContentUtil.getFileContent(txt.getPath()));
		// Takes the first n characters, 2 here, of the file's text.
		assertEquals("第一", ReadFileContentUtil.getFileContentSub(txt.getPath(), 2));
		assertEquals("第一行\n第二行", FileHelper.getFileContent(txt.getPath()));
		// A missing file reads as an empty string rather than an error, in both helpers.
		assertEquals("", ReadFileContentUtil.getFileContent(new File(dir, "missing.doc").getPath()));
		assertEquals("", FileHelper.getFileContent(new File(dir, "missing.txt").getPath()));
	}

	/** A one-page PDF showing the lines in Helvetica. */
	static byte[] pdf(String... lines) {
		// Selects the font at 12 pt, starts at 72,720 with a 14-point leading, and T* moves to the
		// next line after each string.
		StringBuilder text = new StringBuilder("BT /F1 12 Tf 72 720 Td 14 TL\n");
		for (String l : lines) {
			text.append("(").append(l).append(") Tj T*\n");
		}
		text.append("ET");
		String[] objs = { "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
				"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
				"<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
				"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>" };
		StringBuilder sb = new StringBuilder("%PDF-1.4\n");
		StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
		for (int i = 0; i < objs.length; i++) {
			// Each offset is taken before its object is appended, so it points at the "n 0 obj"
			// line; every entry is exactly 20 bytes, as the format requires.
			xref.append(String.format("%010d 00000 n \n", sb.length()));
			sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
		}
		// The xref's own byte offset, which startxref must give.
		int start = sb.length();
		sb.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
		// ISO-8859-1 keeps one byte per character, so the counted offsets and /Length match the
		// bytes; this holds only for Latin-1 text lines.
		return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	@Test
	void docThatIsNotWordReadsAsEmptyAndIsClosed(@TempDir File dir) throws Exception {
		File rtf = new File(dir, "rtf.doc");
		// RTF text under a .doc name, so the Word reader rejects it.
		Files.write(rtf.toPath(), "{\\rtf1 证据清单}".getBytes(StandardCharsets.UTF_8));
		assertEquals("", FileHelper.getFileContent(rtf.getPath()));
		// No open descriptor of this process may still point at the file after the failed read.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertNotEquals(rtf.getCanonicalPath(), fd.getCanonicalPath());
		}
	}
}

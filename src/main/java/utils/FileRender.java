/*
 * Prints the text of server documents as plain lines. The constructor does all the work up front:
 * for each checkbox it downloads the file named by getName, extracts its text, wraps it to the
 * printable width, and cuts the lines into pages. titlePages records each document's first page,
 * so print only draws a precomputed page, using the bold font for that page's first line.
 * PrintPreview draws pages through the same print method.
 */
package utils;

import com.talvorix.lawyer.Constants;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JCheckBox;

/**
 * 打印选中的文书：复选框的名字是文书在服务器上的路径，文字是文书名。
 * 每份文书从服务器取下，读出文字(doc、pdf、txt)，按纸张排成页，文书名为首行，每份文书从新的一页开始。
 */
public class FileRender implements Printable {

	private static final Font TEXT_FONT = new Font("宋体", Font.PLAIN, 12);
	private static final Font TITLE_FONT = new Font("宋体", Font.BOLD, 14);

	private PageFormat pageFormat;
	// 每页的各行
	private List<List<String>> pages = new ArrayList<List<String>>();
	// 首行是文书名的页
	private Set<Integer> titlePages = new HashSet<Integer>();
	private int lineHeight;

	public FileRender(List<JCheckBox> docList, PageFormat pageFormat) {
		this.pageFormat = pageFormat;
		// A 1x1 image provides font metrics without needing a screen or printer.
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
		FontMetrics fm = g.getFontMetrics(TEXT_FONT);
		// Both fonts share one line height, so a title line takes one slot like any other and the
		// page count stays exact.
		lineHeight = Math.max(fm.getHeight(), g.getFontMetrics(TITLE_FONT).getHeight());
		// An imageable height of 648 with a lineHeight of 16 gives 40 lines per page; the minimum
		// is 1.
		int linesPerPage = Math.max(1, (int) (pageFormat.getImageableHeight() / lineHeight));
		for (JCheckBox doc : docList) {
			List<String> lines = new ArrayList<String>();
			// The document name becomes the first line and is printed in the title font.
			lines.add(doc.getText());
			for (String paragraph : readText(doc.getName()).split("\r\n|\r|\n")) {
				wrap(paragraph, fm, (int) pageFormat.getImageableWidth(), lines);
			}
			// Records the index of the document's first page before adding it, so each document
			// starts on a new page.
			titlePages.add(pages.size());
			for (int i = 0; i < lines.size(); i += linesPerPage) {
				// Each page is a subList view over that document's lines list.
				pages.add(lines.subList(i, Math.min(i + linesPerPage, lines.size())));
			}
		}
		g.dispose();
	}

	/**
	 * 从服务器取下文书，读出文字；取不到时为空
	 */
	private String readText(String serverPath) {
		try {
			// "\\lawCase\\1\\a.doc" becomes "lawCase/1/a.doc"; leading slashes are stripped before
			// the path is appended to the server URL.
			String path = serverPath.replace('\\', '/').replaceFirst("^/+", "");
			// The temp file gets the same suffix as the server file.
			File temp = File.createTempFile("print", BaseStringUtil.getFileSuffix(path));
			// A URI built from only a path percent-encodes spaces and non-ASCII characters for the
			// URL.
			try (InputStream in = new URL(Constants.HESSIAN_URL + new URI(null, null, path, null).toASCIIString()).openStream()) {
				Files.copy(in, temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			String text = ReadFileContentUtil.getFileContent(temp.getPath());
			temp.delete();
			return text;
		} catch (Exception e) {
			// Any failure gives empty text, so that document prints with its title line only.
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 按宽度折行
	 */
	private static void wrap(String paragraph, FontMetrics fm, int width, List<String> lines) {
		int start = 0;
		// Extends the substring one character at a time; when it exceeds the width, everything
		// before the last character becomes a line.
		for (int i = 1; i <= paragraph.length(); i++) {
			// The i - 1 > start check puts at least one character on each line, even when a single
			// character is wider than the page.
			if (fm.stringWidth(paragraph.substring(start, i)) > width && i - 1 > start) {
				lines.add(paragraph.substring(start, i - 1));
				start = i - 1;
			}
		}
		// Always adds the remainder, so an empty paragraph keeps its blank line.
		lines.add(paragraph.substring(start));
	}

	public int getNumberOfPages() {
		return pages.size();
	}

	public PageFormat getPageFormat() {
		return pageFormat;
	}

	@Override
	public int print(Graphics graphics, PageFormat pf, int pageIndex) {
		if (pageIndex >= pages.size()) {
			// Tells the print job that no pages are left.
			return NO_SUCH_PAGE;
		}
		Graphics2D g2 = (Graphics2D) graphics;
		g2.setColor(Color.BLACK);
		// Moves the origin to the printable area so drawing starts at (0,0).
		g2.translate(pf.getImageableX(), pf.getImageableY());
		int y = 0;
		List<String> lines = pages.get(pageIndex);
		for (int i = 0; i < lines.size(); i++) {
			g2.setFont(i == 0 && titlePages.contains(pageIndex) ? TITLE_FONT : TEXT_FONT);
			y += lineHeight;
			// The baseline sits at the bottom of the line slot, raised by the descent.
			g2.drawString(lines.get(i), 0, y - g2.getFontMetrics().getDescent());
		}
		return PAGE_EXISTS;
	}
}

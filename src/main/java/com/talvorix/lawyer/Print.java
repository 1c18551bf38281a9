/*
 * Prints a text string as pages of up to 54 lines in a 9-point font. The caller sets printStr and
 * totalPage before printing. For each page index the printing system requests, print checks it
 * against totalPage, moves the origin to the imageable area, and has drawCurrentPageText draw that
 * page's lines. drawCurrentPageText gets those lines from getDrawText.
 */
package com.talvorix.lawyer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

public class Print implements Printable{

	@Override
	public int print(Graphics graphics, PageFormat pageFormat, int pageIndex) throws PrinterException {
		Graphics2D g2=(Graphics2D)graphics;
		g2.setPaint(Color.BLACK);
		// totalPage must be set beforehand; page indexes from 0 to totalPage-1 exist.
		if(pageIndex==totalPage)
		{
			return Printable.NO_SUCH_PAGE;
		}
	    g2.translate(pageFormat.getImageableX(), pageFormat.getImageableY());  
	    
	    drawCurrentPageText(g2, pageFormat, pageIndex);

		return Printable.PAGE_EXISTS;
	}
	
	
	private void drawCurrentPageText(Graphics2D g2D,
			   PageFormat pf, int pageIndex) {
			  // The whole text is split into pages again on every call, and only this page's entry
			  // is drawn.
			  String s = getDrawText(printStr)[pageIndex];
			  g2D.getFontRenderContext();
			  float ascent = 16;
			  Font f = new Font("新宋体", Font.PLAIN, 9);
			  g2D.setFont(f);
			  int si = f.getSize();
			  int i = 0;
			  
			  // Draws at most 54 lines, each 9 points below the one before it. The bound also ends
			  // the loop when the text ends in a newline, because s is left unchanged in that
			  // case.
			  while (s.length() > 0&&i<=53) {
			   int k = s.indexOf("\n");
			   if (k != -1) {
			    String p = null;
			    i++;
			    p = s.substring(0, k);
			    g2D.drawString(p, 0, ascent);
			    
			    if (s.substring(k + 1).length() > 0) {
			     s = s.substring(k + 1);
			     ascent += si;// 行距为si
			    }
			   } else {
			    i++;
			    g2D.drawString(s, 0, ascent);
			    
			    s = "";
			   }
			  }
			  
			 }

	/**
	 * 按每页54行拆分打印文本
	 * 
	 */
	public String[] getDrawText(String drawtext) {
		// Every page starts as an empty string, so a page that the text does not reach prints
		// blank.
		String[] show = new String[totalPage];
		for (int i = 0; i < totalPage; i++) {
			show[i] = "";
		}
		int page_count = 0; // 分页统计
		int i = 0; // 输出分行统计
		while (drawtext.length() > 0) {
			if (i < 54) {
			   int k = drawtext.indexOf("\n");
			   if (k != -1) {
				i++;
				show[page_count] = show[page_count]
				                        + drawtext.substring(0, k + 1);
				drawtext = drawtext.substring(k + 1);
			   } else {
				i++;
				show[page_count] = show[page_count] + drawtext;
				drawtext = "";
			   }
			} else {
			   i = 0;
			   page_count++;
			}
		}
		return show;
	}
	
	private int totalPage=0;
	

	private String printStr="";
	
	
	public String getPrintStr() {
		return printStr;
	}
	public void setPrintStr(String printStr) {
		this.printStr = printStr;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
	

	
	
}

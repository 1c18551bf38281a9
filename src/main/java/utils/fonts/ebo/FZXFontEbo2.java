/*
 * Supplies the sizes and fonts FZXFontEbiFactory returns for any screen width other than 1440. It
 * keeps the 1030×700 frame of FZXFontEbo, but narrows the panels to 800 and makes the main panel
 * 600 high. Its title font is bold where FZXFontEbo's is plain.
 */
package utils.fonts.ebo;

import java.awt.Dimension;
import java.awt.Font;

import lawyer.swing.ScreenUtil;

import utils.fonts.ebi.FZXFontEbi;

/**
 * 描述：界面设置
 */
public class FZXFontEbo2 implements FZXFontEbi {

	@Override
	public Dimension getMainFrameDimension() {

		return new Dimension(1030, 700);
	}

	@Override
	public Dimension getMainPanelDimension() {

		return new Dimension(800, 600);
	}

	@Override
	public Dimension getNorthPanelDimension() {

		return new Dimension(800, 180);
	}

	@Override
	public Dimension getSouthPanelDimension() {

		return new Dimension(800, 80);
	}

	/**
	 * Prints the screen width that FZXFontEbiFactory compares against 1440.
	 */
	public static void main(String... strings) {
		System.out.println(ScreenUtil.getScreeWidth());
	}

	@Override
	public Font getTitleFont() {

		return new Font("宋体", Font.BOLD, 15);
	}

	@Override
	public Font getSubtabFont() {

		return new Font("宋体", Font.PLAIN, 13);
	}

	@Override
	public Font getBodyFont() {

		return new Font("宋体", Font.PLAIN, 14);
	}

	@Override
	public Font getInputFieldFont() {

		return new Font("宋体", Font.PLAIN, 13);
	}

	public static String TITLE_FONT = "title";

}

/*
 * Supplies the sizes and fonts FZXFontEbiFactory returns when the screen width is exactly 1440: a
 * 1030×700 frame, 1000-wide panels and plain fonts of one family. Each size getter builds a new
 * Dimension on every call, so a caller that resizes its copy changes nothing for other callers.
 */
package utils.fonts.ebo;

import java.awt.Dimension;
import java.awt.Font;

import utils.fonts.ebi.FZXFontEbi;
import utils.fonts.factory.FZXFontEbiFactory;

public class FZXFontEbo implements FZXFontEbi {

	@Override
	public Dimension getMainFrameDimension() {
		return new Dimension(1030, 700);
	}

	@Override
	public Dimension getMainPanelDimension() {
		return new Dimension(1000, 618);
	}

	@Override
	public Dimension getNorthPanelDimension() {
		return new Dimension(1000, 180);
	}

	@Override
	public Dimension getSouthPanelDimension() {
		return new Dimension(1000, 80);
	}
	/**
	 * Prints the frame size the factory picks on this machine, which comes from FZXFontEbo2 unless
	 * the screen width is exactly 1440.
	 */
	public static void main(String... strings){
		System.out.println(FZXFontEbiFactory.getFZXFontEbi().getMainFrameDimension());
	}

	@Override
	public Font getTitleFont() {
		return new Font("宋体", Font.PLAIN, 15);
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

	/**
	 * Public and non-final, so any code can reassign this key.
	 */
	public static String TITLE_FONT = "title";

}

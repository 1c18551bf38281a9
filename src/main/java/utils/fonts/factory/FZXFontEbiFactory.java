/*
 * Picks the size and font set by screen width: exactly 1440 gives FZXFontEbo, any other width
 * gives FZXFontEbo2, with a new instance on each call.
 */
package utils.fonts.factory;

import lawyer.swing.ScreenUtil;

import utils.fonts.ebi.FZXFontEbi;
import utils.fonts.ebo.FZXFontEbo;
import utils.fonts.ebo.FZXFontEbo2;

public class FZXFontEbiFactory {
	public static FZXFontEbi getFZXFontEbi() {
		if (ScreenUtil.getScreeWidth() == 1440)
			return new FZXFontEbo();
		else
			return new FZXFontEbo2();
	}
}

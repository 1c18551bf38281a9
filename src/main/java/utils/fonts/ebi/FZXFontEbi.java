/*
 * Declares the frame and panel sizes and the fonts the screens use; FZXFontEbiFactory picks one of
 * two implementations by screen width.
 */
package utils.fonts.ebi;

import java.awt.Dimension;
import java.awt.Font;

public interface FZXFontEbi {
	public Dimension getMainFrameDimension();

	public Font getTitleFont();

	public Font getSubtabFont();

	public Font getBodyFont();

	public Dimension getSouthPanelDimension();

	public Dimension getNorthPanelDimension();

	public Dimension getMainPanelDimension();

	public Font getInputFieldFont();

}

/*
 * Holds one FontRenderContext with an identity transform, antialiasing on and default fractional
 * metrics, which JLabelBold uses to build glyph vectors.
 */
package widget.boldcompent;

import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;

public class BoldCompentUtil {
	public static final FontRenderContext FONT_RENDER_CONTEXT =new FontRenderContext(
			new AffineTransform(), 
			RenderingHints.VALUE_TEXT_ANTIALIAS_ON,
			RenderingHints.VALUE_FRACTIONALMETRICS_DEFAULT);  
}

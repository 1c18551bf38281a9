/*
 * A label that skips JLabel's normal painting and draws only its text as a glyph vector, in the
 * foreground colour, at the fixed x and y given to the constructor.
 */
package widget.boldcompent;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.font.GlyphVector;

import javax.swing.JLabel;

public class JLabelBold extends JLabel {

	private static final long serialVersionUID = 1L;
	private int x;
	private int y;
	public JLabelBold(String text,int x,int y) {
		super(text);
		this.x=x;
		this.y=y;
	}
	
	@Override
	protected void paintComponent(Graphics gg) {
		Graphics2D g=(Graphics2D)gg;
		GlyphVector glyphs=getFont().createGlyphVector(BoldCompentUtil.FONT_RENDER_CONTEXT,getText() );
		g.setColor(getForeground());
		// The y passed here is the text baseline, not the top, so a y of 0 would place the glyphs
		// above the visible area.
		g.drawGlyphVector(glyphs, x, y);
	}

}

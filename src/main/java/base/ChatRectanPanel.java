/*
 * Draws a speech-bubble outline: a rounded rectangle with a small triangular arrow on its right or
 * left edge, in a light grey or a given color. paint() calls paintBorder() after the normal
 * painting, so the outline is drawn over the panel's children.
 */
package base;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class ChatRectanPanel extends JPanel {

    private static final long serialVersionUID = 1L;
    /**
     * arrowDepth is the arrow depth and arrowHalfHeight half its height, starting at row arrowTop:
     * the tip sits at y = 8 + 5 = 13 and the base spans rows 8 to 18.
     */
    private int arrowDepth = 6;
    private int arrowHalfHeight = 5;
    private int arrowTop = 8;
    private Color borderColor = new Color(224, 224, 224);

    private boolean isRight;

    public ChatRectanPanel(boolean isRight) {
        this.isRight = isRight;
    }

    /**
     * This constructor leaves isRight false, so the arrow goes on the left, and only the color
     * changes.
     */
    public ChatRectanPanel(Color borderColor) {
        this.borderColor = borderColor;

    }

    public void paint(Graphics g) {
        super.paint(g);
        this.paintBorder(g);
    }

    /**
     * Each side draws the two arrow strokes, then the rectangle, then erases a 1-pixel column of
     * the rectangle's edge where the arrow base meets it. On the right side the rectangle's right
     * edge is at x = width - 6, and clearRect clears rows 9 to 17 there, so the bubble opens into
     * the arrow.
     */
    public void paintBorder(Graphics g) {
        g.setColor(borderColor);
        if (isRight) {
            // 画箭头
            g.drawLine(getWidth(), arrowTop + arrowHalfHeight, getWidth() - arrowDepth, arrowTop);
            g.drawLine(getWidth(), arrowTop + arrowHalfHeight, getWidth() - arrowDepth, arrowTop + arrowHalfHeight * 2);
            // 画矩形
            g.drawRoundRect(0, 0, getWidth() - arrowDepth, getHeight() - 2, 8, 8);
            // 清理掉边线
            g.clearRect(getWidth() - arrowDepth, arrowTop + 1, 1, arrowHalfHeight * 2 - 1);

        } else {
            // 画箭头
            g.drawLine(0, arrowTop + arrowHalfHeight, arrowDepth, arrowTop);
            // On the left side the rectangle starts at x = arrowDepth, so its left edge lines up
            // with the arrow's base at x = 6.
            g.drawLine(0, arrowTop + arrowHalfHeight, arrowDepth, arrowTop + arrowHalfHeight * 2);
            // 画矩形
            g.drawRoundRect(arrowDepth, 0, getWidth() - arrowDepth - 2, getHeight() - 2, 8, 8);
            // 清理掉边线
            g.clearRect(arrowDepth, arrowTop + 1, 1, arrowHalfHeight * 2 - 1);

        }

    }

}

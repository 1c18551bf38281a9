/*
 * Holds one shared background colour, given as RGB components, for the chat package.
 */
package chat.baseui;

import java.awt.Color;

public class ChatConstants {
	public static final Color BG = new Color(0xE0, 0xF1, 0xFB);
}

package com.jtattoo.plaf.purple;

import com.jtattoo.plaf.mint.MintLookAndFeel;

/**
 * Stand-in: the updater asks for JTattoo's "purple" theme, which no published JTattoo holds.
 * This is JTattoo's Mint look and feel under the name the updater uses.
 */
public class PurpleLookAndFeel extends MintLookAndFeel {

	private static final long serialVersionUID = 1L;

	public String getName() {
		return "Purple";
	}
}

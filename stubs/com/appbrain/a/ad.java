package com.appbrain.a;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the theme a screen is drawn in: b the background, c the message,
 * d the accept button and e the close button, which takes the title's colours.
 */
public class ad {
	public final ae b, c, d, e;

	public ad(ag palette) {
		b = palette.background;
		c = palette.message;
		d = palette.button;
		e = palette.title;
	}

	public static ae a() {
		return new ae();
	}
}

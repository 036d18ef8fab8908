package com.appbrain.a;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): one colour scheme, built by ad.a(): a the gradient's top and
 * bottom, b the background, c the text colour.
 */
public class ae {
	public int[] a;
	public int b;
	public int c;

	public ae a(int top, int bottom) {
		a = new int[] {top, bottom};
		return this;
	}

	public ae a(int textColor) {
		c = textColor;
		return this;
	}

	public ae b(int backgroundColor) {
		b = backgroundColor;
		return this;
	}

	public ae a() {
		return this;
	}
}

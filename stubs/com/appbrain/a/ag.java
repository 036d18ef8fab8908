package com.appbrain.a;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): a palette of the background, title, message and button schemes.
 */
public class ag {
	ae background, title, message, button;

	public ag a(ae scheme) {
		background = scheme;
		return this;
	}

	public ag b(ae scheme) {
		title = scheme;
		return this;
	}

	public ag c(ae scheme) {
		message = scheme;
		return this;
	}

	public ag d(ae scheme) {
		button = scheme;
		return this;
	}
}

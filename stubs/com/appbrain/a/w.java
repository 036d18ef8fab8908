package com.appbrain.a;

import android.view.View;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the accept button: it marks the prompt accepted and closes it.
 */
class w implements View.OnClickListener {
	private final u screen;

	w(u screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		screen.a = true;
		screen.b();
	}
}

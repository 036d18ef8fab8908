package com.appbrain.a;

import android.view.View;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the close button: it closes the prompt.
 */
class x implements View.OnClickListener {
	private final u screen;

	x(u screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(View view) {
		screen.b();
	}
}

package com.appbrain.a;

import android.view.ViewTreeObserver;
import android.widget.Button;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): once the accept button is laid out, the highlight is centred on it.
 */
class v implements ViewTreeObserver.OnGlobalLayoutListener {
	private final u screen;
	private final Button button;

	v(u screen, Button button) {
		this.screen = screen;
		this.button = button;
	}

	@Override
	public void onGlobalLayout() {
		int[] location = new int[2];
		button.getLocationOnScreen(location);
		u.access$3200(screen, location[0] + button.getWidth() / 2, location[1] + button.getHeight() / 2);
	}
}

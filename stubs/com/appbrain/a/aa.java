package com.appbrain.a;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): a round button's fill, from its two colours top to bottom.
 */
class aa extends ShapeDrawable.ShaderFactory {
	private final int[] colors;

	aa(u screen, int[] colors) {
		this.colors = colors;
	}

	@Override
	public Shader resize(int width, int height) {
		return new LinearGradient(0, 0, 0, height, colors[0], colors[1], Shader.TileMode.CLAMP);
	}
}

package com.appbrain.a;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the ring behind a round button, dark at the top and light at the
 * bottom.
 */
class ac extends ShapeDrawable.ShaderFactory {
	ac(u screen) {
	}

	@Override
	public Shader resize(int width, int height) {
		return new LinearGradient(0, 0, 0, height, 0xFF202020, 0xFFA0A0A0, Shader.TileMode.CLAMP);
	}
}

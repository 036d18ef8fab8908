package com.appbrain.a;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the message box's fill, from its scheme's gradient.
 */
class y extends ShapeDrawable.ShaderFactory {
	private final ae scheme;

	y(u screen, ae scheme) {
		this.scheme = scheme;
	}

	@Override
	public Shader resize(int width, int height) {
		return new LinearGradient(0, 0, 0, height, scheme.a[0], scheme.a[1], Shader.TileMode.CLAMP);
	}
}

package com.appbrain.a;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the highlight circle, 300 dp across, white in the middle fading to
 * nothing.
 */
class ab extends ShapeDrawable.ShaderFactory {
	private final u screen;

	ab(u screen) {
		this.screen = screen;
	}

	@Override
	public Shader resize(int width, int height) {
		return new RadialGradient(width / 2f, height / 2f, u.access$1800(screen, 150),
				0x80FFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
	}
}

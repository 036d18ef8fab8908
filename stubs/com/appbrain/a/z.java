package com.appbrain.a;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the message box's border, light at the top and dark at the bottom.
 */
class z extends ShapeDrawable.ShaderFactory {
	z(u screen) {
	}

	@Override
	public Shader resize(int width, int height) {
		return new LinearGradient(0, 0, 0, height, 0xFFFFFFFF, 0xFF404040, Shader.TileMode.CLAMP);
	}
}

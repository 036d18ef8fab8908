package com.appbrain.d;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): a button background from a drawable, darkened while pressed.
 */
public class c {
	public static Drawable a(Context context, Drawable drawable) {
		Drawable pressed = drawable.getConstantState().newDrawable().mutate();
		pressed.setColorFilter(0x80000000, PorterDuff.Mode.SRC_ATOP);
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[] {android.R.attr.state_pressed}, pressed);
		states.addState(new int[0], drawable);
		return states;
	}
}

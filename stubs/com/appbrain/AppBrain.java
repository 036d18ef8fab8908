package com.appbrain;

import android.content.Context;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): its start-up, which here has nothing to set up.
 */
public class AppBrain {
	public static void init(Context context) {
	}
}

package com.appbrain.a;

import android.content.Intent;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): what the SDK reads from the intent that opens a screen.
 */
public class b {
	public static b a(Intent intent) {
		return new b();
	}
}

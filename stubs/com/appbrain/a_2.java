package com.appbrain;

import android.app.Activity;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the base of a screen delegate that the SDK's activity loads.
 * a() builds the screen, a(keyCode) tells whether a key is consumed, and b() closes the screen.
 */
public abstract class a_2 {
	/** The activity that loaded this delegate; HostActivity sets it. */
	Activity host;

	public abstract void a();

	public abstract boolean a(int keyCode);

	public void b() {
		host.finish();
	}
}

package com.appbrain;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.appbrain.a.u;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the SDK's activity that loads a screen delegate, here the
 * prompt com.appbrain.a.u. Keys go to the delegate first; Back that it does not consume closes it.
 */
public class HostActivity extends Activity {
	private a_2 delegate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		delegate = new u(this);
		delegate.host = this;
		delegate.a();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (delegate.a(keyCode)) {
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			delegate.b();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

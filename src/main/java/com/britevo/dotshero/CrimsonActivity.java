package com.britevo.dotshero;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens; the support library's FragmentActivity gives MenuFragment and the
 * goal fragments their FragmentManager.
 */
public class CrimsonActivity extends FragmentActivity {
}

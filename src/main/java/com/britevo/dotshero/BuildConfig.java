package com.britevo.dotshero;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}

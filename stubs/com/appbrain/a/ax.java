package com.appbrain.a;

import com.appbrain.RemoteSettings;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the SDK's state. proguardConfigured is true, so the prompt shows its message
 * and buttons.
 */
public class ax {
	private static final ax instance = new ax();

	public boolean proguardConfigured = true;
	private RemoteSettings settings = new RemoteSettings();

	public static ax a() {
		return instance;
	}

	public RemoteSettings i() {
		return settings;
	}
}

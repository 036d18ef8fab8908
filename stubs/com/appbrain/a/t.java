package com.appbrain.a;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): the SDK's texts. It gives a plain placeholder for each index,
 * whatever the language.
 */
public class t {
	public static String a(int index, String language) {
		switch (index) {
		case 0: return "Close";
		case 1: return "Accept";
		case 4: return "Message";
		case 10: return "Title";
		}
		return "Text " + index;
	}
}

/*
 * The six dot colours; DotsRenderer maps each one to a left and right colour pair.
 */
package com.britevo.dotshero;

public enum DotType {
	BLUE, RED, YELLOW, GREEN, WHITE, PURPLE
}

/*
 * One board dot: its colour, selection and bonus-selection flags, connection flags and drop
 * height.
 */
package com.britevo.dotshero;

public class Dot {
	public DotType dotType;
	public boolean isSelected;
	public boolean isBonusSelected;
	public boolean isConnectedVertically;
	public boolean isConnectedHorizontally;
	public int dropHeight;
	
	public Dot(DotType type) {
		isBonusSelected = isSelected = false;
		dotType = type;
	}
}

/*
 * Declares the board operations of the game model: grid size, the colour of each cell, selection
 * and bonus selection, connections between cell pairs, the chain and active dot, move counting,
 * and dropping dots with per-cell drop heights. Cells are always passed as column and then row.
 */
package com.britevo.dotshero;

public interface DotsModel {
	public int numberOfCols();
	public int numberOfRows();
	public DotType getDotType(int col, int row);
	public void removeDot(int col, int row);
	public void selectDot(int col, int row);
	public void unselectDot(int col, int row);
	public boolean isDotSelected(int col, int row);
	public void unselectAllDots();
	public void selectBonusDot(int col, int row);
	public void unselectAllBonusDots();
	public boolean isDotBonusSelected(int col, int row);
	public void connectDots(int col1, int row1, int col2, int row2);
	public void disconnectDots(int col1, int row1, int col2, int row2);
	public boolean isConnected(int col1, int row1, int col2, int row2);
	public void clearConnections();
	public int dotsRemoved();
	public int numOfConnections(int col, int row);
	public int movesRemaining();
	public void move();
	public int chainLen();
	public void setChainLen(int len);
	public void dropDots();
	public void reset();
	public void setActiveDot(int col, int row);
	/**
	 * Chain entries are read by index id, one call for each coordinate.
	 */
	public int dotInChainX(int id);
	public int dotInChainY(int id);
	public void addToChain(int col, int row);
	public int getActiveDotX();
	public int getActiveDotY();
	public int maxDropHeight();
	public int getDotDropHeight(int col, int row);
	public void resetDropHeight();
}

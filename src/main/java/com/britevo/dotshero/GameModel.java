package com.britevo.dotshero;

import java.nio.ByteBuffer;
import java.util.Random;

/**
 * One round: a 6 x 6 grid of dots, the chain being drawn, the moves left and the dots removed.
 * A connection is kept on its left or top dot.
 */
public class GameModel implements DotsModel {
	private static final int COLS = 6;
	private static final int ROWS = 6;
	private static final int MOVES = 30;
	/** Saved round: moves and dots removed as two ints, then one DotType ordinal a cell. */
	private static final int SAVE_SIZE = 8 + COLS * ROWS;

	private Random random = new Random();
	private Dot[][] dots = new Dot[COLS][ROWS];
	/** A chain uses each of the grid's links at most once, so it is never longer than this. */
	private int[] chainX = new int[2 * COLS * ROWS];
	private int[] chainY = new int[2 * COLS * ROWS];
	private int chainLen;
	private int activeX, activeY;
	private int moves;
	private int removed;
	private boolean closed;

	public GameModel() {
		reset();
	}

	@Override
	public int numberOfCols() {
		return COLS;
	}

	@Override
	public int numberOfRows() {
		return ROWS;
	}

	@Override
	public DotType getDotType(int col, int row) {
		return dots[col][row].dotType;
	}

	@Override
	public void removeDot(int col, int row) {
		dots[col][row] = null;
		removed++;
	}

	@Override
	public void selectDot(int col, int row) {
		dots[col][row].isSelected = true;
	}

	@Override
	public void unselectDot(int col, int row) {
		dots[col][row].isSelected = false;
	}

	@Override
	public boolean isDotSelected(int col, int row) {
		return dots[col][row].isSelected;
	}

	@Override
	public void unselectAllDots() {
		for (Dot[] column : dots) {
			for (Dot dot : column) {
				dot.isSelected = false;
			}
		}
	}

	@Override
	public void selectBonusDot(int col, int row) {
		dots[col][row].isBonusSelected = true;
	}

	@Override
	public void unselectAllBonusDots() {
		for (Dot[] column : dots) {
			for (Dot dot : column) {
				dot.isBonusSelected = false;
			}
		}
	}

	@Override
	public boolean isDotBonusSelected(int col, int row) {
		return dots[col][row].isBonusSelected;
	}

	@Override
	public void connectDots(int col1, int row1, int col2, int row2) {
		setConnected(col1, row1, col2, row2, true);
	}

	@Override
	public void disconnectDots(int col1, int row1, int col2, int row2) {
		setConnected(col1, row1, col2, row2, false);
	}

	/**
	 * Sets the link on the left or top dot of two neighbours; cells that are not neighbours are
	 * left as they are.
	 */
	private void setConnected(int col1, int row1, int col2, int row2, boolean connected) {
		if (row1 == row2 && Math.abs(col1 - col2) == 1) {
			dots[Math.min(col1, col2)][row1].isConnectedHorizontally = connected;
		} else if (col1 == col2 && Math.abs(row1 - row2) == 1) {
			dots[col1][Math.min(row1, row2)].isConnectedVertically = connected;
		}
	}

	@Override
	public boolean isConnected(int col1, int row1, int col2, int row2) {
		if (col2 < 0 || col2 >= COLS || row2 < 0 || row2 >= ROWS) {
			return false;
		}
		if (row1 == row2 && Math.abs(col1 - col2) == 1) {
			return dots[Math.min(col1, col2)][row1].isConnectedHorizontally;
		}
		if (col1 == col2 && Math.abs(row1 - row2) == 1) {
			return dots[col1][Math.min(row1, row2)].isConnectedVertically;
		}
		return false;
	}

	@Override
	public void clearConnections() {
		for (Dot[] column : dots) {
			for (Dot dot : column) {
				dot.isConnectedHorizontally = dot.isConnectedVertically = false;
			}
		}
	}

	@Override
	public int dotsRemoved() {
		return removed;
	}

	@Override
	public int numOfConnections(int col, int row) {
		int count = 0;
		if (isConnected(col, row, col + 1, row)) count++;
		if (isConnected(col, row, col, row + 1)) count++;
		if (isConnected(col, row, col - 1, row)) count++;
		if (isConnected(col, row, col, row - 1)) count++;
		return count;
	}

	@Override
	public int movesRemaining() {
		return moves;
	}

	@Override
	public void move() {
		moves--;
	}

	@Override
	public int chainLen() {
		return chainLen;
	}

	@Override
	public void setChainLen(int len) {
		chainLen = len;
	}

	/**
	 * Moves the dots above each gap down and fills the top with new dots. A dot's drop height is
	 * the number of cells it fell; new dots fall from above the grid as far as the dots beside them.
	 */
	@Override
	public void dropDots() {
		for (int col = 0; col < COLS; col++) {
			int gaps = 0;
			for (int row = ROWS - 1; row >= 0; row--) {
				Dot dot = dots[col][row];
				if (dot == null) {
					gaps++;
				} else if (gaps > 0) {
					dot.dropHeight = gaps;
					dots[col][row + gaps] = dot;
				}
			}
			for (int row = 0; row < gaps; row++) {
				dots[col][row] = randomDot();
				dots[col][row].dropHeight = gaps;
			}
		}
	}

	@Override
	public void reset() {
		for (int col = 0; col < COLS; col++) {
			for (int row = 0; row < ROWS; row++) {
				dots[col][row] = randomDot();
			}
		}
		moves = MOVES;
		removed = 0;
		chainLen = 0;
		closed = false;
	}

	private Dot randomDot() {
		DotType[] types = DotType.values();
		return new Dot(types[random.nextInt(types.length)]);
	}

	@Override
	public void setActiveDot(int col, int row) {
		activeX = col;
		activeY = row;
	}

	@Override
	public int dotInChainX(int id) {
		return chainX[id];
	}

	@Override
	public int dotInChainY(int id) {
		return chainY[id];
	}

	@Override
	public void addToChain(int col, int row) {
		chainX[chainLen] = col;
		chainY[chainLen] = row;
		chainLen++;
	}

	@Override
	public int getActiveDotX() {
		return activeX;
	}

	@Override
	public int getActiveDotY() {
		return activeY;
	}

	@Override
	public int maxDropHeight() {
		int max = 0;
		for (Dot[] column : dots) {
			for (Dot dot : column) {
				max = Math.max(max, dot.dropHeight);
			}
		}
		return max;
	}

	@Override
	public int getDotDropHeight(int col, int row) {
		return dots[col][row].dropHeight;
	}

	@Override
	public void resetDropHeight() {
		for (Dot[] column : dots) {
			for (Dot dot : column) {
				dot.dropHeight = 0;
			}
		}
	}

	/**
	 * The round as bytes, or null once close() has ended it.
	 */
	public byte[] save() {
		if (closed) {
			return null;
		}
		ByteBuffer buffer = ByteBuffer.allocate(SAVE_SIZE);
		buffer.putInt(moves).putInt(removed);
		for (Dot[] column : dots) {
			for (Dot dot : column) {
				buffer.put((byte) dot.dotType.ordinal());
			}
		}
		return buffer.array();
	}

	/**
	 * Restores a round that save() gave; any other bytes, such as none, leave the round as it is.
	 */
	public void load(byte[] data) {
		if (data.length != SAVE_SIZE) {
			return;
		}
		ByteBuffer buffer = ByteBuffer.wrap(data);
		moves = buffer.getInt();
		removed = buffer.getInt();
		for (int col = 0; col < COLS; col++) {
			for (int row = 0; row < ROWS; row++) {
				dots[col][row] = new Dot(DotType.values()[buffer.get()]);
			}
		}
		chainLen = 0;
	}

	/**
	 * Ends the round: save() gives nothing from now on.
	 */
	public void close() {
		closed = true;
	}
}

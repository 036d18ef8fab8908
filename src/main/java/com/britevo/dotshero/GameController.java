package com.britevo.dotshero;

/**
 * Turns touches into chains on the GameModel, plays a released chain as a move, and animates the
 * dots that fall after it.
 */
public class GameController implements InputListener, RenderListener {
	/** How long a dot takes to fall one cell, in ms. */
	private static final float DROP_TIME = 100;

	private GameModel model;
	private GameProgress progress;
	private GameView view;
	private long dropStarted;

	public GameController(GameModel model, GameProgress progress) {
		this.model = model;
		this.progress = progress;
	}

	public void attachView(GameView view) {
		this.view = view;
	}

	public void newRound() {
		model.reset();
		progress.onDotsChanged(0);
		progress.onMovesChanged(model.movesRemaining());
		progress.onChainChanged(0);
		view.invalidate();
	}

	@Override
	public void onPressed(int x, int y) {
		model.selectDot(x, y);
		model.setActiveDot(x, y);
		model.addToChain(x, y);
		chainChanged();
	}

	/**
	 * Moving back onto the previous dot of the chain takes the last link back; moving onto an
	 * unlinked neighbour of the active dot's type adds it. Anything else is ignored.
	 */
	@Override
	public void onMove(int x, int y) {
		int activeX = model.getActiveDotX();
		int activeY = model.getActiveDotY();
		int len = model.chainLen();
		if (Math.abs(x - activeX) + Math.abs(y - activeY) != 1) {
			return;
		}
		if (len > 1 && model.dotInChainX(len - 2) == x && model.dotInChainY(len - 2) == y) {
			model.disconnectDots(activeX, activeY, x, y);
			model.setChainLen(len - 1);
			// A dot that closed a loop is still in the chain after it is taken back.
			if (!inChain(activeX, activeY, len - 1)) {
				model.unselectDot(activeX, activeY);
			}
		} else if (model.getDotType(x, y) == model.getDotType(activeX, activeY)
				&& !model.isConnected(activeX, activeY, x, y)) {
			model.connectDots(activeX, activeY, x, y);
			model.selectDot(x, y);
			model.addToChain(x, y);
		} else {
			return;
		}
		model.setActiveDot(x, y);

		// A chain that visits a dot twice is a loop: every dot of its type is taken with it.
		model.unselectAllBonusDots();
		if (hasLoop()) {
			DotType type = model.getDotType(x, y);
			for (int col = 0; col < model.numberOfCols(); col++) {
				for (int row = 0; row < model.numberOfRows(); row++) {
					if (model.getDotType(col, row) == type) {
						model.selectBonusDot(col, row);
					}
				}
			}
		}
		chainChanged();
	}

	private boolean inChain(int x, int y, int len) {
		for (int i = 0; i < len; i++) {
			if (model.dotInChainX(i) == x && model.dotInChainY(i) == y) {
				return true;
			}
		}
		return false;
	}

	private boolean hasLoop() {
		for (int i = 1; i < model.chainLen(); i++) {
			if (inChain(model.dotInChainX(i), model.dotInChainY(i), i)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A chain of two or more dots is a move: its dots, and after a loop every bonus dot, are
	 * removed and the rest drop. The round may end inside onMovesChanged, so it is told last.
	 */
	@Override
	public void onReleased() {
		boolean isMove = model.chainLen() > 1;
		if (isMove) {
			for (int col = 0; col < model.numberOfCols(); col++) {
				for (int row = 0; row < model.numberOfRows(); row++) {
					if (model.isDotSelected(col, row) || model.isDotBonusSelected(col, row)) {
						model.removeDot(col, row);
					}
				}
			}
			model.move();
			model.dropDots();
			dropStarted = System.currentTimeMillis();
		}
		model.unselectAllDots();
		model.unselectAllBonusDots();
		model.clearConnections();
		model.setChainLen(0);
		chainChanged();
		if (isMove) {
			progress.onDotsChanged(model.dotsRemoved());
			progress.onMovesChanged(model.movesRemaining());
		}
	}

	private void chainChanged() {
		progress.onChainChanged(model.chainLen());
		view.invalidate();
	}

	/**
	 * While dots fall, each frame moves the drop stage on with the time and asks for the next
	 * frame; once all have landed the drop heights are cleared.
	 */
	@Override
	public void onRenderred() {
		int height = model.maxDropHeight();
		if (height == 0) {
			return;
		}
		float stage = (System.currentTimeMillis() - dropStarted) / DROP_TIME;
		view.setDropStage(stage);
		if (stage < height) {
			view.invalidate();
		} else {
			model.resetDropHeight();
		}
	}
}

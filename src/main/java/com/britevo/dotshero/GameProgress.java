package com.britevo.dotshero;

/**
 * Tells the screen what a round's controller changed: dots removed, moves left and chain length.
 */
public interface GameProgress {
    public void onDotsChanged(int dotsCollected);
    public void onMovesChanged(int movesRemaining);
    public void onChainChanged(int chainSize);
}

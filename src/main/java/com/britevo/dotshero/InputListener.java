/*
 * Callbacks GameView sends on touch down, move and release, with grid cell coordinates.
 */
package com.britevo.dotshero;

public interface InputListener {

    public void onPressed(int x, int y);
    public void onReleased();
    public void onMove(int x, int y);
}

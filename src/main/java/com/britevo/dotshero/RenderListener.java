/*
 * Declares one no-argument callback for implementers; callers decide when it fires.
 */
package com.britevo.dotshero;

public interface RenderListener {
	public void onRenderred();
}

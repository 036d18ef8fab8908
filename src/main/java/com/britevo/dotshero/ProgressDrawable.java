/*
 * Background drawable that splits its canvas at the progress fraction, red from the left edge to
 * width times progress and blue for the rest. setProgress does not redraw, so the caller must
 * invalidate.
 */
package com.britevo.dotshero;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;

public class ProgressDrawable extends ColorDrawable {
	private float progress = 0;
	private Paint progressPaint;
	
	public ProgressDrawable() {
		super();
		progressPaint = new Paint();
	}
	
	@Override
	public void draw(Canvas canvas) {
		progressPaint.setColor(Color.RED);
		// With progress 0.56 on a 200 px wide canvas, red covers 0 to 112 and blue covers 112 to
		// 200.
		canvas.drawRect(0, 0, canvas.getWidth() * progress, canvas.getHeight(), progressPaint);
		progressPaint.setColor(Color.BLUE);
		canvas.drawRect(canvas.getWidth() * progress, 0, canvas.getWidth(), canvas.getHeight(), progressPaint);
	}

	public void setProgress(float progress) {
		this.progress = progress;
	}
}

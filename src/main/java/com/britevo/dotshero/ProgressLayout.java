/*
 * RelativeLayout whose background is a ProgressDrawable, animated from a starting to a finishing
 * value by redrawing itself frame by frame. setProgress stores the goal values and shows the
 * starting state. animateProgress records a start time, a delay and a duration, and each
 * dispatchDraw turns elapsed time into a fraction, updates the bar and text, and posts another
 * redraw until that window closes. After that it snaps once to the final value, shows the cheer
 * mark when finishing equals maximum, and runs the finish action. Child views cheer_mark and
 * progressDescription must exist.
 */
package com.britevo.dotshero;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ProgressLayout extends RelativeLayout {
	
	private String goalDescription;
	private String goalProgressDescription;
	private int startingProgress;
	private int finishingProgress;
	private int maximumProgress;
	private ProgressDrawable progressDrawable;
	private long animationStart;
	/**
	 * These are only defaults; animateProgress overwrites duration and offset before each run.
	 */
	private int animationDuration = 500;
	private int animationOffset = 0;
	private boolean animationFinished = false;
	private Runnable finishAction;

	public ProgressLayout(Context context) {
		super(context);
		init(context);
	}

	public ProgressLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ProgressLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		progressDrawable = new ProgressDrawable();
		setBackgroundDrawable(progressDrawable);
	}

	public void setProgress(String goalDescription, String goalProgressDescription, int startingProgress,
			int finishingProgress, int maximumProgress) {
		this.goalDescription = goalDescription;
		this.goalProgressDescription = goalProgressDescription;
		this.startingProgress = startingProgress;
		this.finishingProgress = finishingProgress;
		this.maximumProgress = maximumProgress;
		// The float cast keeps the fraction from truncating: 56 of 100 gives 0.56 rather than 0.
		progressDrawable.setProgress((float) startingProgress / maximumProgress);
		updateProgressDescription(0);
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		long now = System.currentTimeMillis();
		// Redraws continue through the offset delay, when the bar does not move. With offset 500
		// and duration 500, a frame at start+750 gets fraction 0.5.
		if (now < animationStart + animationOffset + animationDuration) {
			if (now > animationStart + animationOffset) {
				float fractionDone = Math.min((float) (now - (animationStart + animationOffset)) / animationDuration, 1);
				updateAnimation(fractionDone);
			}
			postInvalidate();
		} else {
			// animationStart of 0 means animateProgress was never called, so first draws skip the
			// finish logic; animationFinished makes it run once per animation.
			if (!animationFinished && animationStart != 0) {
				animationFinished = true;
				updateAnimation(1);
				if (finishingProgress == maximumProgress) {
					animateCheer();
				}
				if (finishAction != null) {
					finishAction.run();
				}
			}
		}
		
		super.dispatchDraw(canvas);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		findViewById(R.id.cheer_mark).setVisibility(View.INVISIBLE);
	}
	
	private void animateCheer() {
		findViewById(R.id.cheer_mark).setVisibility(View.VISIBLE);
	}

	public void updateAnimation(float fractionDone) {
		// The int cast truncates: start 56, finish 74 and fraction 0.5 give 56+9=65, so the bar is
		// set to 0.65.
		int currentProgress = startingProgress + (int) ((finishingProgress - startingProgress) * fractionDone);
		progressDrawable.setProgress((float) currentProgress / maximumProgress);
		updateProgressDescription(fractionDone);
	}
	
	private void updateProgressDescription(float fractionDone) {
		TextView view = (TextView) findViewById(R.id.progressDescription);
		// goalProgressDescription needs exactly one integer placeholder, which receives the
		// current value; setProgress passes fraction 0, so the starting value is shown.
		String text = String.format(goalProgressDescription,
				(int) (startingProgress + (finishingProgress - startingProgress) * fractionDone));
		view.setText(text);
	}
	
	public void animateProgress(int duration, int offset, Runnable finishAction) {
		animationDuration = duration;
		animationOffset = offset;
		this.finishAction = finishAction;
		// Uses the wall clock, which dispatchDraw compares against; postInvalidate starts the
		// redraw loop.
		animationStart = System.currentTimeMillis();
		animationFinished = false;
		postInvalidate();
	}
	
}

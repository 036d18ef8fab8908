/*
 * Draws one board dot per renderDot call onto a Canvas, using colours loaded from resources. A
 * caller fills a RenderParams, for example one from renderParams(), with the cell position, size,
 * colour, selection and connection flags, and then calls renderDot. Drawing goes in this order:
 * connection lines, then an outline circle, then the dot as a left half-disc and a right half-disc
 * in two colours. The Paint objects and the oval are shared fields that each call reuses and
 * overwrites.
 */
package com.britevo.dotshero;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class DotsRenderer {
	/** The width of the connection line expressed as fraction of the dot area. **/
	private static final float DOT_LINE_WIDTH = 0.5f;
	/** The width of the dot expressed as fraction of the dot area. **/
	private static final float DOT_SIZE = 0.56f;
	/** The width of the dot outline expressed as fraction of the dot area. **/
	private static final float DOT_OUTLINE_SIZE = 0.8f;
	/** The width of the selected dot expressed as fraction of the dot area. **/
	private static final float SELECTED_DOT_SIZE = 0.66f;
	/** The width of the selected dot outline expressed as fraction of the dot area. **/
	private static final float SELECTED_DOT_OUTLINE_SIZE = 0.9f;
	private Paint dotPaint;
	private Paint connectionPaint;
	private RectF oval = new RectF();
	private int outlineColor;
	private int outlineSelectedColor;
	/**
	 * Left and right colour pairs sit at indices 2k and 2k+1 in the order blue, green, red,
	 * yellow, white, purple. This order is not DotType's declaration order, so renderDot maps each
	 * type by explicit comparison rather than by ordinal.
	 */
	private int[] colors;
	
	public static class RenderParams {
		public DotType dotType;
		/**
		 * Top-left corner of the dot's square cell in canvas pixels; size is the side of that
		 * square.
		 */
		public int x, y;
		public int size;
		public boolean isSelected = false;
		public boolean isConnectedVertically = false;
		public boolean isConnectedHorizontally = false;
		/**
		 * Subtracted from y, so a positive value draws the dot higher.
		 */
		public float yOffset;
	}
	
	public static RenderParams renderParams() {
		return new RenderParams();
	}
	
	public DotsRenderer(Resources resources) {
		colors = new int[12];
		outlineColor = resources.getColor(R.color.dot_unselected);
		outlineSelectedColor = resources.getColor(R.color.dot_selected);
		colors[0] = resources.getColor(R.color.blue_left);
		colors[1] = resources.getColor(R.color.blue_right);
		colors[2] = resources.getColor(R.color.green_left);
		colors[3] = resources.getColor(R.color.green_right);
		colors[4] = resources.getColor(R.color.red_left);
		colors[5] = resources.getColor(R.color.red_right);
		colors[6] = resources.getColor(R.color.yellow_left);
		colors[7] = resources.getColor(R.color.yellow_right);
		colors[8] = resources.getColor(R.color.white_left);
		colors[9] = resources.getColor(R.color.white_right);
		colors[10] = resources.getColor(R.color.purple_left);
		colors[11] = resources.getColor(R.color.purple_right);
		dotPaint = new Paint();
		dotPaint.setAntiAlias(true);
		dotPaint.setColor(Color.BLUE);
		connectionPaint = new Paint();
		connectionPaint.setAntiAlias(true);
		connectionPaint.setColor(Color.BLUE);
	}
	
	public void renderDot(Canvas canvas, RenderParams params) {
		// White is used when dotType matches no branch, including null.
		int colorLeft = Color.WHITE, colorRight = Color.WHITE;
		// Worked for size 100: the dot is 56px with a 22px margin and the outline 80px with a 10px
		// margin. When selected, these become 66/17 and 90/5, so both circles grow while staying
		// centred in the cell.
		float dotSize = DOT_SIZE * params.size;
		float dotOutlineSize = DOT_OUTLINE_SIZE * params.size;
		float dotMargin = (1f - DOT_SIZE) / 2 * params.size;
		float dotOutlineMargin = (1f - DOT_OUTLINE_SIZE) / 2 * params.size;
		
		if (params.dotType == DotType.BLUE) {
			colorLeft = colors[0];
			colorRight = colors[1];
		} else if (params.dotType == DotType.GREEN) {
			colorLeft = colors[2];
			colorRight = colors[3];
		} else if (params.dotType == DotType.RED) {
			colorLeft = colors[4];
			colorRight = colors[5];
		} else if (params.dotType == DotType.YELLOW) {
			colorLeft = colors[6];
			colorRight = colors[7];
		} else if (params.dotType == DotType.WHITE) {
			colorLeft = colors[8];
			colorRight = colors[9];
		} else if (params.dotType == DotType.PURPLE) {
			colorLeft = colors[10];
			colorRight = colors[11];
		}
		
		if (params.isSelected) {
			dotSize = SELECTED_DOT_SIZE * params.size;
			dotMargin = (1f - SELECTED_DOT_SIZE) / 2 * params.size;
			dotOutlineSize = SELECTED_DOT_OUTLINE_SIZE * params.size;
			dotOutlineMargin = (1f - SELECTED_DOT_OUTLINE_SIZE) / 2 * params.size;
		}
		
		connectionPaint.setColor(outlineSelectedColor);
		// The line width is half the cell, e.g. 50px for size 100, and the line always uses the
		// selected outline colour.
		connectionPaint.setStrokeWidth(params.size * DOT_LINE_WIDTH);
		
		// Consider the y offset
		float x = params.x;
		float y = params.y - params.yOffset;
		
		// Lines run from this cell's centre to the centre of the next cell to the right or below,
		// and are drawn before the circles so the dots cover their ends. params.size / 2 is
		// integer division, so an odd size of 101 uses 50.
		if (params.isConnectedHorizontally) {
			canvas.drawLine(x + params.size / 2, y + params.size / 2,
							x + params.size + params.size / 2, y + params.size / 2, connectionPaint);
		}
		if (params.isConnectedVertically) {
			canvas.drawLine(x + params.size / 2, y + params.size / 2,
							x + params.size / 2, y + params.size + params.size / 2, connectionPaint);
		}

		dotPaint.setColor(params.isSelected ? outlineSelectedColor : outlineColor);
		canvas.drawCircle(x + dotOutlineMargin + dotOutlineSize / 2f,
					      y + dotOutlineMargin + dotOutlineSize / 2f,
					      dotOutlineSize / 2f,
					      dotPaint);
		
		oval.left = x + dotMargin;
		oval.right = oval.left + dotSize;
		oval.top = y + dotMargin;
		oval.bottom = oval.top + dotSize;
		
		dotPaint.setColor(colorLeft);
		// Angles run clockwise from 3 o'clock, so 90 to 270 covers the left half and -90 to 90
		// below covers the right half; passing true fills each as a pie wedge.
		canvas.drawArc(oval, 90, 180, true, dotPaint);
		
		dotPaint.setColor(colorRight);
		canvas.drawArc(oval, -90, 180, true, dotPaint);
	}
}

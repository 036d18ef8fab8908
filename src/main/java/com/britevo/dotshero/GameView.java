/*
 * Draws a grid of dots from a DotsModel and turns touches into grid cell coordinates for an
 * InputListener. Each onDraw first notifies the RenderListener, then walks every column and row,
 * filling one shared RenderParams per dot and handing it to DotsRenderer. Cell size is the view
 * width divided by the column count, with the width taken in onSizeChanged, so drawing and touch
 * mapping use the same grid. onMeasure keeps the view at the model's column-to-row ratio, and
 * setDropStage moves falling dots toward their resting rows.
 */
package com.britevo.dotshero;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class GameView extends View {
    private InputListener inputListener;
    private DotsModel model;
    private DotsRenderer dotsRenderer;
    /**
     * One instance is reused for every dot, and renderDot overwrites each field it sets before
     * each render call.
     */
    private DotsRenderer.RenderParams renderParams = new DotsRenderer.RenderParams();
    private Paint nodePaint;
    private Paint rangePaint;
    private float dropStage;
    /**
     * Stays 0 until onSizeChanged runs; the cell size comes from it by integer division.
     */
    private int viewWidth;
    private RenderListener renderListener;
    /**
     * Multiplies only the measured width in onMeasure; 1 keeps the full width the parent offers.
     */
    private float scaling = 1;

    public GameView(Context context) {
        super(context);
        setFocusable(true);

        nodePaint = new Paint();
        nodePaint.setAntiAlias(true);
        nodePaint.setColor(Color.BLUE);

        rangePaint = new Paint();
        rangePaint.setAntiAlias(true);
        rangePaint.setColor(Color.BLUE);
        rangePaint.setAlpha(128);

        setBackgroundColor(getResources().getColor(R.color.background_green));
        dotsRenderer = new DotsRenderer(getResources());
    }

    public void setScaling(float scaling) {
        this.scaling = scaling;
    }

    public GameView(Context context,
                    DotsModel model,
                    InputListener inputListener,
                    RenderListener renderListener) {
        this(context);
        this.model = model;
        this.inputListener = inputListener;
        this.renderListener = renderListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The listener runs before any dot is drawn, so it can change the drop stage or model
        // state for this frame.
        renderListener.onRenderred();

        for (int x = 0; x < model.numberOfCols(); x++) {
            for (int y = 0; y < model.numberOfRows(); y++) {
                renderDot(canvas, x, y);
            }
        }
    }

    private void renderDot(Canvas canvas, int x, int y) {
        renderParams.dotType = model.getDotType(x, y);
        renderParams.isSelected = model.isDotSelected(x, y) || model.isDotBonusSelected(x, y);

        // Integer division: a 675-pixel view with 6 columns gives 112-pixel cells and leaves 3
        // pixels unused on the right.
        renderParams.size = viewWidth / model.numberOfCols();
        renderParams.x = renderParams.size * x;
        renderParams.y = renderParams.size * y;

        renderParams.isConnectedHorizontally = model.isConnected(x, y, x + 1, y);
        renderParams.isConnectedVertically = model.isConnected(x, y, x, y + 1);

        // Cells still to fall: a drop height of 3 at stage 1.5 leaves 1.5, giving a yOffset of 1.5
        // cell sizes. Once the stage passes the drop height, max clamps it to 0 and the dot sits
        // in its cell.
        float offset = model.getDotDropHeight(x, y) - dropStage;
        renderParams.yOffset = renderParams.size * Math.max(offset, 0);

        dotsRenderer.renderDot(canvas, renderParams);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a width of 1000 with scaling 0.8 gives 800, and an 8-row, 6-column model then
        // wants a height of 800*8/6 = 1066.
        int originalWidth = (int)(MeasureSpec.getSize(widthMeasureSpec) * scaling);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        int calculatedHeight = originalWidth * model.numberOfRows() / model.numberOfCols();

        int finalWidth, finalHeight;

        // If that height does not fit (say only 900 is offered), the height is kept and the width
        // shrinks to 900*6/8 = 675, which keeps the grid ratio.
        if (calculatedHeight > originalHeight) {
            finalHeight = originalHeight;
            finalWidth = originalHeight * model.numberOfCols() / model.numberOfRows();
        } else {
            finalWidth = originalWidth;
            finalHeight = calculatedHeight;
        }

        int viewHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int viewWidthMode = MeasureSpec.getMode(widthMeasureSpec);

        // The original spec modes are passed through, so the parent's constraints still apply to
        // the adjusted sizes.
        super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, viewWidthMode),
                MeasureSpec.makeMeasureSpec(finalHeight, viewHeightMode));

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventaction = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();

        int cellSize = viewWidth / model.numberOfCols();

        // Touches outside the grid map to the nearest edge cell. With 112-pixel cells and 6
        // columns, x = 700 gives 6, which is clamped to 5; a small negative x truncates to 0.
        int cellX = Math.max(Math.min(x / cellSize, model.numberOfCols() - 1), 0);
        int cellY = Math.max(Math.min(y / cellSize, model.numberOfRows() - 1), 0);

        switch (eventaction) {
            case MotionEvent.ACTION_DOWN:
                inputListener.onPressed(cellX, cellY);
                break;
            case MotionEvent.ACTION_UP:
                inputListener.onReleased();
                break;
            case MotionEvent.ACTION_MOVE:
                inputListener.onMove(cellX, cellY);
                break;
            default:
                break;
        }
        // Returning true claims the gesture, so the view keeps receiving MOVE and UP events after
        // DOWN. Other actions are consumed without telling the listener.
        return true;
    }

    public void setDropStage(float stage) {
        dropStage = stage;
    }
}

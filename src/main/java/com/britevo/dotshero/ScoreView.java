/*
 * Draws a round score badge. It shows either a pie-shaped ring whose sweep is the score's share of
 * the high score, with the score in the middle, or a crown and best-score caption once the score
 * beats the high score. setScores supplies the values, and startAnimation or the first draw arms
 * finishTime. Each onDraw derives progress from the wall clock and calls invalidate until the
 * countdown ends, then stores the LAST_FRAME_RENDER sentinel, after which the finish runnable runs
 * once and is dropped.
 */
package com.britevo.dotshero;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class ScoreView extends View
{
    private static final long ANIMATION_TIME = 1500;
    private static final float ARC_WIDTH = 0.116f;
    /**
     * Sentinel for finishTime; a negative value never matches a real clock time, so currTime <
     * finishTime is false once it is stored.
     */
    private static final int LAST_FRAME_RENDER = -2;
    private static final float SCORE_TEXT_SIZE = 0.15f;
    private static final float SCORE_VALUE_SIZE = 0.25f;
    private static final float BEST_SCORE_TEXT_SIZE = 0.17f;
    private static final float BEST_SCORE_VALUE_SIZE = 0.29f;
    private static final float SCORE_TEXT_Y_POS = 0.446f;
    private static final float SCORE_VALUE_Y_POS = 0.741f;
    private static final float BEST_SCORE_TEXT_Y_POS = 0.63f;
    private static final float BEST_SCORE_VALUE_Y_POS = 1.0f;
    private static final float CROWN_HEIGHT = 0.386f;

    private Paint arcPaint;
    private Paint circlePaint;
    private Paint scoreTextPaint;
    private Paint scoreValuePaint;
    private Paint crownPaint;
    private RectF oval = new RectF();
    private int  score = 75;			// Player's score
    private int  highScore = 100;           // High score
    private long finishTime = 0;                // Finish animation time marker
    private Bitmap  crown;
    private Rect    crownSrcRect;
    private RectF   crownDestRect;
    private Runnable animationFinishRunnable = null;

    public ScoreView( Context context )
    {
        super( context );
        initialize( context );
    }

    public ScoreView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        initialize( context );
    }

    private void initialize( Context context )
    {
        // Prepare arc paint
        arcPaint = new Paint();
        arcPaint.setAntiAlias( true );
        arcPaint.setColor( context.getResources().getColor(R.color.dot_unselected) );

        // Prepare circle paint
        circlePaint = new Paint();
        circlePaint.setAntiAlias( true );
        circlePaint.setColor(context.getResources().getColor(R.color.background_green) );

        // Prepare text paint
        {
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/BEBAS.ttf");

            scoreTextPaint = new Paint();
            scoreTextPaint.setTypeface(myTypeface);
            scoreTextPaint.setAntiAlias(true);
            scoreTextPaint.setTextAlign(Paint.Align.CENTER);
            scoreTextPaint.setColor(context.getResources().getColor(R.color.white_right));

            scoreValuePaint = new Paint();
            scoreValuePaint.setTypeface(myTypeface);
            scoreValuePaint.setAntiAlias(true);
            scoreValuePaint.setTextAlign(Paint.Align.CENTER);
            scoreValuePaint.setColor(context.getResources().getColor(R.color.green_right));
        }

        // Prepare crown paint
        crownPaint = new Paint();
        crownPaint.setFilterBitmap( true );
        crown = BitmapFactory.decodeResource( getResources(), R.drawable.crown );

        crownSrcRect = new Rect();
        crownSrcRect.left = 0;
        crownSrcRect.top = 0;
        crownSrcRect.right = crown.getWidth();
        crownSrcRect.bottom = crown.getHeight();

        crownDestRect = new RectF();
        crownDestRect.left = 0;
        crownDestRect.top = 0;
        crownDestRect.right = crown.getWidth();
        crownDestRect.bottom = crown.getHeight();
    }

    public void setAnimationFinishRunnable( Runnable r )
    {
        animationFinishRunnable = r;
    }

    public void setScores( int score, int highScore )
    {
        this.score = score;
        this.highScore = highScore;

        // A zero high score becomes 1 so the sweep division in onDraw never divides by zero.
        if ( highScore == 0 )
            this.highScore = 1;
    }

    @Override
    protected void onMeasure( int widthSpec, int heightSpec )
    {
        int widthMode = View.MeasureSpec.getMode( widthSpec );
        int heightMode = View.MeasureSpec.getMode( heightSpec );

        // Both sides become half the smaller offered size, e.g. 800x600 gives 300x300, keeping the
        // view square; the modes pass through unchanged.
        int size = Math.min( View.MeasureSpec.getSize( widthSpec ), View.MeasureSpec.getSize( heightSpec ) ) / 2;
        super.onMeasure( View.MeasureSpec.makeMeasureSpec( size, widthMode ), View.MeasureSpec.makeMeasureSpec( size, heightMode ) );
    }

    public void startAnimation()
    {
        // Restarts the countdown from now; onDraw picks it up on its next call.
        finishTime = System.currentTimeMillis() + ANIMATION_TIME;
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        super.onDraw( canvas );

        oval.left = 0;
        oval.right = getWidth();
        oval.top = 0;
        oval.bottom = getWidth();

        int sweep = 0;
        long currTime = System.currentTimeMillis();
        int  dispScore;

        dispScore = score;
        // Full sweep in degrees: score 75 of 100 gives 75*360/100 = 270.
        sweep = score*360/highScore;
        if ( finishTime == 0 )
        {
            // First draw without startAnimation: arm the countdown, show an empty ring and 0, then
            // redraw to begin.
            finishTime = System.currentTimeMillis() + ANIMATION_TIME;
            sweep = 0;
            dispScore = 0;

            invalidate();
        }
        else
        {
            // Compensate sweep and score to effect the animation
            if ( currTime < finishTime )
            {
                // The remaining time fraction is taken off both values: with 750 of 1500 ms left,
                // score 75 of 100 gives sweep 270-135 = 135 and displayed score 75-37 = 38.
                sweep -= (int)( 360 * ( finishTime - currTime ) * score / ANIMATION_TIME / highScore );
                dispScore -= (int)( dispScore * ( finishTime - currTime ) / ANIMATION_TIME );
                invalidate();
            }
            else if ( finishTime != LAST_FRAME_RENDER )
            {
                // Countdown just ended: mark the final frame so the finish runnable runs below,
                // and request one more redraw.
                finishTime = LAST_FRAME_RENDER;
                invalidate();
            }

            // Caps a score above the high score at a full circle; e.g. 120 of 100 gives 432,
            // capped to 360.
            sweep = Math.min( sweep, 360 );
        }

        // The crown appears only when the score beats the high score and the ring has filled. For
        // 120 of 100 the animated sweep reaches 360 with about 250 ms left, and the crown replaces
        // the ring from then.
        if ( sweep < 360 || score <= highScore )
        {

            // Starts at 12 o'clock and sweeps clockwise as a wedge from the centre; the circle
            // drawn next covers the middle, so 400 px wide gives radius 153 and a 47 px ring.
            canvas.drawArc( oval, -90, sweep, true, arcPaint );
            canvas.drawCircle( getWidth()/2, getWidth()/2, (int)(getWidth()*(0.5f-ARC_WIDTH)), circlePaint );

            // Draw text
            {
                int xPos = getWidth()/2;

                String scoreText = "SCORE";
                int yPos = (int)( SCORE_TEXT_Y_POS*getWidth() );

                scoreTextPaint.setTextSize(SCORE_TEXT_SIZE*getWidth());
                canvas.drawText( scoreText, xPos, yPos, scoreTextPaint );

                String scoreValueText = "" + dispScore;
                yPos = (int)( SCORE_VALUE_Y_POS*getWidth() );

                scoreValuePaint.setTextSize(SCORE_VALUE_SIZE*getWidth());
                canvas.drawText( scoreValueText, xPos, yPos, scoreValuePaint );

            }
        }
        else
        {
            // Reaching the crown ends the countdown at once; any redraw already requested this
            // frame then shows the full score, since the sentinel skips the countdown branch.
            finishTime = LAST_FRAME_RENDER;

            // Draw crown
            crownDestRect.top = 0;
            crownDestRect.bottom = CROWN_HEIGHT*getHeight();

            // Crown width keeps the bitmap's proportions: a 400 px tall view gives a 154.4 px
            // crown, so a 200x100 bitmap is drawn 308.8 px wide, centred.
            float crownWidth = crownDestRect.bottom * crown.getWidth() / crown.getHeight();

            crownDestRect.left = ( getWidth() - crownWidth ) / 2;
            crownDestRect.right = ( getWidth() + crownWidth ) / 2;
            canvas.drawBitmap( crown, crownSrcRect, crownDestRect, crownPaint );

            // Draw text
            {
                int xPos = getWidth()/2;

                String caption = "BEST SCORE";
                int yPos = (int)(BEST_SCORE_TEXT_Y_POS * getWidth() );

                scoreTextPaint.setTextSize(BEST_SCORE_TEXT_SIZE * getWidth());
                canvas.drawText( caption, xPos, yPos, scoreTextPaint );

                String scoreValueText = "" + dispScore;
                yPos = (int)(BEST_SCORE_VALUE_Y_POS*getWidth());

                scoreValuePaint.setTextSize(BEST_SCORE_VALUE_SIZE*getWidth());
                canvas.drawText( scoreValueText, xPos, yPos, scoreValuePaint );
            }
        }

        if ( finishTime == LAST_FRAME_RENDER && animationFinishRunnable != null )
        {
            animationFinishRunnable.run();
            // Cleared after running so later draws, which keep the sentinel, do not run it again.
            animationFinishRunnable = null;
        }
    }
}

package com.britevo.dotshero;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
* ScaledImage with layered text
* This component shows an image with overlayed text
* The following properties can be set:
*	x position of each text, as a fraction of the width
* 	y position of the texts, as a fraction of the height
* 	text of each field
* 	color of each text
* 	textSize, as a fraction of the width
**/

public class ScaledImageWithOverlay extends ScaledImage {
    /**
     * Every setter that takes a textId indexes arrays of this length, so textId must be 0 to 2 or
     * an ArrayIndexOutOfBoundsException is thrown.
     */
    private static final int NUM_OF_FIELDS = 3;
    private Paint textPaint;
    private float[] xPos = new float[NUM_OF_FIELDS];
    private float yPos;
    private float textSize;
    private String[] texts = new String[NUM_OF_FIELDS];
    private int[]  colors = new int[NUM_OF_FIELDS];

    public ScaledImageWithOverlay( Context context )
    {
        super( context );
        initialize( context );
    }

    public ScaledImageWithOverlay( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        initialize( context );
    }

    private void initialize( Context context )
    {
        // Prepare text paint

        textPaint = new Paint();
        Typeface myTypeface = Typeface.createFromAsset( context.getAssets(), "fonts/BEBAS.ttf" );
        textPaint.setTypeface( myTypeface );
        // Centered alignment makes each x fraction the middle of its text, not its left edge.
        textPaint.setTextAlign( Paint.Align.CENTER );
        textPaint.setAntiAlias( true );
    }

    public void setTextX( int textId, float pos )
    {
        xPos[textId] = pos;
    }

    public void setTextColor( int textId, int color )
    {
    	colors[textId] = color;
    }

    public void setTextY( float pos )
    {
        yPos = pos;
    }

    public void setTextSize( float size )
    {
        textSize = size;
    }

    /**
     * Only setText calls invalidate; the other setters take effect on the next redraw.
     */
    public void setText( int textId, String text )
    {
        texts[textId] = text;
        invalidate();
    }

    @Override
    protected void onDraw( Canvas canvas )
    {
        super.onDraw( canvas );

        // Draw text
        textPaint.setTextSize( textSize * getWidth() );
        // Positions and size are stored as fractions and scaled here, so they follow the current
        // view size; e.g. yPos 0.5 on a 400 px tall view puts the baseline at 200 px, and textSize
        // 0.1 on a 300 px wide view gives 30 px text.
        float yPosPx = yPos * getHeight();
        
        // Every field with a text is drawn on every frame; an unset colour stays 0, which draws
        // fully transparent.
        for (int i=0; i < NUM_OF_FIELDS; i++) {
        	float xPosPx = xPos[i] * getWidth();
        	textPaint.setColor(colors[i]);
        	if ( texts[i] != null )
        		canvas.drawText( texts[i], xPosPx, yPosPx, textPaint );
        }
    }
}

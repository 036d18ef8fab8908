/*
 * Image button whose measure pass fills in a zero height or width from the other dimension, using
 * the drawable's minimum size as the aspect ratio, then lets the base class measure with the same
 * modes.
 */
package com.britevo.dotshero;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

// Image button which can be resized
public class ScaledImageButton extends ImageButton {

	public ScaledImageButton( Context context, AttributeSet attrs )
	{
		super( context, attrs );
	}

	public ScaledImageButton( Context context)
	{
		super( context );
	}

	@Override
	protected void onMeasure( int widthSpec, int heightSpec )
	{
		int heightMode = View.MeasureSpec.getMode( heightSpec );
		int height = View.MeasureSpec.getSize( heightSpec );

		int widthMode = View.MeasureSpec.getMode( widthSpec );
		int width = View.MeasureSpec.getSize( widthSpec );
		
		// Get image size
		StateListDrawable image = ( StateListDrawable ) getDrawable();
		int imageWidth = image.getMinimumWidth();
		int imageHeight = image.getMinimumHeight();
		
		// A zero height follows the width: width 300 with a 100x50 image gives 300*50/100 = 150.
		// The width check runs after this one, so it sees any height set here.
		if ( height == 0 && imageWidth > 0 )
			height = width * imageHeight / imageWidth;

		if ( width == 0 && imageHeight > 0 )
			width = height * imageWidth  / imageHeight;

		super.onMeasure( View.MeasureSpec.makeMeasureSpec( width, widthMode ), View.MeasureSpec.makeMeasureSpec( height, heightMode ) );
	}
}

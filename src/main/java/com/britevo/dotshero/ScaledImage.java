/*
 * An ImageView whose measurement fills in a zero width or height from its bitmap's proportions,
 * then hands the adjusted sizes to the standard ImageView measuring.
 */
package com.britevo.dotshero;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ScaledImage extends ImageView {
	public ScaledImage(Context context) {
		super(context);
	}
	public ScaledImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
	    int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
	    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
	    int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

	    // The drawable must be a BitmapDrawable holding a bitmap, since its pixel size supplies
	    // the ratio.
	    Bitmap bitmap = ((BitmapDrawable)getDrawable()).getBitmap();
	    int imageWidth  = bitmap.getWidth();
	    int imageHeight = bitmap.getHeight();

	    // Derive a missing dimension from the bitmap's aspect ratio
	    if (heightSize == 0 && imageWidth>0) {
	        // Integer division truncates: a 300x200 bitmap with width 150 gives height 200*150/300
	        // = 100.
	        heightSize = (imageHeight * widthSize) / imageWidth;
	    }
	    if (widthSize == 0 && imageHeight>0) {
	        widthSize =  (imageWidth * heightSize) / imageHeight;
	    }

	    // The original modes are kept, so only the sizes change.
	    super.onMeasure(
	    View.MeasureSpec.makeMeasureSpec(widthSize, widthMode),
	    View.MeasureSpec.makeMeasureSpec(heightSize, heightMode));
	}
}

package cmn;

import android.graphics.Paint;

/**
 * Stand-in for the ad SDK (an ad service that is not rebuilt here): text fitting.
 */
public class l {
	/**
	 * The largest text size up to maxSize at which the text, in the given number of lines split at
	 * tabs, fits in width x height.
	 */
	public static float a(String text, int width, int height, int lines, int maxSize, Paint paint) {
		Paint measure = new Paint(paint);
		String[] pieces = text.split("\t");
		for (int size = maxSize; size > 1; size--) {
			measure.setTextSize(size);
			boolean fits = measure.getFontSpacing() * lines <= height;
			for (String piece : pieces) {
				fits &= measure.measureText(piece) <= width;
			}
			if (fits) {
				return size;
			}
		}
		return 1;
	}
}

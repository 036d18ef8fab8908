/*
 * Builds and runs a full-screen prompt on a host Activity: a title, a message inside a rounded
 * layered bubble, and two round buttons, a large accept and a small close, over a vertical
 * gradient background. The constructor reads screen density, locale language and screen
 * configuration. a() then reads the intent extras, builds the view tree under r, installs it as
 * the content view and records shownAt. The background LayerDrawable s holds a hidden second layer
 * that access$3200 later reveals and centres on a screen point. a(int) uses shownAt to swallow the
 * back key for a short time, and b() checks closeListener before deferring to the superclass.
 */
package com.appbrain.a;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.appbrain.RemoteSettings;
import com.appbrain.a_2;

import java.util.Arrays;

public final class u extends a_2 {
	/**
	 * Root vertical layout that holds the title and the promo content; access$3200 also uses its
	 * on-screen rectangle to turn screen points into background coordinates.
	 */
	LinearLayout r;
	/**
	 * Set from the "ana" string extra of the launching intent; stays null when there is no intent
	 * or no such extra.
	 */
	String n;
	final protected Activity activity;
	private static cmn.j closeListener = null;
	private static cmn.j showListener = null;
	
	protected RemoteSettings settings;
	protected boolean a = false;
	/**
	 * Set from the "maybe" extra in a(); false when the extra is absent or there is no intent.
	 */
	protected boolean e;
	/**
	 * Background of r; a() puts the gradient at index 0 and the oval at index 1, and access$3200
	 * addresses the oval by index 1.
	 */
	LayerDrawable s;
	
	/**
	 * True only in landscape on undefined, small or normal screen sizes; it places the message
	 * beside the button block instead of above it.
	 */
	private boolean sideBySide;
	/**
	 * True for small screens in either orientation; it cuts the promo container's top margin from
	 * 20dp to 5dp.
	 */
	private boolean smallScreen;
	
	/**
	 * Screen density; every dp size in this class is multiplied by it, so 120dp becomes 240px at
	 * density 2.
	 */
	float q = 1;
	
	protected b d;
	
	private final String titleText;
	private final String messageText;
	private final String closeText;
	private final String acceptText;
	private boolean lightTheme;
	/**
	 * Uptime in milliseconds, taken from SystemClock.elapsedRealtime when a() finishes building
	 * the view; a(int) compares the current uptime against it.
	 */
	private long shownAt;
	
	/**
	 * All four texts are fixed here from the current locale's language, so a later locale change
	 * does not alter them for this instance.
	 */
	public u(Activity activity) {
		this.activity = activity;
		q = activity.getResources().getDisplayMetrics().density;
		
		String language = activity.getResources().getConfiguration().locale.getLanguage();
		
		titleText = t.a(10, language);
		messageText = t.a(4, language);
		closeText = t.a(0, language);
		acceptText = t.a(1, language);
		
		sideBySide = false;
		Configuration config = activity.getResources().getConfiguration();
		// The mask keeps only the size bits of screenLayout and drops the other flags packed into
		// the same int.
		int screenSize = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {		
			sideBySide = screenSize == Configuration.SCREENLAYOUT_SIZE_UNDEFINED ||
							 screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL ||
							 screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL;
		}
		smallScreen = screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL;
	}
	
	// Converts a dp value to pixels.
	static float access$1800(u instance, float value) {
		return instance.q * value;
	}
	
	/**
	 * Wraps a button in a circle of size dp and returns the container. The padding keeps the text
	 * inside the square inscribed in the circle, whose side is the diameter divided by sqrt 2. For
	 * example, size 120 at density 2 gives a 240px circle, a 169px square and a 35px margin on
	 * each side. colors needs at least two entries, because the opacity check below reads both.
	 */
	private View a(int size, Button button, final int[] colors) {
		int dotSize = (int)Math.sqrt(Math.pow(size * q, 2) / 2);
		int dotMargin = ((int)(size * q) - dotSize) / 2;
		FrameLayout buttonContainer = new FrameLayout(activity);
		
		button.setGravity(Gravity.CENTER);
		button.setLayoutParams(new FrameLayout.LayoutParams((int)(size * q), (int)(size * q)));
		button.setPadding(dotMargin, dotMargin, dotMargin, dotMargin);
		ShapeDrawable buttonDrawable = new ShapeDrawable(new OvalShape());
		buttonDrawable.setShaderFactory(new aa(this, colors));
		button.setBackgroundDrawable(com.appbrain.d.c.a(activity, buttonDrawable));
		
		// Add outer circle when both colors are opaque.
		if ((colors[0] & ~0xFFFFFF) == 0xFF000000 && (colors[1] & ~0xFFFFFF) == 0xFF000000) {
			// The mask above keeps only the alpha byte, so this ring is added only when both
			// colours have alpha 0xFF. The ring is 5dp wider than the button and is added before
			// it, so the button draws on top. Its negative left margin and positive top margin
			// shift it left and down.
			int outerSize = (int)((size + 5) * q);
			View outerCircleButton = new View(activity);
			ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(outerSize, outerSize);
			params.setMargins(-(int)(5.0f * q)/2, (int)(5.0f * q), 0, 0);
			outerCircleButton.setLayoutParams(params);
			ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
			drawable.setShaderFactory(new ac(this));
			outerCircleButton.setBackgroundDrawable(drawable);
			buttonContainer.addView(outerCircleButton);
		}
		
		buttonContainer.addView(button);
		return buttonContainer;
	}
	
	// Shows the highlight circle centred on the given screen position.
	static void access$3200(u instance, int x, int y) {
		// The alpha is raised before the visibility check, so the layer becomes visible even when
		// r has no visible rectangle, and in that case its insets keep their old values.
		instance.s.getDrawable(1).setAlpha(255);
		Rect visible = new Rect();
		Point offset = new Point();
		if (instance.r.getGlobalVisibleRect(visible, offset)) {
			// offset is r's origin on screen, so subtracting it gives the point in r's
			// coordinates, and the layer becomes a square of side 2*radius centred there. At
			// density 2 the radius is 300px, so a point (500, 800) with offset (0, 100) gives
			// insets left 200, top 400, right width-800 and bottom height-1000.
			int left = x - offset.x;
			int top = y - offset.y;
			int radius = (int)(300.0f * instance.q) / 2;
			int bottomInset = visible.height() - (top + radius);
			int rightInset = visible.width() - (left + radius);
			instance.s.setLayerInset(1, left - radius, top - radius, rightInset, bottomInset);
		}
	}
	
	@Override
	public void a() {
		Intent intent;
		
		// requestWindowFeature has to come before setContentView, which happens near the end of
		// this method; Android rejects the call once content has been added.
		activity.getWindow().setFormat(PixelFormat.RGBA_8888);
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		AppBrain.init(activity);
		
		intent = activity.getIntent();
		
		// With no intent, e, lightTheme and n keep their defaults, and b.a still receives null.
		if (intent != null) {
			e = intent.getBooleanExtra("maybe", false);
			lightTheme = intent.getBooleanExtra("light", false);
			n = intent.getStringExtra("ana");
		}
		
		d = b.a(intent);
		settings = ax.a().i();
		
		// Create the layout structure
		r = new LinearLayout(activity);
		r.setOrientation(LinearLayout.VERTICAL);
		r.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		
		ae titleDotColors = ad.a()
		        .a(-8343745, -8343745)
				.a(-1117707)
				.b(Color.TRANSPARENT)
				.a();
		
		ae messageDotColors = ad.a()
		        .a(-4991873, -7819699)
				.a(Color.WHITE)
				.b(-10716373)
				.a();
		
		ae buttonDotColors = ad.a()
		        .a(-8289919, -12895429)
				.a(Color.WHITE)
				.b(-14540254)
				.a();
		
		// Only the background gradient depends on the light extra; the colour sets for the title,
		// message and buttons are the same in both themes.
		ae backgroundColors = lightTheme
				? ad.a()
						.a(-1117707, -3618614)
						.a(-13224394)
						.a()
				: ad.a()
						.a(-12303292, -15592942)
						.a(Color.WHITE)
						.a();
		
		ag dotPalette = new ag()
		        .a(backgroundColors)
				.b(titleDotColors)
				.c(messageDotColors)
				.d(buttonDotColors);
		
		ad theme = new ad(dotPalette);
		
		// Set background
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, theme.b.a);
		ShapeDrawable dots = new ShapeDrawable(new OvalShape());
		dots.setShaderFactory(new ab(this));
		// The layer starts fully transparent; only access$3200 raises its alpha.
		dots.setAlpha(0);
		s = new LayerDrawable(new Drawable[] {
				gradient,
				dots,
		});
		r.setBackgroundDrawable(s);
		
		// Setup title
		TextView appDescription = new TextView(activity);
		LinearLayout.LayoutParams descriptionLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// These margins are raw pixels and are not multiplied by q like the other sizes.
		descriptionLayoutParams.setMargins(10, 20, 10, 10);
		descriptionLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
		appDescription.setLayoutParams(descriptionLayoutParams);
		appDescription.setText(titleText);
		appDescription.setTextColor(theme.b.c);
		appDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		appDescription.setTypeface(appDescription.getTypeface(), Typeface.BOLD);
		
		// Create the container for the message and buttons
		LinearLayout promoContainer = new LinearLayout(activity);
		
		if (sideBySide)
			promoContainer.setOrientation(LinearLayout.HORIZONTAL);
		else
			promoContainer.setOrientation(LinearLayout.VERTICAL);
		promoContainer.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams promoContainerLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		if (smallScreen) {
			promoContainerLayoutParams.setMargins((int)(6 * q), (int)(5 * q), (int)(6 * q), 0);
		} else {
			promoContainerLayoutParams.setMargins((int)(6 * q), (int)(20 * q), (int)(6 * q), 0);
		}
		promoContainer.setPadding((int)(5 * q), (int)(10 * q), (int)(5 * q), (int)(10 * q));
		promoContainer.setLayoutParams(promoContainerLayoutParams);

		
		// Setup message
		TextView dialogMessage = new TextView(activity);		
		dialogMessage.setText(messageText);
		dialogMessage.setTextColor(theme.c.c);
		dialogMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		
		// Create message background
		
		ae colorScheme = theme.c;
		
		// Three radius sets nest the bubble: 8dp on the outside, 7dp for the inner edge of the 1dp
		// border ring, and 5dp for the fill, which is inset 3dp. At density 2 these are 16px, 14px
		// and 10px, and each inner radius equals the outer one minus its inset, so the corners
		// stay concentric.
		float[] radii = new float[8];
		float[] remainingSpace = new float[8];
		float[] remainingSpaceBorder = new float[8];
		Arrays.fill(radii, 8 * q);
		Arrays.fill(remainingSpace, radii[0] - 3 * q);
		Arrays.fill(remainingSpaceBorder, radii[0] - 1 * q);
		
		ShapeDrawable textBackgroundFill = new ShapeDrawable(new RoundRectShape(remainingSpace, null, null));
		textBackgroundFill.setShaderFactory(new y(this, colorScheme));
		
		ShapeDrawable textBackgroundRect = new ShapeDrawable(new RoundRectShape(radii, null, null));
		textBackgroundRect.getPaint().setColor(colorScheme.b);
		
		ShapeDrawable textBackgroundBorder = new ShapeDrawable(new RoundRectShape(radii, new RectF(1 * q, 1 * q, 1 * q, 1 * q),
				remainingSpaceBorder));
		textBackgroundBorder.setShaderFactory(new z(this));
		// Layer order is paint order: the solid rect at the back, then the 1dp border ring, then
		// the fill. The inset below shrinks the fill by 3dp so that the rect and the ring show
		// around it.
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {
				textBackgroundRect,
				textBackgroundBorder,
				textBackgroundFill
		});
		layerDrawable.setLayerInset(2, (int)(3 * q), (int)(3 * q), (int)(3 * q), (int)(3 * q));
		
		// Padding on the fill layer feeds the layered background's padding, which keeps the
		// message text away from the border.
		textBackgroundFill.setPadding((int)(15 * q), (int)(15 * q), (int)(15 * q), (int)(15 * q));
		
		dialogMessage.setBackgroundDrawable(layerDrawable);
		
		LinearLayout.LayoutParams dialogMessageLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		dialogMessageLayout.setMargins((int)(10 * q), (int)(10 * q), (int)(10 * q), (int)(10 * q));
		dialogMessageLayout.gravity = sideBySide ? Gravity.TOP : Gravity.CENTER_HORIZONTAL;
		// With zero width and weight 1, the message takes all the width left over after the
		// fixed-width button block.
		if (sideBySide) {
			dialogMessageLayout.width = 0;
			dialogMessageLayout.weight = 1;
		}
		dialogMessage.setLayoutParams(dialogMessageLayout);
		dialogMessage.setGravity(Gravity.CENTER);
		
		// Create the button container
		
		RelativeLayout buttonContainer = new RelativeLayout(activity);
		buttonContainer.setGravity(Gravity.CENTER);
		// Fixed block of 188 by 150dp; the 120dp accept circle sits at the top left and the 80dp
		// close circle at the bottom right.
		LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams((int)(188 * q), (int)(150 * q));
		buttonParams.setMargins((int)(6 * q), (int)(6 * q), (int)(6 * q), (int)(6 * q));
		buttonContainer.setLayoutParams(buttonParams);
		
		// Create accept button
		
		Button acceptButton = new Button(activity);
		acceptButton.setText(acceptText);
		acceptButton.setTextColor(theme.d.c);
		acceptButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		acceptButton.setTypeface(acceptButton.getTypeface(), Typeface.BOLD);
		
		View acceptCircleButton = a(120, acceptButton, theme.d.a);
		
		// Layout listener and click handler for accept button
		acceptButton.getViewTreeObserver().addOnGlobalLayoutListener(new v(this, acceptButton));
		acceptButton.setOnClickListener(new w(this));
		
		// Create decline button
		Button closeButton = new Button(activity);
		closeButton.setText(closeText);
		closeButton.setTextColor(theme.e.c);
		// Counts the tab-separated pieces of closeText, capped at 3. An empty closeText still
		// gives 1.
		int lineCount = Math.min(closeText.split("\t").length, 3);
		closeButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,
				cmn.l.a(closeText, 80, 80, lineCount, 16, closeButton.getPaint()));
		closeButton.setTypeface(acceptButton.getTypeface(), Typeface.BOLD);
		
		View closeCircleButton = a(80, closeButton, theme.e.a);
		
		// Add click handler for decline button
		closeButton.setOnClickListener(new x(this));
		
		RelativeLayout.LayoutParams acceptLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		RelativeLayout.LayoutParams closeLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		
		acceptLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		closeLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		
		acceptLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		closeLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		acceptCircleButton.setLayoutParams(acceptLayout);
		closeCircleButton.setLayoutParams(closeLayout);
		
		// Close is added first, so the accept circle draws above it wherever their areas meet.
		buttonContainer.addView(closeCircleButton);
		buttonContainer.addView(acceptCircleButton);
		
		// Build the promo containers
		
		promoContainer.addView(dialogMessage);
		promoContainer.addView(buttonContainer);
		
		// When proguardConfigured is false, only the title view is attached, with its text
		// replaced by a configuration warning; the message and the buttons never reach the screen.
		if (!ax.a().proguardConfigured) {
			appDescription.setText("AppLift SDK requires changes to your proguard config as detailed in the documentation!");
			r.addView(appDescription);
		} else {
			r.addView(appDescription);
			r.addView(promoContainer);
		}
		// Apply the root layout
		activity.setContentView(r);
		r.invalidate();
		
		if (showListener != null) {
			cmn.j listener = showListener;
			Activity current = activity;
		}
		// Recorded last, after the content view is set, so the back-key window starts once the
		// view is in place.
		shownAt = SystemClock.elapsedRealtime();
	}

	@Override
	public void b() {
		if (closeListener != null) {
			cmn.j listener = closeListener;
			Boolean.valueOf(a);
		}
		super.b();
	}

	@Override
	public boolean a(int keyCode) {
		// With shownAt at 10000, a back press at 11200 is consumed and returns true, while one at
		// 11600 falls through and returns false. Other keys always return false.
		if (keyCode == KeyEvent.KEYCODE_BACK &&
				SystemClock.elapsedRealtime() < shownAt + 1500) {
			// Back key pressed within 1.5 seconds of showing
			return true;
		}
		return false;
	}
}

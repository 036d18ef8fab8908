/*
 * Robolectric test of the launcher screen. swipe drags a finger along the vertical middle of the
 * swipe view, from the first of six dot centres to a chosen one. The test checks that a partial
 * swipe starts nothing and that a swipe over all six dots opens the game.
 */
package com.britevo.dotshero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start: the launcher screen, and its swipe that opens the game.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
    private static void swipe(View view, int lastDot) {
        // With a width of 600, cell is 100 and the dot centres fall at x 50, 150 and on up to 550.
        float cell = view.getWidth() / 6f;
        float y = view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cell / 2, y, 0));
        // One move event per dot after the first, so lastDot 2 touches three dots and lastDot 5
        // touches all six.
        for (int dot = 1; dot <= lastDot; dot++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, cell * dot + cell / 2, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cell * lastDot + cell / 2, y, 0));
        // Idles the looper for two seconds so that work the view posts after the swipe runs before
        // the checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void swipeAcrossAllSixDotsOpensTheGame() {
        MainMenuActivity activity = Robolectric.setupActivity(MainMenuActivity.class);
        View swipeView = ((ViewGroup) activity.findViewById(R.id.swipe_container)).getChildAt(0);

        swipe(swipeView, 2);
        assertNull(shadowOf(activity).getNextStartedActivity());

        swipe(swipeView, 5);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_menu_hero_down).getVisibility());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}

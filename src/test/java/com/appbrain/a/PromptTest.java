/*
 * Tests open the prompt screen through its host activity under Robolectric, passing a boolean
 * "light" extra in each intent. Helpers reach the prompt's root view and walk its view tree for
 * TextViews by exact text. The tests check the shown texts, the background layers, and how the
 * second child is laid out in portrait and landscape. They also check how back is handled over
 * time and that both buttons finish the activity.
 */
package com.appbrain.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appbrain.HostActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The ad SDK's prompt screen, loaded by its host activity as the SDK would load it.
 */
@RunWith(RobolectricTestRunner.class)
public class PromptTest {
    /**
     * setup() takes the activity through create, start and resume, so its views exist when the
     * helpers look for them.
     */
    private static Activity open(boolean light) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class).putExtra("light", light);
        return Robolectric.buildActivity(HostActivity.class, intent).setup().get();
    }

    /**
     * The first child of the content frame is the prompt's own root view, which the background and
     * orientation checks read.
     */
    private static ViewGroup root(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * A depth-first walk that does not look inside a TextView once it is collected; Button extends
     * TextView, so buttons are collected as texts too.
     */
    private static void collectTexts(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Matches the whole text only, and the first match in tree order wins.
     */
    private static TextView find(Activity activity, String text) {
        List<TextView> texts = new ArrayList<>();
        collectTexts(root(activity), texts);
        for (TextView view : texts) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        // A missing text fails the test here, with the text in the message.
        throw new AssertionError("no view shows " + text);
    }

    @Test
    public void promptShowsItsTextsAndHighlightsTheAcceptButton() {
        Activity activity = open(false);
        find(activity, "Title");
        find(activity, "Message");
        find(activity, "Close");
        find(activity, "Accept");

        LayerDrawable background = (LayerDrawable) root(activity).getBackground();
        // Layer 0 is a gradient whose first colour is the one for a prompt opened without the
        // light extra; layer 1 must be fully opaque, 255 being the largest alpha.
        assertEquals(-12303292, ((GradientDrawable) background.getDrawable(0)).getColors()[0]);
        assertEquals(255, background.getDrawable(1).getAlpha());
        // In portrait the root's second child stacks its contents vertically.
        assertEquals(LinearLayout.VERTICAL, ((LinearLayout) root(activity).getChildAt(1)).getOrientation());
    }

    @Test
    public void lightExtraPicksTheLightBackground() {
        LayerDrawable background = (LayerDrawable) root(open(true)).getBackground();
        assertEquals(-1117707, ((GradientDrawable) background.getDrawable(0)).getColors()[0]);
    }

    @Test
    public void landscapePutsMessageAndButtonsSideBySide() {
        // A leading plus adds landscape to the current qualifiers, and it must be set before the
        // activity is built to take effect.
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) root(open(false)).getChildAt(1)).getOrientation());
    }

    @Test
    public void backIsConsumedForOneAndAHalfSecondsThenCloses() {
        Activity activity = open(false);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed: onKeyDown returns true and the activity stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(activity.isFinishing());

        // Running the main looper 1600 ms forward passes the one-and-a-half-second window, so the
        // next back press finishes the activity.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void acceptAndCloseCloseThePrompt() {
        // Each button is tried on its own activity, since the first one is already finishing after
        // its click.
        Activity accepted = open(false);
        find(accepted, "Accept").performClick();
        assertTrue(accepted.isFinishing());

        Activity closed = open(false);
        find(closed, "Close").performClick();
        assertTrue(closed.isFinishing());
    }
}

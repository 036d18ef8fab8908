/*
 * Robolectric tests of the game screen. Each test stores a saved round in preferences, builds the
 * activity and then drives it with touch events, clicks and lifecycle calls. Private fields are
 * read by reflection to check the results: the top bar's texts, the sound pool and the game model.
 * Touch input goes through playMove, which joins two adjacent dots on the bottom row.
 */
package com.britevo.dotshero;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The game screen: its menu overlay, a round played by touch, the saved round and the round's end.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** A saved round whose two bottom-left dots are white and can be joined. */
    private static ActivityController<MainActivity> launchWithRound(int moves) {
        // The round bytes come from GameRulesTest, with moves as the number of moves left, and are
        // stored as a ByteString string.
        byte[] round = GameRulesTest.round(moves, "5 WWBRYG");
        // commit() writes the preference synchronously, so the round is in place before setup()
        // creates the activity and takes it through create, start and resume.
        RuntimeEnvironment.getApplication().getSharedPreferences("shared", Context.MODE_PRIVATE).edit()
                .putString("saved_state", new ByteString(round).getString()).commit();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Drags over the bottom row of the board from the first column to the second. */
    private static void playMove(MainActivity activity) {
        View board = ((ViewGroup) activity.findViewById(R.id.game_container)).getChildAt(0);
        // Splits the board's width into six columns. For a 600 px wide board, cell is 100, the
        // drag runs from x 50 to x 150, and y is 550, the middle of the sixth row.
        float cell = board.getWidth() / 6f;
        float y = cell * 5.5f;
        long now = SystemClock.uptimeMillis();
        // All three events share one timestamp, so the drag is judged only by position and not by
        // timing.
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cell / 2, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, cell * 1.5f, y, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cell * 1.5f, y, 0));
    }

    private static String[] topTexts(MainActivity activity) {
        // The main_top view keeps its texts in a private field named texts, so they are read by
        // reflection.
        return ReflectionHelpers.getField(activity.findViewById(R.id.main_top), "texts");
    }

    @Test
    public void menuStartsARoundAndDragsPlayMovesWithSound() {
        MainActivity activity = launchWithRound(30).get();
        assertEquals("56 dots to go",
                ((TextView) activity.findViewById(R.id.goal1).findViewById(R.id.progressDescription)).getText());

        playMove(activity);
        // The first text drops from 30 to 29 after one move. The second reads 2, the same score
        // that lastMoveOpensTheScoreScreen expects for this drag.
        assertArrayEquals(new String[] {"29", "2", "0"}, topTexts(activity));
        // The SoundPool sits inside the activity's soundPlayer field, so the shadow can check
        // which sounds the drag played.
        SoundPool sounds = ReflectionHelpers.getField(ReflectionHelpers.getField(activity, "soundPlayer"), "m_soundPool");
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.dot1));
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.dot2));

        activity.findViewById(R.id.runButton).performClick();
        // Idling the main looper for two seconds runs the delayed work posted by the click before
        // the checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.goal3).getVisibility());
        // After the run button, the texts go back to 30 moves and zeros, showing that a new round
        // has replaced the played one.
        assertArrayEquals(new String[] {"30", "0", "0"}, topTexts(activity));
    }

    @Test
    public void roundOutlivesPauseAndRecreation() {
        ActivityController<MainActivity> controller = launchWithRound(30);
        playMove(controller.get());
        GameModel model = ReflectionHelpers.getField(controller.get(), "model");
        // The model's saved bytes are taken after the move, so the check covers a changed round
        // and not just the stored one.
        byte[] played = model.save();

        // recreate() destroys the activity and builds a new one from its saved instance state.
        controller.recreate();
        MainActivity recreated = controller.get();
        GameModel restored = ReflectionHelpers.getField(recreated, "model");
        assertArrayEquals(played, restored.save());
        // Only the first two texts are compared.
        assertEquals(Arrays.asList("29", "2"), Arrays.asList(topTexts(recreated)).subList(0, 2));
    }

    @Test
    public void lastMoveOpensTheScoreScreen() {
        MainActivity activity = launchWithRound(1).get();
        playMove(activity);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameFinishedActivity.class.getName(), started.getComponent().getClassName());
        // The default -1 makes a missing score extra fail the check instead of reading as zero.
        assertEquals(2, started.getIntExtra("score", -1));
        assertTrue(activity.isFinishing());
    }
}

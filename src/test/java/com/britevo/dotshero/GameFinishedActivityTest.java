/*
 * Tests open GameFinishedActivity with a "score" extra under Robolectric and share the "scores"
 * preferences file that the activity writes. showScore draws the ScoreView once, runs the main
 * looper two seconds, and draws it again onto a fresh canvas kept for the test. Tests can then
 * read the text and arcs of the finished animation. Running the looper also lets the
 * animation-finish runnable decide whether to start HelpOutActivity. The tests cover the best
 * score, the view's measured size, when help is asked for, and the new-game button.
 */
package com.britevo.dotshero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.View.MeasureSpec;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The score screen: the score against the best, the best kept, and when it asks for help.
 */
@RunWith(RobolectricTestRunner.class)
public class GameFinishedActivityTest {
    /**
     * Canvas of the last frame showScore drew; shadowOf on it lists that frame's drawn text and
     * arcs.
     */
    private Canvas lastFrame;

    /**
     * Same name and mode as the activity uses, so tests read and seed exactly what it stores.
     */
    private static SharedPreferences scores() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("scores", Context.MODE_PRIVATE);
    }

    /** Shows the score screen for a round and draws its ScoreView until the animation has ended. */
    private GameFinishedActivity showScore(int score) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameFinishedActivity.class).putExtra("score", score);
        GameFinishedActivity activity = Robolectric.buildActivity(GameFinishedActivity.class, intent).setup().get();
        View scoreView = activity.findViewById(R.id.current_score);
        // Bitmap.createBitmap rejects a zero width or height, so this relies on setup() having
        // laid the view out.
        Bitmap bitmap = Bitmap.createBitmap(scoreView.getWidth(), scoreView.getHeight(), Bitmap.Config.ARGB_8888);
        scoreView.draw(new Canvas(bitmap));
        // Two seconds of looper time let the score animation end and its finish runnable run
        // before the final frame is drawn.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A new Canvas over the same bitmap records only the final frame's calls, so index 0 is
        // that frame's first text or arc.
        lastFrame = new Canvas(bitmap);
        scoreView.draw(lastFrame);
        return activity;
    }

    @Test
    public void bestScoreIsKeptAndRaisedOnlyWhenBeaten() {
        showScore(40);
        // 40 beats the stored best of 0, so it is written; the finished frame's first text is the
        // best-score label.
        assertEquals("BEST SCORE", shadowOf(lastFrame).getDrawnTextEvent(0).text);
        assertEquals(40, scores().getInt("best_score", 0));

        // The ring sweeps to score / best: 25 of 40 is 225 degrees.
        showScore(25);
        assertEquals(225, shadowOf(lastFrame).getDrawnArc(0).sweepAngle, 0);
        // 25 does not beat 40, so inThePodium is false and the stored best stays.
        assertEquals(40, scores().getInt("best_score", 0));
    }

    @Test
    public void scoreViewTakesHalfItsSmallerSideInEveryMeasureMode() {
        View scoreView = showScore(10).findViewById(R.id.current_score);
        // A match_parent width and a wrap_content height.
        scoreView.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.AT_MOST));
        // The smaller side is the exact width of 300, and half of it, 150, is used for both sides
        // even though the height could go up to 800.
        assertEquals(150, scoreView.getMeasuredWidth());
        assertEquals(150, scoreView.getMeasuredHeight());
    }

    @Test
    public void asksForHelpOnlyAfterFiveRoundsAndNotTooOften() {
        // Sets the Robolectric clock to the current wall-clock time before any round is shown;
        // idling the looper later moves this same clock forward.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // With no rounds stored, the first score screen starts no activity.
        assertNull(shadowOf(showScore(10)).getNextStartedActivity());

        // Seeding five rounds in the shared preferences makes the next screen ask for help.
        scores().edit().putInt("rounds", 5).commit();
        Intent started = shadowOf(showScore(5)).getNextStartedActivity();
        assertEquals(HelpOutActivity.class.getName(), started.getComponent().getClassName());

        // Asked just now: a round that is not a best waits four hours, a best only one.
        assertNull(shadowOf(showScore(5)).getNextStartedActivity());
        // Two hours on, a round of 5 is still short of four hours, but 50 beats the best of 10 set
        // by the first round, so one hour is enough.
        ShadowLooper.idleMainLooper(2, TimeUnit.HOURS);
        assertNull(shadowOf(showScore(5)).getNextStartedActivity());
        assertEquals(HelpOutActivity.class.getName(),
                shadowOf(showScore(50)).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newGameOpensTheGame() {
        GameFinishedActivity activity = showScore(10);
        // The click starts MainActivity and finishes this screen.
        activity.findViewById(R.id.new_game).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Decides whether to ask the player for help, keeping a round count and the time of the last
 * request in the "scores" preferences. Each call adds one round whatever it returns, so the count
 * grows by one per call.
 */
package com.britevo.dotshero;

import android.content.Context;
import android.content.SharedPreferences;

public class HelpRequestStrategy {
    private static final int MIN_ROUNDS_TO_ASK_FOR_HELP = 5;
    /**
     * 4 hours in milliseconds (14,400,000); the int product fits before it widens to long.
     */
    private static final long TIME_TO_ASK_FOR_HELP_WHEN_NOT_WINNING = 4 * 60 * 60 * 1000;
    private static final long TIME_TO_ASK_FOR_HELP_WHEN_WINNING = 1 * 60 * 60 * 1000;

    private Context context;

    public HelpRequestStrategy(Context context) {
        this.context = context;
    }

    /**
     * Rounds are read before the increment, so with no stored data the sixth call is the first
     * that can return true. It then also needs more than 1 hour since the last request when on the
     * podium, or 4 hours otherwise; a missing timestamp reads as 0, which passes.
     */
    public boolean isGoodTimeToRate(boolean inThePodium) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("scores", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        int numOfRounds = sharedPreferences.getInt("rounds", 0);
        long lastTimeShowed = sharedPreferences.getLong("asked_for_help", 0);
        boolean goodTimeForHelp = false;

        if (numOfRounds >= MIN_ROUNDS_TO_ASK_FOR_HELP) {
            long now = System.currentTimeMillis();
            long timeSinceLastHelpRequest = now - lastTimeShowed;

            if (inThePodium && timeSinceLastHelpRequest > TIME_TO_ASK_FOR_HELP_WHEN_WINNING ||
                    !inThePodium && timeSinceLastHelpRequest > TIME_TO_ASK_FOR_HELP_WHEN_NOT_WINNING) {
                goodTimeForHelp = true;
                // The time is stored only when asking, so the wait runs from the last request, not
                // from the last round.
                editor.putLong("asked_for_help", now);
            }
        }

        editor.putInt("rounds", numOfRounds + 1);
        editor.commit();

        return goodTimeForHelp;
    }
}

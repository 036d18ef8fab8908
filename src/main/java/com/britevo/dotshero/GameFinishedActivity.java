package com.britevo.dotshero;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Shows the round's score against the best score, keeps the best score, and may ask for help
 * once the score has been shown.
 */
public class GameFinishedActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_finished);

        int score = getIntent().getIntExtra("score", 0);
        // The best score lives in the same preferences that HelpRequestStrategy counts rounds in.
        SharedPreferences scores = getSharedPreferences("scores", Context.MODE_PRIVATE);
        int bestScore = scores.getInt("best_score", 0);
        final boolean inThePodium = score > bestScore;
        if (inThePodium) {
            scores.edit().putInt("best_score", score).commit();
        }

        ScoreView scoreView = (ScoreView) findViewById(R.id.current_score);
        scoreView.setScores(score, bestScore);
        scoreView.setAnimationFinishRunnable(new Runnable() {
            @Override
            public void run() {
                if (new HelpRequestStrategy(GameFinishedActivity.this).isGoodTimeToRate(inThePodium)) {
                    startActivity(new Intent(GameFinishedActivity.this, HelpOutActivity.class));
                }
            }
        });

        findViewById(R.id.new_game).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(GameFinishedActivity.this, MainActivity.class));
                finish();
            }
        });
    }
}

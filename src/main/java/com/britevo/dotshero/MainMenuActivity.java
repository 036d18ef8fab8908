/*
 * Main menu where a swipe over a small dot grid starts the game. A StartSwipeModelController
 * serves as model, input listener and render listener for a GameView scaled to 80% of the width.
 * When the chain reaches 6 dots, the controller resets and a hero animation plays upward; then a
 * second hero view animates down, and MainActivity starts only when that ends. onResume clears
 * these animations, so coming back to the menu shows the starting state again.
 */
package com.britevo.dotshero;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class MainMenuActivity extends FragmentActivity {

    private StartSwipeModelController swipe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_menu);

        swipe = new StartSwipeModelController(new GameProgress() {
            @Override
            public void onDotsChanged(int dotsCollected) {

            }

            @Override
            public void onMovesChanged(int movesRemaining) {

            }

            @Override
            public void onChainChanged(int chainSize) {
                // Only a chain of exactly 6 counts; resetting right after lets a new swipe start
                // from an empty chain.
                if (chainSize == 6) {
                    swipeCompleted();
                    swipe.reset();
                }
            }
        });

        ViewGroup swipeContainer = (ViewGroup) findViewById(R.id.swipe_container);
        GameView swipeView = new GameView(this, swipe, swipe, swipe);
        swipe.attachView(swipeView);
        swipeView.setScaling(0.8f);
        swipeContainer.addView(swipeView);
    }

    @Override
    protected void onResume() {
        super.onResume();

        View topHero = findViewById(R.id.main_menu_top_hero);
        // Clears the up animation left from the last swipe and hides the down hero shown by
        // heroUpCompleted.
        topHero.clearAnimation();
        findViewById(R.id.main_menu_hero_down).setVisibility(View.GONE);

        swipe.resume();
    }

    private void swipeCompleted() {
        Animation heroAnimationUp = AnimationUtils.loadAnimation(this, R.anim.hero_animation_up);
        heroAnimationUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                heroUpCompleted();
            }
        });

        View topHero = findViewById(R.id.main_menu_top_hero);
        topHero.startAnimation(heroAnimationUp);
    }

    private void heroUpCompleted() {
        Animation heroAnimationDown = AnimationUtils.loadAnimation(this, R.anim.hero_animation_down);

        heroAnimationDown.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // MainActivity opens only after both animations end. This activity is not
                // finished, so back returns to the menu.
                startActivity(new Intent(MainMenuActivity.this, MainActivity.class));
            }
        });

        View heroDown = findViewById(R.id.main_menu_hero_down);
        heroDown.setVisibility(View.VISIBLE);
        heroDown.startAnimation(heroAnimationDown);
    }
}

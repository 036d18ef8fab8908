/*
 * Runs a game round: it builds a GameModel, a GameController that drives it, and a GameView that
 * draws the model and sends touches and render ticks to the controller. GameProgress callbacks
 * write moves, dots and chain size into three text slots of the top image and play a sound for
 * each chain step. Model state is saved to preferences as a string in onPause and loaded back in
 * onResume. Running out of moves ends the game and opens GameFinishedActivity with the score.
 */
package com.britevo.dotshero;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

public class MainActivity extends FragmentActivity implements MenuFragment.NewRoundListener {
    private GameController controller;
    private GameModel model;
    private ScaledImageWithOverlay topPart;
    private SoundPlayer soundPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        soundPlayer = new SoundPlayer(getApplicationContext(), true);

        topPart = (ScaledImageWithOverlay)findViewById(R.id.main_top);
        model = new GameModel();
        controller = new GameController(model,
                new GameProgress() {
                    @Override
                    public void onDotsChanged(int dotsCollected) {
                        topPart.setText(1, "" + dotsCollected);
                    }

                    @Override
                    public void onMovesChanged(int movesRemaining) {
                        topPart.setText(0, "" + movesRemaining);
                        // Reaching zero moves ends the game at once, scoring the dots removed so
                        // far.
                        if (movesRemaining <= 0) {
                            finishGame(model.dotsRemoved());
                        }
                    }

                    @Override
                    public void onChainChanged(int chainSize) {
                        topPart.setText(2, "" + chainSize);
                        // The sound index is one less than the chain size, so a chain of 1 plays
                        // index 0.
                        soundPlayer.playDot(chainSize - 1);
                    }
                });

        ViewGroup gameContainer = (ViewGroup) findViewById(R.id.game_container);
        // The controller is passed twice: it handles touch input and is told before each draw.
        GameView view = new GameView(this, model, controller, controller);
        controller.attachView(view);
        gameContainer.addView(view);

        // Slot 0 holds moves, slot 1 dots collected and slot 2 chain size, matching the
        // GameProgress callbacks above.
        topPart.setTextX(0, 0.32f);
        topPart.setTextX(1, 0.5f);
        topPart.setTextX(2, 0.686f);
        topPart.setTextY(0.798f);
        topPart.setTextSize(0.06f);
        topPart.setTextColor(0, getResources().getColor(R.color.yellow_right));
        topPart.setTextColor(1, getResources().getColor(R.color.green_right));
        topPart.setTextColor(2, getResources().getColor(R.color.blue_right));
        topPart.setText(0, "" + model.movesRemaining());
        topPart.setText(1, "0");
        topPart.setText(2, "0");
        ((MenuFragment) getSupportFragmentManager().findFragmentById(R.id.game_layer)).start();
    }

    @Override
    protected void onPause() {
        super.onPause();

        SharedPreferences sharedPreferences = getSharedPreferences("shared", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        byte[] dataToSave = model.save();
        // A null save is written as an empty string; onResume reads it back through ByteString and
        // passes it to load.
        if (dataToSave != null) {
            ByteString byteString = new ByteString(dataToSave);
            String string = byteString.getString();
            editor.putString("saved_state", string);
        } else {
            editor.putString("saved_state", "");
        }
        editor.commit();
        soundPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        SharedPreferences sharedPreferences = getSharedPreferences("shared", Context.MODE_PRIVATE);
        ByteString savedState = new ByteString(sharedPreferences.getString("saved_state", ""));
        // onResume also runs right after onCreate, so every start loads whatever was saved last.
        // Only the moves and dots slots are refreshed here, so the chain slot keeps its value.
        model.load(savedState.getBytes());
        topPart.setText(0, "" + model.movesRemaining());
        topPart.setText(1, "" + model.dotsRemoved());
        soundPlayer.resume();
    }

    protected void finishGame(int points) {
        // The model is closed before the results screen starts, and finish removes this screen so
        // a finished game is not left in the back stack.
        model.close();
        Intent intent = new Intent(this, GameFinishedActivity.class);
        intent.putExtra("score", points);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onNewRound() {
        controller.newRound();
    }
}

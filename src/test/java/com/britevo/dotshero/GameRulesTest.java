/*
 * Tests play rounds through a GameModel and GameController joined with a GameProgress that records
 * every callback as a string, so the order of the progress events can be checked. Each test loads
 * a fixed board through round(), which writes the model's save format, so no random dots appear
 * until dots drop. drag() presses the first cell and moves over the rest, and onReleased() then
 * plays the chain. The tests cover plain moves, ignored input, taking links back, closed loops,
 * save and load, and the last move.
 */
package com.britevo.dotshero;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The rules, through GameModel and GameController as MainActivity joins them.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    /** No two neighbours share a colour; letters are DotType's initials. */
    private static final String[] BOARD = {
            "BRYGWP",
            "YGWPBR",
            "WPBRYG",
            "BRYGWP",
            "YGWPBR",
            "WPBRYG"};

    /**
     * Built with random dots, which each test replaces by loading a board.
     */
    private GameModel model = new GameModel();
    private GameController controller;
    /**
     * Progress callbacks in the order they arrived.
     */
    private List<String> events = new ArrayList<>();

    @Before
    public void joinAsMainActivityDoes() {
        controller = new GameController(model, new GameProgress() {
            @Override
            public void onDotsChanged(int dotsCollected) {
                events.add("dots " + dotsCollected);
            }

            @Override
            public void onMovesChanged(int movesRemaining) {
                // Reads dotsRemoved during the callback, which shows whether the dot count is
                // already updated when moves are reported.
                events.add("moves " + movesRemaining + " after " + model.dotsRemoved() + " dots");
            }

            @Override
            public void onChainChanged(int chainSize) {
                events.add("chain " + chainSize);
            }
        });
        // chainChanged calls view.invalidate, so a view must be attached before any drag.
        controller.attachView(new GameView(RuntimeEnvironment.getApplication(), model, controller, controller));
    }

    /** A round in the model's save format, the rows given from the top; changes replace rows. */
    static byte[] round(int moves, String... changes) {
        // Cloned so the shared BOARD is never changed.
        String[] rows = BOARD.clone();
        for (String change : changes) {
            // A change such as "5 WWBRYG" replaces row 5, the bottom, with the text after the
            // space; only a one-digit row number is read.
            rows[change.charAt(0) - '0'] = change.substring(2);
        }
        // 44 bytes: moves, then 0 dots removed, then 36 cells, matching SAVE_SIZE; load ignores
        // any other length.
        ByteBuffer buffer = ByteBuffer.allocate(44).putInt(moves).putInt(0);
        // Columns outer and rows inner, the order save writes and load reads; a letter's index in
        // "BRYGWP" is taken as its DotType ordinal.
        for (int col = 0; col < 6; col++) {
            for (int row = 0; row < 6; row++) {
                buffer.put((byte) "BRYGWP".indexOf(rows[row].charAt(col)));
            }
        }
        return buffer.array();
    }

    private void drag(int... cells) {
        controller.onPressed(cells[0], cells[1]);
        // After the pressed cell, coordinates come in (column, row) pairs.
        for (int i = 2; i < cells.length; i += 2) {
            controller.onMove(cells[i], cells[i + 1]);
        }
    }

    @Test
    public void twoDotChainRemovesThemUsesAMoveAndDrops() {
        // The bottom row now starts with two W dots side by side.
        model.load(round(30, "5 WWBRYG"));
        drag(0, 5, 1, 5);
        assertTrue(model.isConnected(0, 5, 1, 5));
        controller.onReleased();

        assertEquals(2, model.dotsRemoved());
        assertEquals(29, model.movesRemaining());
        // The press reports 1, the link 2 and the release 0, then dots are reported before moves.
        assertEquals(Arrays.asList("chain 1", "chain 2", "chain 0", "dots 2", "moves 29 after 2 dots"), events);
        // The dots above fell one cell and new dots filled the top.
        assertEquals(DotType.YELLOW, model.getDotType(0, 5));
        // Above the removed bottom dots, column 0 has Y at row 4 and column 1 has G, and each
        // falls one cell; column 2 had no gap and keeps its B.
        assertEquals(DotType.GREEN, model.getDotType(1, 5));
        assertEquals(DotType.BLUE, model.getDotType(2, 5));
        // The new dot at the top of column 0 falls as far as the gap below it, one cell.
        assertEquals(1, model.getDotDropHeight(0, 0));
        assertEquals(0, model.getDotDropHeight(2, 5));
        assertFalse(model.isDotSelected(0, 5) || model.isConnected(0, 5, 1, 5));

        // The drop animation runs on rendered frames until the dots have landed.
        controller.onRenderred();
        // The first frame comes straight after the move, so the stage is below the height of 1 and
        // the heights stay.
        assertEquals(1, model.maxDropHeight());
        // After 500 ms the stage is 500 / 100 = 5, not below 1, so the drop heights are reset.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        controller.onRenderred();
        assertEquals(0, model.maxDropHeight());
    }

    @Test
    public void mixedDiagonalAndOneDotChainsChangeNothing() {
        byte[] board = round(30, "1 YBWPBR");
        model.load(board);
        // From (0,0), a B dot: (1,0) is R, (1,1) is B but diagonal, and (2,0) is two cells away,
        // so each move is ignored and the chain keeps one dot.
        drag(0, 0, 1, 0, 1, 1, 2, 0);
        assertEquals(1, model.chainLen());
        assertFalse(model.isDotSelected(1, 1));
        controller.onReleased();

        // A one-dot release removes nothing and uses no move, so the saved bytes equal the loaded
        // ones.
        assertArrayEquals(board, model.save());
        // onReleased still reports chain 0, but no dots or moves.
        assertEquals(Arrays.asList("chain 1", "chain 0"), events);
    }

    @Test
    public void movingBackTakesTheLastLinkBack() {
        model.load(round(30, "5 WWWRYG"));
        // Three W dots in the bottom row; moving from (2,5) back onto (1,5), the dot before the
        // active one, takes the last link back.
        drag(0, 5, 1, 5, 2, 5, 1, 5);

        assertEquals(2, model.chainLen());
        assertFalse(model.isDotSelected(2, 5));
        assertFalse(model.isConnected(1, 5, 2, 5));
        assertTrue(model.isConnected(0, 5, 1, 5));
        assertEquals(1, model.getActiveDotX());
        // Only the left link of (1,5) remains.
        assertEquals(1, model.numOfConnections(1, 5));
    }

    @Test
    public void closedLoopTakesEveryDotOfItsType() {
        // Rows 0 and 1 start R R, a 2 x 2 block; the drag goes round it and back onto (0,0),
        // visiting it twice.
        model.load(round(30, "0 RRYGWP", "1 RRWPBR"));
        drag(0, 0, 1, 0, 1, 1, 0, 1, 0, 0);
        // (5,1) is an R outside the loop, marked as a bonus dot.
        assertTrue(model.isDotBonusSelected(5, 1));

        // Taking the loop back leaves a plain chain, and closing it again restores the bonus.
        controller.onMove(0, 1);
        // Moving back onto (0,1) takes the closing link back, and (0,0) stays selected because it
        // is still the chain's first dot.
        assertFalse(model.isDotBonusSelected(5, 1));
        assertTrue(model.isDotSelected(0, 0));
        // The take-back cleared the link, so isConnected is false and the loop can be closed
        // again.
        controller.onMove(0, 0);
        controller.onReleased();

        // The board holds nine R dots, the four of the loop and five bonus dots, all removed in
        // one move.
        assertEquals(9, model.dotsRemoved());
        assertEquals(29, model.movesRemaining());
    }

    @Test
    public void saveAndLoadKeepTheRound() {
        model.load(round(30, "5 WWBRYG"));
        drag(0, 5, 1, 5);
        controller.onReleased();
        // Saved after one move: 29 moves left and 2 dots removed.
        byte[] saved = model.save();

        GameModel restored = new GameModel();
        restored.load(saved);
        // Loading and saving again gives the same bytes, so the cell order survives the round
        // trip.
        assertArrayEquals(saved, restored.save());
        assertEquals(29, restored.movesRemaining());
        assertEquals(2, restored.dotsRemoved());

        // Data of the wrong length, even empty, is ignored, and the round stays as loaded.
        restored.load(new byte[0]);
        assertArrayEquals(saved, restored.save());

        // After close(), save returns null.
        restored.close();
        assertNull(restored.save());
    }

    @Test
    public void lastMoveReportsNoMovesAfterTheScore() {
        model.load(round(1, "5 WWBRYG"));
        drag(0, 5, 1, 5);
        controller.onReleased();

        // Dots are reported before moves, and dotsRemoved is read inside the callback, so the
        // final moves-0 event already sees the full score.
        assertEquals("moves 0 after 2 dots", events.get(events.size() - 1));
        assertEquals("dots 2", events.get(events.size() - 2));
    }
}

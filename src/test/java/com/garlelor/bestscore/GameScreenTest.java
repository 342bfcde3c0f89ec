/*
 * Plays MainActivity's game screen under Robolectric. Each test writes a board into the "NAME"
 * preferences, opens the activity so it restores that board, then moves by swipe, arrow key or a
 * direct slide call. It then checks cells, score, best, undo count and stored history. setUp
 * resets the HistoryRoom and CacheManager singletons so no database or cache carries over, and
 * sets the bestscore.server property to an address where nothing listens. Cells are read as
 * board[x][y], x the column and y the row from the top.
 */
package com.garlelor.bestscore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.garlelor.bestscore.db.HistoryRoom;
import com.garlelor.bestscore.view.GameView;

import dialog.ResultDialog;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.List;

import model.GameRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import util.CacheManager;

/** The game screen as MainActivity builds it: moves, undo, game over, saved state, daily refill. */
@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    private SharedPreferences sp;

    @Before
    public void setUp() {
        // Static singletons outlive a test; clearing them makes the next activity build a new
        // database and cache.
        HistoryRoom.instance = null;
        CacheManager.instances.clear();
        // the rank refresh at start and the report find no server here
        System.setProperty("bestscore.server", "http://127.0.0.1:9");
        sp = RuntimeEnvironment.getApplication().getSharedPreferences("sp", 0);
    }

    @After
    public void tearDown() {
        // Removes the override so other test classes get no server property from this one.
        System.clearProperty("bestscore.server");
    }

    /** Saves cells (index x * 4 + y) as the board the next MainActivity restores. */
    private static void saveBoard(long... cells) {
        // Writes a count key plus one LongValue_cell_list key per cell, the layout the activity
        // reads back as its saved board.
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("NAME", 0).edit();
        editor.putInt("Count_cell_list", cells.length);
        for (int i = 0; i < cells.length; i++) {
            editor.putLong("LongValue_cell_list" + i, cells[i]);
        }
        editor.apply();
    }

    /** Rows top to bottom, as the board shows them, in the saved order. */
    private static long[] rows(long[][] rows) {
        // rows[y][x] is row y, column x as seen on screen, stored at index x * 4 + y, so the array
        // runs column by column; in {{2, 2, 0, 0}, ...} the two 2s land at 0 and 4.
        long[] cells = new long[16];
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                cells[x * 4 + y] = rows[y][x];
            }
        }
        return cells;
    }

    private static ActivityController<MainActivity> open() {
        // setup() runs create through resume; half a second of looper time lets the restore and
        // delayed posts finish before any move.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return controller;
    }

    /**
     * Sends only a down and an up 50 ms apart, with no move events; 100,200 to 100,20 is a swipe
     * up of 180 pixels.
     */
    private static void swipe(GameView game, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        game.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        game.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * Counts cells above zero; zero marks an empty cell.
     */
    private static int filled(long[] cards) {
        int n = 0;
        for (long c : cards) {
            if (c > 0) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void swipeAndKeyMoveMergeAndScoreOncePerMove() {
        // column 0 holds 2, 2, 2, 2 from the top
        saveBoard(rows(new long[][]{{2, 0, 0, 0}, {2, 0, 0, 0}, {2, 0, 0, 0}, {2, 0, 0, 0}}));
        MainActivity main = open().get();
        GameView game = main.gameView;
        // Swiping up on the column of four 2s leaves 4 and 4 at the top two cells, not a single 8.
        swipe(game, 100, 200, 100, 20);
        // each tile merges once: two 4s for 8 points, plus one new tile
        assertEquals(4L, (long) game.board[0][0].getNum());
        assertEquals(4L, (long) game.board[0][1].getNum());
        assertEquals(8L, main.nowScore);
        assertEquals(3, filled(game.getCardList()));
        // best_code follows the score up from nothing once the move ends.
        assertEquals(8L, sp.getLong("best_code", 0));

        // the key merges the two 4s into the left column's top: 8 more points
        game.board[0][0].setNum(4L);
        game.board[1][0].setNum(4L);
        // Clears rows 1 to 3 of every column, then the top row's columns 2 and 3, so the tile
        // spawned by the swipe does not change the key move.
        for (int x = 0; x < 4; x++) {
            for (int y = 1; y < 4; y++) {
                game.board[x][y].setNum(0L);
            }
        }
        game.board[2][0].setNum(0L);
        game.board[3][0].setNum(0L);
        main.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(8L, (long) game.board[0][0].getNum());
        assertEquals(16L, main.nowScore);
        // Two moves give two stepScores entries, one per move even though the swipe merged twice.
        assertEquals(2, game.stepScores.size());
    }

    @Test
    public void noMoveWhenNothingChangesAndBestOnlyRises() {
        // A best of 100 lies above any score this test reaches.
        sp.edit().putLong("best_code", 100L).apply();
        saveBoard(rows(new long[][]{{2, 4, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}));
        MainActivity main = open().get();
        GameView game = main.gameView;
        long[] before = game.getCardList();
        main.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP));
        main.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        // the tiles are already at the top and left: no tile added, no step, no points
        assertArrayEquals(before, game.getCardList());
        assertEquals(0, game.stepScores.size());
        assertEquals(0L, main.nowScore);

        // With 4 in column 2 the top row reads 2, 4, 4; moving right merges the 4s into 8, scoring
        // 8.
        game.board[2][0].setNum(4L);
        main.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(8L, main.nowScore);
        // a score below the best leaves the best alone
        assertEquals(100L, main.bestCode);
        assertEquals(100L, sp.getLong("best_code", 0));
    }

    @Test
    public void undoRestoresBoardAndScoreAndSpendsABackMove() {
        saveBoard(rows(new long[][]{{2, 2, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}));
        MainActivity main = open().get();
        GameView game = main.gameView;
        long[] before = game.getCardList();
        int backs = main.backNum;
        // Left merges 2 and 2 into 4 and spawns a tile.
        main.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(4L, main.nowScore);

        // Undo brings back the saved board without the spawned tile, resets the score and spends
        // one back move, stored as back_num and shown in backNumView.
        main.binding.content.back.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(before, game.getCardList());
        assertEquals(0L, main.nowScore);
        assertEquals(backs - 1, main.backNum);
        assertEquals(backs - 1, sp.getInt("back_num", -1));
        assertEquals(String.valueOf(backs - 1), main.backNumView.getText().toString());
        // nothing left to undo: no back move is spent
        main.binding.content.back.performClick();
        assertEquals(backs - 1, main.backNum);
    }

    @Test
    public void gameOverSavesTheGameAndShowsTheResult() {
        // a left move merges the two 2s; whatever tile comes next, nothing can move after it
        saveBoard(rows(new long[][]{{2, 2, 32, 8}, {64, 128, 256, 16}, {16, 64, 128, 256}, {2, 4, 8, 32}}));
        MainActivity main = open().get();
        // slideLeft is called directly so the move does not depend on gesture handling; idling
        // runs whatever the move queued.
        main.gameView.slideLeft();
        shadowOf(Looper.getMainLooper()).idle();

        // Game over pauses play, shows a ResultDialog and writes exactly one GameRecord.
        assertTrue(main.is_paused);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ResultDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        List<GameRecord> records = HistoryRoom.getInstance(main).getHistoryDao().loadAll();
        assertEquals(1, records.size());
        GameRecord record = records.get(0);
        assertEquals(4L, record.score);
        // the board before the last move, then the final board
        assertEquals(2, record.steps.size());
        // Steps are boards in saved index order: "2, 64, 16, 2" is column 0 from the top, then "2,
        // 128" starts column 1, the board before the merge.
        assertTrue(record.steps.get(0).startsWith("2, 64, 16, 2, 2, 128"));
        // One move, one step score of 4.
        assertEquals(List.of(4L), record.stepScores);
    }

    @Test
    public void stateSavedInOnDestroyComesBack() {
        saveBoard(rows(new long[][]{{2, 2, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}, {0, 0, 0, 0}}));
        ActivityController<MainActivity> first = open();
        MainActivity main = first.get();
        // Three seconds of looper time let the timer count.
        main.gameView.slideLeft();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long[] cards = main.gameView.getCardList();
        int seconds = main.timerView.getCount();
        assertTrue(seconds > 0);
        // Walking through pause, stop and destroy reaches onDestroy, where the state is saved; the
        // next open() restores it.
        first.pause().stop().destroy();

        MainActivity again = open().get();
        assertArrayEquals(cards, again.gameView.getCardList());
        assertEquals(4L, again.nowScore);
        assertEquals("4", again.scoreView.getText().toString());
        // The best rose with the 4 points and was saved with the rest.
        assertEquals(4L, again.bestCode);
        // At least, not equal: the restored timer may keep counting during the idle in open().
        assertTrue(again.timerView.getCount() >= seconds);
    }

    @Test
    public void dailyRefillAddsThreeOnceADay() throws Exception {
        // The first open on empty storage grants 3 back moves, in the field and the preference.
        ActivityController<MainActivity> first = open();
        assertEquals(3, first.get().backNum);
        assertEquals(3, sp.getInt("back_num", 0));
        first.pause().stop().destroy();

        // A second open the same day grants nothing, so 3 remain.
        ActivityController<MainActivity> second = open();
        assertEquals(3, second.get().backNum);
        // Takes the first cache in the map, which setUp emptied before this test, and its disk
        // file that marks the day's gift.
        File gift = CacheManager.instances.values().iterator().next().diskCache.getCacheFile();
        second.pause().stop().destroy();

        // a day later the entry has expired
        try (FileWriter writer = new FileWriter(gift)) {
            writer.write("0000000000001-86400 12");
        }
        // The third open finds the gift due again and adds 3 to the 3 held, giving 6.
        assertEquals(6, open().get().backNum);
    }
}

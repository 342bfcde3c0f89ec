/*
 * Drives the history and replay screens under Robolectric against a real Room database: each test
 * stores finished games through HistoryDao, opens HistoryActivity, and works its list, its
 * long-press delete dialog and the replay it opens. Robolectric does not launch started
 * activities, so openReplay reads the intent HistoryActivity sent and builds PlayGameStepActivity
 * from it. Main-looper time moves only through idle, which is how the replay's timed steps are
 * played out.
 */
package com.garlelor.bestscore.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import app.dialog.ConfirmDialog;

import com.garlelor.ads.banner.BannerView;
import com.garlelor.bestscore.R;
import com.garlelor.bestscore.db.HistoryRoom;
import com.garlelor.bestscore.view.PlayGameView;

import dao.HistoryDao;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import model.GameRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HistoryPlaybackTest {
    /**
     * Three 4x4 boards as sixteen comma-separated numbers; the asserts show the first number lands
     * at board[0][0] and the last at board[3][3], so B2 reads 8 and 4 there.
     */
    private static final String B0 = "2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2";
    private static final String B1 = "4, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0";
    private static final String B2 = "8, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4";

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        // Without clearing the static instance, getInstance would hand the next test the database
        // opened for this test's application.
        RoomDatabase db = HistoryRoom.instance;
        if (db != null) {
            db.close();
        }
        HistoryRoom.instance = null;
    }

    /** A finished game saved as GameView saves it at game over, through the history DAO. */
    private static long save(long time, long score) {
        // Two step scores for three boards; the returned value is the id insert assigned, which
        // the tests match against intents and stored rows.
        GameRecord record = new GameRecord(false);
        record.time = time;
        record.score = score;
        record.usedTime = 30;
        record.stepScores = new ArrayList<>(Arrays.asList(4L, 8L));
        record.steps = new ArrayList<>(Arrays.asList(B0, B1, B2));
        HistoryDao dao = HistoryRoom.getInstance(RuntimeEnvironment.getApplication()).getHistoryDao();
        return dao.insert(record);
    }

    private static long day(int dayOfMonth, int hour) {
        // Calendar months count from 0; only the day and hour vary, in the default time zone.
        return new GregorianCalendar(2024, 4, dayOfMonth, hour, 0).getTimeInMillis();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private HistoryActivity openHistory() {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().visible().get();
        // Runs what the activity posted to the main looper during start-up before the test reads
        // its records.
        idle(100);
        return activity;
    }

    private static View row(HistoryActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // An exact 1080 by 4000 px measure and layout gives the list room to bind every row these
        // tests use; findViewHolderForAdapterPosition returns null for a row not laid out, and
        // itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static long cell(PlayGameView view, int x, int y) {
        return view.board[x][y].getNum();
    }

    private PlayGameStepActivity openReplay(HistoryActivity history, int position) {
        row(history, position).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        PlayGameStepActivity replay = Robolectric.buildActivity(PlayGameStepActivity.class, intent).setup().visible().get();
        idle(100);
        return replay;
    }

    @Test
    public void listShowsDayHeadersAndGamesNewestFirstWithTheirLastBoard() {
        // Two days: day 2 gets a header, then 300 (11:00) above 200 (9:00); day 1 gets a header,
        // then 100, which makes five rows.
        save(day(1, 10), 100);
        save(day(2, 9), 200);
        save(day(2, 11), 300);
        HistoryActivity activity = openHistory();

        List<GameRecord> rows = activity.records;
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).isHeader);
        assertEquals(300, rows.get(1).score);
        assertEquals(200, rows.get(2).score);
        assertTrue(rows.get(3).isHeader);
        assertEquals(100, rows.get(4).score);
        assertEquals(rows.get(0).headerTitle, ((TextView) row(activity, 0).findViewById(R.id.history_header)).getText().toString());
        View game = row(activity, 1);
        assertEquals("300", ((TextView) game.findViewById(R.id.score)).getText().toString());
        PlayGameView board = game.findViewById(R.id.game_view);
        assertEquals(8, cell(board, 0, 0));
        assertEquals(4, cell(board, 3, 3));
    }

    @Test
    public void tapOpensTheReplayOfThatRecordAndAHeaderTapOpensNothing() {
        long id = save(day(3, 12), 12);
        HistoryActivity activity = openHistory();

        // Position 0 is the day header, so clicking it starts nothing.
        row(activity, 0).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(activity, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayGameStepActivity.class.getName(), intent.getComponent().getClassName());
        // The replay gets the whole record as a Serializable under h_data, carrying the id insert
        // gave.
        assertEquals(id, ((GameRecord) intent.getSerializableExtra("h_data")).id);
    }

    @Test
    public void playStepsToTheLastBoardAndPauseAndSeekWork() {
        save(day(4, 12), 12);
        PlayGameStepActivity replay = openReplay(openHistory(), 1);
        View play = replay.findViewById(R.id.play_button);

        // opens on the final board; play starts over from the first step and runs to the end
        assertEquals(8, cell(replay.gameView, 0, 0));
        // After 600 ms the first board, B0, shows; by 3600 ms all three steps have run and playing
        // has stopped on B2.
        play.performClick();
        idle(600);
        assertEquals(2, cell(replay.gameView, 0, 0));
        idle(3000);
        assertEquals(3, replay.currentStep);
        assertFalse(replay.isPlaying);
        assertEquals(8, cell(replay.gameView, 0, 0));
        assertEquals(4, cell(replay.gameView, 3, 3));
        assertEquals("12", ((TextView) replay.findViewById(R.id.score)).getText().toString());

        // pause stops at the step reached
        play.performClick();
        // Play restarts, 600 ms passes, and the second click pauses; the further 3000 ms shows
        // nothing more was scheduled, as currentStep stays at 1.
        idle(600);
        play.performClick();
        idle(3000);
        assertEquals(1, replay.currentStep);
        assertFalse(replay.isPlaying);

        // seeking while paused shows that step and its times
        replay.slider.setValue(2);
        assertEquals(8, cell(replay.gameView, 0, 0));
        assertEquals("00:01", replay.currentTimeView.getText().toString());
        assertEquals("00:00", replay.totalTimeView.getText().toString());
        // the score is that of the chosen step, however the slider got there
        idle(300);
        // At the last step the record's own score 12 shows, not the last step score 8; at step 1
        // the first step score, 4, shows.
        assertEquals("12", ((TextView) replay.findViewById(R.id.score)).getText().toString());
        replay.slider.setValue(1);
        idle(300);
        assertEquals("4", ((TextView) replay.findViewById(R.id.score)).getText().toString());
    }

    @Test
    public void confirmedDeleteRemovesTheRecordAndCancelKeepsIt() {
        long kept = save(day(5, 9), 50);
        save(day(5, 10), 60);
        HistoryActivity activity = openHistory();

        // Row 1 is the 60-point game, the newer one; cancelling leaves the header and both games.
        row(activity, 1).performLongClick();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        dialog.negativeButton.performClick();
        assertEquals(3, activity.records.size());

        row(activity, 1).performLongClick();
        dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // Confirming closes the dialog and removes the row from the activity's list, the adapter's
        // data and the table, leaving only the 50-point game.
        dialog.positiveButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, activity.records.size());
        assertEquals(2, activity.adapter.getData().size());
        assertEquals(50, activity.records.get(1).score);
        List<GameRecord> stored = ((HistoryDao) activity.historyDaoLazy.getValue()).loadAll();
        assertEquals(1, stored.size());
        assertEquals(kept, stored.get(0).id);
    }

    @Test
    public void bannerClickGrantsTwoBackMoves() {
        // Starting from 3 in the sp preferences makes the click's effect show as 3 plus 2.
        context.getSharedPreferences("sp", 0).edit().putInt("back_num", 3).apply();
        save(day(6, 12), 12);
        PlayGameStepActivity replay = openReplay(openHistory(), 1);

        BannerView banner = replay.findViewById(R.id.view_banner);
        idle(100);
        // In the ads stub a tap on the AdView reaches its listener as an ad click; the count goes
        // from 3 to 5.
        banner.adView.performClick();
        assertEquals(5, context.getSharedPreferences("sp", 0).getInt("back_num", 0));
    }
}

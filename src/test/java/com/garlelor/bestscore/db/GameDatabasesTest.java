/*
 * Exercises the three Room databases under Robolectric: game history with day headers and delete,
 * the score table with its rank count, and the top list. The helpers repeat, step by step, the
 * transaction and shared-statement calls the app's DAO code makes, reaching into the DAOs'
 * database, insertAdapter and statement fields. Static database singletons are closed and nulled
 * after each test, and the last test does this midway to prove a reopened database finds its
 * tables and rows.
 */
package com.garlelor.bestscore.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import dao.GameSortDao;
import dao.GameSortTopDao;
import dao.HistoryDao;
import model.GameRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameDatabasesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabases() {
        // Closing and clearing each static instance makes the next getInstance open a new database
        // object over the same files, as the last test checks.
        for (RoomDatabase db : new RoomDatabase[]{HistoryRoom.instance, GameSortRoom.instance, GameSortTopRoom.instance}) {
            if (db != null) {
                db.close();
            }
        }
        HistoryRoom.instance = null;
        GameSortRoom.instance = null;
        GameSortTopRoom.instance = null;
    }

    /** A finished game as GameView stores it at game over: one transaction around the insert. */
    private static void saveLikeGameView(HistoryDao dao, long time, long score) {
        GameRecord record = new GameRecord(false);
        record.time = time;
        record.score = score;
        record.usedTime = 42;
        record.stepScores = new ArrayList<>(Arrays.asList(4L, 8L));
        record.steps = new ArrayList<>(Arrays.asList("2, 0, 0, 2", "4, 0, 0, 0", "4, 2, 0, 0"));
        RoomDatabase tx = dao.database;
        // endTransaction in finally commits only when setTransactionSuccessful was reached, so an
        // insert that throws leaves nothing behind.
        tx.assertNotSuspendingTransaction();
        tx.beginTransaction();
        try {
            dao.insertAdapter.insert(record);
            tx.setTransactionSuccessful();
        } finally {
            tx.endTransaction();
        }
    }

    /** HistoryDeleteListener's delete: the shared statement bound to the id, in a transaction. */
    private static void deleteLikeHistoryDeleteListener(HistoryDao dao, long id) {
        RoomDatabase database = dao.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = dao.deleteStatement.acquire();
            try {
                // SQLite parameters count from 1; release in finally returns the shared statement
                // for reuse even when the update throws.
                statement.bindLong(1, id);
                statement.executeUpdateDelete();
            } finally {
                dao.deleteStatement.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private static long at(int day, int hour) {
        // Calendar months count from 0, so all games share one month and differ by day and hour.
        return new GregorianCalendar(2024, 0, day, hour, 0).getTimeInMillis();
    }

    @Test
    public void savedGameIsListedNewestFirstUnderItsDayAndGoneAfterDelete() {
        HistoryDao dao = HistoryRoom.getInstance(context).getHistoryDao();
        // Days come newest first and games within a day by time, not by insert order: day 3
        // header, 300; day 2 header, 200 (20:00), 100 (9:00).
        saveLikeGameView(dao, at(2, 9), 100);
        saveLikeGameView(dao, at(3, 8), 300);
        saveLikeGameView(dao, at(2, 20), 200);

        ArrayList<GameRecord> rows = dao.loadWithHeaders();
        assertEquals(5, rows.size());
        assertTrue(rows.get(0).isHeader());
        // headerTitle is the day written year-month-day.
        assertEquals("2024-01-03", rows.get(0).headerTitle);
        assertEquals(300, rows.get(1).score);
        assertEquals("2024-01-02", rows.get(2).headerTitle);
        assertEquals(200, rows.get(3).score);
        assertEquals(100, rows.get(4).score);
        GameRecord saved = rows.get(3);
        assertFalse(saved.isHeader);
        assertEquals(42, saved.usedTime);
        assertEquals(Arrays.asList(4L, 8L), saved.stepScores);
        // Both lists come back equal after storage, two step scores beside three boards.
        assertEquals(Arrays.asList("2, 0, 0, 2", "4, 0, 0, 0", "4, 2, 0, 0"), saved.steps);

        deleteLikeHistoryDeleteListener(dao, saved.id);
        List<GameRecord> left = dao.loadAll();
        // loadAll has no headers and keeps newest-first order: 300 then 100.
        assertEquals(2, left.size());
        assertEquals(300, left.get(0).score);
        assertEquals(100, left.get(1).score);
    }

    private static GameSortBean sortBean(String id, long score, int sortId) {
        GameSortBean bean = new GameSortBean();
        bean.setId(id);
        bean.setScore(score);
        bean.setSortId(sortId);
        return bean;
    }

    /** The Kotlin refresh: every stored row deleted in one transaction, then each fetched row inserted. */
    private static void replaceLikeLoadSortRecords(GameSortDao dao, GameSortBean... beans) {
        RoomDatabase db = dao.db;
        db.assertNotSuspendingTransaction();
        // The shared delete-all statement is held across its own transaction and released after
        // it, before any insert starts.
        SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
        try {
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } finally {
            dao.deleteAllStatement.release(statement);
        }
        // Each row is inserted in a separate transaction, so a failure midway leaves the earlier
        // rows stored.
        for (GameSortBean bean : beans) {
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                dao.insertAdapter.insert(bean);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    @Test
    public void sortTablesAreReplacedAndTheRankCountsHigherScores() {
        GameSortDao dao = GameSortRoom.getInstance(context).getGameSortDao();
        replaceLikeLoadSortRecords(dao, sortBean("a", 5000, 1), sortBean("b", 50, 2));
        // The second replace wipes the first set, so the 5000 row no longer counts.
        replaceLikeLoadSortRecords(dao, sortBean("c", 900, 1), sortBean("d", 700, 2), sortBean("e", 400, 3));

        // countSort counts rows scoring strictly more: 1000 and 900 give 0, 500 gives 2 (900 and
        // 700), 10 gives all 3.
        assertEquals(0, dao.countSort(1000));
        assertEquals(0, dao.countSort(900));
        assertEquals(2, dao.countSort(500));
        assertEquals(3, dao.countSort(10));

        GameSortTopDao topDao = GameSortTopRoom.getInstance(context).getGameSortTopDao();
        GameSortTopBean second = new GameSortTopBean();
        second.setId("y");
        second.setScore("2048");
        second.setSortId(2);
        GameSortTopBean first = new GameSortTopBean();
        first.setId("x");
        first.setNickname("Ann");
        first.setSortId(1);
        // An empty bean inserted and then deleted checks deleteAll on this table.
        topDao.insert(new GameSortTopBean());
        topDao.deleteAll();
        topDao.insert(second);
        topDao.insert(first);
        // Rows come back by sortId, not insert order; a score never set reads back as "0" and an
        // unset nickname stays null.
        List<GameSortTopBean> top = topDao.loadAll();
        assertEquals(2, top.size());
        assertEquals("Ann", top.get(0).getNickname());
        assertEquals("0", top.get(0).getScore());
        assertNull(top.get(1).getNickname());
        assertEquals("2048", top.get(1).getScore());
    }

    @Test
    public void databaseOpenedASecondTimeFindsItsTables() {
        HistoryRoom history = HistoryRoom.getInstance(context);
        saveLikeGameView(history.getHistoryDao(), at(5, 12), 64);
        GameSortRoom sort = GameSortRoom.getInstance(context);
        sort.getGameSortDao().insert(sortBean("a", 300, 1));
        GameSortTopRoom top = GameSortTopRoom.getInstance(context);
        top.getGameSortTopDao().insert(new GameSortTopBean());
        assertTrue(history.isOpen());
        // Closing midway proves the data lives in the files, not in the open instance: 64, one
        // score above 200 and one top row all come back.
        closeDatabases();
        assertFalse(history.isOpen());

        assertNotSame(history, HistoryRoom.getInstance(context));
        assertEquals(64, HistoryRoom.getInstance(context).getHistoryDao().loadAll().get(0).score);
        assertEquals(1, GameSortRoom.getInstance(context).getGameSortDao().countSort(200));
        assertEquals(1, GameSortTopRoom.getInstance(context).getGameSortTopDao().loadAll().size());
    }
}

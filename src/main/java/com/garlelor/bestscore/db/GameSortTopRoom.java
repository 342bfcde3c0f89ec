/*
 * Room database kept in the game_sort_top file, the local ranking list read by the ranking screen.
 * getInstance shares one instance across threads, and GameSortTopRoom_Impl supplies the DAO.
 */
package com.garlelor.bestscore.db;

import dao.GameSortTopDao;

import app.shared.SharedState;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Its DAO method is implemented by GameSortTopRoom_Impl, which Room.databaseBuilder instantiates.
 */
public abstract class GameSortTopRoom extends RoomDatabase
{
    /**
     * Returns the data access object.
     *
     * @return The [GameSortTopDao] object
     */
    public abstract GameSortTopDao getGameSortTopDao();

    /**
     * Volatile so an instance assigned by one thread is visible to all others.
     */
    public static volatile GameSortTopRoom instance;

    /**
     * Serves only as the monitor for the first build; later calls return instance without locking.
     */
    public static final SharedState lock = new SharedState();

    /**
     * Returns the database, built on first use and kept in instance. The app reads and writes it on the main
     * thread, so the builder allows that.
     */
    public static GameSortTopRoom getInstance(final Context context) {
        GameSortTopRoom db = instance;
        if (db == null) {
            synchronized (lock) {
                // Checked again once the lock is held, so two threads racing here still build a
                // single database.
                db = instance;
                if (db == null) {
                    // The application context keeps the static instance from holding an activity
                    // alive.
                    db = Room.databaseBuilder(context.getApplicationContext(), GameSortTopRoom.class, "game_sort_top")
                            .allowMainThreadQueries().build();
                    instance = db;
                }
            }
        }
        return db;
    }

}

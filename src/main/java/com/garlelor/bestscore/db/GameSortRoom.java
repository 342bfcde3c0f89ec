/*
 * Room database kept in the game_sort file. getInstance hands out one shared instance built with
 * double-checked locking, and getGameSortDao is implemented in GameSortRoom_Impl.
 */
package com.garlelor.bestscore.db;

import dao.GameSortDao;

import app.shared.SharedState;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Volatile so an instance assigned by one thread is visible to all others.
 */
public abstract class GameSortRoom extends RoomDatabase
{
    /**
     * Returns the data access object.
     *
     * @return The [GameSortDao] object
     */
    public abstract GameSortDao getGameSortDao();

    public static volatile GameSortRoom instance;

    public static final SharedState lock = new SharedState();

    /**
     * Returns the database, built on first use and kept in instance. The app reads and writes it on the main
     * thread, so the builder allows that.
     */
    public static GameSortRoom getInstance(final Context context) {
        GameSortRoom db = instance;
        if (db == null) {
            synchronized (lock) {
                // Read again under the lock, because another thread may have built the database
                // while this one waited.
                db = instance;
                if (db == null) {
                    // The application context is used so that the database, held in a static
                    // field, keeps no activity alive.
                    db = Room.databaseBuilder(context.getApplicationContext(), GameSortRoom.class, "game_sort")
                            .allowMainThreadQueries().build();
                    instance = db;
                }
            }
        }
        return db;
    }

}

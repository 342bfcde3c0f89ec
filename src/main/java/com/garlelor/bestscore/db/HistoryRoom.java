/*
 * Gives the app one shared Room database named history, reached through HistoryDao. getInstance
 * builds it lazily with double-checked locking: an unlocked read of instance, then a second read
 * while holding lock, so threads arriving together still build only one database. The builder gets
 * the application context, so the caller's own context is not kept.
 */
package com.garlelor.bestscore.db;

import dao.HistoryDao;

import app.shared.SharedState;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class HistoryRoom extends RoomDatabase
{
    /**
     * Returns the data access object.
     *
     * @return The [HistoryDao] object
     */
    public abstract HistoryDao getHistoryDao();

    /**
     * Volatile so an instance assigned by one thread is visible to all others.
     */
    public static volatile HistoryRoom instance;

    public static final SharedState lock = new SharedState();

    /**
     * Returns the database, built on first use and kept in instance. The app reads and writes it on the main
     * thread, so the builder allows that.
     */
    public static HistoryRoom getInstance(final Context context) {
        HistoryRoom db = instance;
        if (db == null) {
            synchronized (lock) {
                // Re-read under the lock, because another thread may have built the database after
                // the first check.
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), HistoryRoom.class, "history")
                            .allowMainThreadQueries().build();
                    instance = db;
                }
            }
        }
        return db;
    }

}

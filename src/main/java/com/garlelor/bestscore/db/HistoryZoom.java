package com.garlelor.bestscore.db;

import dao.HistoryViewModel;

import app.shared.SharedState;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class HistoryZoom extends RoomDatabase
{
    /**
     * Returns the data access object.
     *
     * @return The [HistoryViewModel] object
     */
    public abstract HistoryViewModel getHistoryDao();

    /**
     * Volatile so an instance assigned by one thread is visible to all others.
     */
    public static volatile HistoryZoom instance;

    public static final SharedState lock = new SharedState();

    /**
     * Returns the database, built on first use and kept in instance. The app reads and writes it on the main
     * thread, so the builder allows that.
     */
    public static HistoryZoom getInstance(final Context context) {
        HistoryZoom db = instance;
        if (db == null) {
            synchronized (lock) {
                db = instance;
                if (db == null) {
                    db = Room.databaseBuilder(context.getApplicationContext(), HistoryZoom.class, "history")
                            .allowMainThreadQueries().build();
                    instance = db;
                }
            }
        }
        return db;
    }

}

package com.garlelor.bestscore.db;

import dao.HistoryViewModel;

import common.SharedState;

import n1.x_2;

public abstract class HistoryZoom extends x_2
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

}

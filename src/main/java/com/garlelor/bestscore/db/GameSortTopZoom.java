package com.garlelor.bestscore.db;

import dao.GameSortTopDao;

import common.SharedState;

import n1.x_2;

public abstract class GameSortTopZoom extends x_2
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
    public static volatile GameSortTopZoom instance;

    public static final SharedState lock = new SharedState();

}

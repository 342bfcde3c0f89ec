package com.garlelor.bestscore.db;

import dao.GameSortDao;

import common.SharedState;

import n1.x_2;

/**
 * Volatile so an instance assigned by one thread is visible to all others.
 */
public abstract class GameSortZoom extends x_2
{
    /**
     * Returns the data access object.
     *
     * @return The [GameSortDao] object
     */
    public abstract GameSortDao getGameSortDao();

    public static volatile GameSortZoom instance;

    public static final SharedState lock = new SharedState();

}

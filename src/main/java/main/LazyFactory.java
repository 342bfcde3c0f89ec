/*
 * Supplies the values behind the game screen's lazily created fields, chosen by kind. Each invoke
 * builds a new SortStore or asks the room database classes for a DAO, so the caller has to hold on
 * to the result.
 */
package main;

import com.garlelor.bestscore.MainActivity;
import com.garlelor.bestscore.db.GameSortTopRoom;
import com.garlelor.bestscore.db.HistoryRoom;

import kotlin.jvm.functions.Function0;

import sort.SortStore;

/**
 * Creates the values behind MainActivity's lazy fields: kind 0 the sort store, kind 1 the
 * game_sort_top DAO, kind 2 the history DAO.
 */
public final class LazyFactory implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public LazyFactory(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new SortStore(activity);
            case 1:
                return GameSortTopRoom.getInstance(activity).getGameSortTopDao();
            // Any kind other than 0 or 1 yields the history DAO.
            default:
                return HistoryRoom.getInstance(activity).getHistoryDao();
        }
    }
}

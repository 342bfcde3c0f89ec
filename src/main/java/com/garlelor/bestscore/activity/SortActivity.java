/*
 * Fills the ranking list from the local game_sort_top database on the main thread. It then asks
 * SortStore, on a background thread, for the top list tied to the stored best_code and the CLASSIC
 * mode. The adapter's list is replaced on the UI thread when that answer arrives.
 */
package com.garlelor.bestscore.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bestscore.ui.GameSortAdapter;
import app.holder.HolderActivity;

import com.garlelor.bestscore.R;
import com.garlelor.bestscore.db.GameSortTopBean;
import com.garlelor.bestscore.db.GameSortTopRoom;

import java.util.List;

import prefs.PreferenceHelper;

import sort.GameSortType;
import sort.SortStore;

/**
 * The ranking list: the stored top players at once, then the server's fresh top list when it
 * answers.
 */
public final class SortActivity extends HolderActivity {
    public GameSortAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort);
        RecyclerView list = findViewById(R.id.sort_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GameSortAdapter();
        list.setAdapter(adapter);
        adapter.setList(GameSortTopRoom.getInstance(this).getGameSortTopDao().loadAll());

        SortStore sortStore = new SortStore(this);
        long best = PreferenceHelper.getLong(this, "best_code");
        new Thread(() -> {
            List<GameSortTopBean> top = sortStore.fetchTopBeans(best, GameSortType.CLASSIC.name());
            // A null answer leaves the stored list on screen.
            if (top != null) {
                // setList updates views, so the result is handed back to the main thread.
                runOnUiThread(() -> adapter.setList(top));
            }
        }).start();
    }
}

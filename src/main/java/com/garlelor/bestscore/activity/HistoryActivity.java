/*
 * Loads history rows (game records with header entries mixed in) from the DAO into records and
 * gives that list to HistoryMultiAdapter. HistoryClickHandler serves both item taps and
 * pull-to-refresh. A long press opens a ConfirmDialog whose HistoryDeleteListener receives the
 * adapter, the position, this activity and the record. refresh is the one place the list is
 * rebuilt.
 */
package com.garlelor.bestscore.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.bestscore.ui.HistoryClickHandler;
import app.bestscore.ui.HistoryDeleteListener;
import app.bestscore.ui.HistoryMultiAdapter;
import app.dialog.ConfirmDialog;
import app.holder.HolderActivity;

import com.garlelor.bestscore.R;
import com.garlelor.bestscore.db.HistoryRoom;

import dao.HistoryDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import model.GameRecord;

/**
 * The finished games under date headers, newest first. A tap replays a game, a long press deletes
 * it after a confirm, a pull reloads the list.
 */
public final class HistoryActivity extends HolderActivity {
    public final List<GameRecord> records = new ArrayList<>();
    /**
     * The DAO is first resolved by the refresh that onCreate runs on the main thread.
     */
    public final Lazy historyDaoLazy = LazyKt.lazy(() -> HistoryRoom.getInstance(this).getHistoryDao());
    public HistoryMultiAdapter adapter;
    public SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        this.refreshLayout = findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new HistoryMultiAdapter();
        recyclerView.setAdapter(this.adapter);
        HistoryClickHandler clickHandler = new HistoryClickHandler(this);
        this.adapter.setOnItemClickListener(clickHandler);
        this.refreshLayout.setOnRefreshListener(clickHandler);
        this.adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // getOrNull returns null for a position beyond the list instead of throwing.
            GameRecord item = (GameRecord) CollectionsKt.getOrNull(this.records, position);
            // Headers are date separators, not games, so a long press on one is left unconsumed
            // and offers nothing.
            if (item == null || item.isHeader) {
                return false;
            }
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.title = getString(R.string.string_tip);
            dialog.message = getString(R.string.delete_history_tip);
            dialog.positiveText = getString(R.string.string_delete);
            dialog.listener = new HistoryDeleteListener(adapter, position, this, item);
            dialog.show();
            return true;
        });
        refresh();
    }

    /** Reloads the records from the history database into the list. */
    public final void refresh() {
        // Clearing and refilling keeps records as the single list that long-press positions index
        // into.
        this.records.clear();
        this.records.addAll(((HistoryDao) this.historyDaoLazy.getValue()).loadWithHeaders());
        this.adapter.setList(this.records);
        // Stops the pull-to-refresh spinner; on the first load from onCreate there is none to
        // stop.
        this.refreshLayout.setRefreshing(false);
    }
}

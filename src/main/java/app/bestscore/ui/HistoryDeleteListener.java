package app.bestscore.ui;

import com.garlelor.bestscore.activity.HistoryActivity;

import dao.GameRecordDao;

import app.dialog.ConfirmDialog;
import app.dialog.ConfirmDialogListener;

import listadapter.BaseItemAdapter;

import model.GameRecord;
import model.HistoryViewModel;

import persistence.AppDatabase;

import sql.SqlStatement;

public final class HistoryDeleteListener implements ConfirmDialogListener {

    public final GameRecord item;
    public final BaseItemAdapter adapter;
    public final int position;
    public final HistoryActivity activity;

    public HistoryDeleteListener(BaseItemAdapter adapter, int position, HistoryActivity activity, GameRecord item) {
        this.adapter = adapter;
        this.position = position;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onConfirm(ConfirmDialog dialog) {
        GameRecord item = this.item;
        dialog.dismiss();
        // The adapter list is edited directly by position, which must still point at this record.
        adapter.items.remove(position);
        HistoryActivity activity = this.activity;
        HistoryViewModel viewModel = (HistoryViewModel) activity.viewModel.getValue();
        // Runs the prepared statement for this record inside a transaction
        AppDatabase database = viewModel.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            GameRecordDao statementDao = viewModel.deleteStatement;
            SqlStatement statement = statementDao.acquire();
            try {
                // Binds the record id to the statement's first placeholder; indices start at 1.
                statement.bindLong(1, item.id);
                statement.executeUpdateDelete();
            } finally {
                // The statement is released even if execution throws, so the DAO can hand it out
                // again.
                statementDao.release(statement);
            }
            // Without this call, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // activity.records is a separate list from adapter.items, so both are updated. This one
        // removes by object, not by position.
        activity.records.remove(item);
    }

    @Override
    public final void onCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}

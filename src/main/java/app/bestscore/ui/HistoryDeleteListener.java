/*
 * Acts on the answer of a confirm dialog for deleting one history record. On confirm it closes the
 * dialog, removes the row from the adapter, deletes the record's database row through the DAO's
 * shared delete statement inside a transaction, and then drops the record from the activity's
 * records list. On cancel it only closes the dialog.
 */
package app.bestscore.ui;

import com.garlelor.bestscore.activity.HistoryActivity;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.dialog.ConfirmDialog;
import app.dialog.ConfirmDialogListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import model.GameRecord;
import dao.HistoryDao;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class HistoryDeleteListener implements ConfirmDialogListener {

    public final GameRecord item;
    public final BaseQuickAdapter adapter;
    public final int position;
    public final HistoryActivity activity;

    public HistoryDeleteListener(BaseQuickAdapter adapter, int position, HistoryActivity activity, GameRecord item) {
        this.adapter = adapter;
        this.position = position;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onConfirm(ConfirmDialog dialog) {
        GameRecord item = this.item;
        dialog.dismiss();
        // The row leaves the adapter before the database delete runs. If the delete throws, the
        // row is already gone from the screen, but the record stays stored and stays in records.
        adapter.removeAt(position);
        HistoryActivity activity = this.activity;
        HistoryDao historyDao = (HistoryDao) activity.historyDaoLazy.getValue();
        // Runs the prepared statement for this record inside a transaction
        RoomDatabase database = historyDao.database;
        // Room throws here on the main thread unless the database was built to allow main-thread
        // queries.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            SharedSQLiteStatement deleteStatement = historyDao.deleteStatement;
            // acquire and release reuse one compiled statement. Releasing it in finally returns
            // the statement even when the update throws.
            SupportSQLiteStatement statement = deleteStatement.acquire();
            try {
                // The record's id is bound to the statement's first placeholder.
                statement.bindLong(1, item.id);
                statement.executeUpdateDelete();
            } finally {
                deleteStatement.release(statement);
            }
            // Without this call, endTransaction rolls the delete back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Removing by equality keeps records aligned with the adapter, which HistoryClickHandler
        // relies on when it looks up a tapped position.
        activity.records.remove(item);
    }

    @Override
    public final void onCancel(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}

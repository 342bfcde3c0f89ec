/*
 * Room data access for the game_sort table on the database it is given. insert writes one
 * GameSortBean with INSERT OR REPLACE, so a row that clashes on a key is overwritten instead of
 * failing. deleteAll empties the table through one reusable compiled statement, and countSort
 * counts the rows scoring above a value. Each write runs in its own transaction, and every method
 * first asserts that it is not inside a suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlelor.bestscore.db.GameSortBean;

/**
 * The game_sort table: the server's records around the player's best score.
 */
public final class GameSortDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<GameSortBean> insertAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public GameSortDao(final RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EntityInsertionAdapter<GameSortBean>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `game_sort` (`id`,`nickname`,`time`,`score`,`sortId`,`lang`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final GameSortBean entity) {
        // id and lang must be non-null. Only nickname is bound as NULL when it is missing.
        statement.bindString(1, entity.getId());
        if (entity.getNickname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNickname());
        }
        statement.bindLong(3, entity.getTime());
        statement.bindLong(4, entity.getScore());
        statement.bindLong(5, entity.getSortId());
        statement.bindString(6, entity.getLang());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM game_sort";
      }
    };
  }

  public void insert(final GameSortBean bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      insertAdapter.insert(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // acquire reuses the compiled statement when it is free. The outer finally returns it even if
    // the transaction throws.
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  /**
   * The number of stored records with a higher score than the given one: the rank less one.
   */
  public int countSort(final long score) {
    // Example: with stored scores 500, 300 and 300, a score of 300 gives 1, because equal scores
    // are not counted. An empty table gives 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM game_sort WHERE score > ?", 1);
    _statement.bindLong(1, score);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // COUNT(*) always returns one row. The 0 fallback covers only a cursor that has none.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

/*
 * Room data access for the game_sort_top table, built the same way as the game_sort DAO. insert
 * adds or replaces one GameSortTopBean in its own transaction, deleteAll empties the table with a
 * reused statement, and loadAll reads every row into a new list. In this table, score is text on
 * both write and read, while time and sortId are integers.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlelor.bestscore.db.GameSortTopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The game_sort_top table: the server's top players.
 */
public final class GameSortTopDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<GameSortTopBean> insertAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public GameSortTopDao(final RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EntityInsertionAdapter<GameSortTopBean>(db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `game_sort_top` (`id`,`nickname`,`time`,`score`,`sortId`,`lang`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final GameSortTopBean entity) {
        statement.bindString(1, entity.getId());
        if (entity.getNickname() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getNickname());
        }
        statement.bindLong(3, entity.getTime());
        // score is bound as a string here. id, score and lang must be non-null, since only
        // nickname gets bindNull.
        statement.bindString(4, entity.getScore());
        statement.bindLong(5, entity.getSortId());
        statement.bindString(6, entity.getLang());
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM game_sort_top";
      }
    };
  }

  public void insert(final GameSortTopBean bean) {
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
    // The statement is taken before the transaction and handed back after it, whether or not the
    // delete succeeds.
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
   * The stored top players in rank order (sortId), for the ranking list.
   */
  public List<GameSortTopBean> loadAll() {
    // sortId is sorted ascending. Rows with equal sortId come back in no fixed order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM game_sort_top ORDER BY sortId", 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, so a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfSortId = CursorUtil.getColumnIndexOrThrow(_cursor, "sortId");
      final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
      // getCount only sizes the list. An empty table gives an empty list, never null.
      final List<GameSortTopBean> _result = new ArrayList<GameSortTopBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GameSortTopBean _item = new GameSortTopBean();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        // A NULL nickname stays null. The other text columns are read with getString directly.
        _item.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
        _item.setTime(_cursor.getInt(_cursorIndexOfTime));
        _item.setScore(_cursor.getString(_cursorIndexOfScore));
        _item.setSortId(_cursor.getInt(_cursorIndexOfSortId));
        _item.setLang(_cursor.getString(_cursorIndexOfLang));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}

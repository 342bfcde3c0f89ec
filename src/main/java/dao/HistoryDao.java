/*
 * Room data access for the history table of finished games, with JSON text for the two step lists
 * on both the write and read paths. insert writes a GameRecord and returns the row id SQLite gives
 * it. deleteById removes one row. loadAll reads all rows newest first and rebuilds the lists.
 * loadWithHeaders walks loadAll's result and puts a date header record before each new day, giving
 * a flat list of rows grouped by day.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import model.GameRecord;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The history table: one row per finished game. The step lists are stored as JSON array text.
 */
public final class HistoryDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<GameRecord> insertAdapter;

  public final SharedSQLiteStatement deleteStatement;

  public HistoryDao(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<GameRecord>(database) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new id. A nonzero id is
        // inserted as given, and OR ABORT makes a duplicate id fail the insert.
        return "INSERT OR ABORT INTO `history` (`id`,`time`,`score`,`usedTime`,`pendingValue`,`stepScores`,`steps`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final GameRecord entity) {
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.time);
        statement.bindLong(3, entity.score);
        statement.bindLong(4, entity.usedTime);
        statement.bindLong(5, entity.pendingValue);
        if (entity.stepScores == null) {
          statement.bindNull(6);
        } else {
          // Example: stepScores [4, 12] is stored as the text "[4,12]". steps is stored the same
          // way, as a JSON array of strings.
          statement.bindString(6, new JSONArray(entity.stepScores).toString());
        }
        if (entity.steps == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, new JSONArray(entity.steps).toString());
        }
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM history WHERE id = ?";
      }
    };
  }

  /** Stores a finished game and returns its new id. */
  public long insert(final GameRecord record) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The new id reaches the caller only through this return value. Nothing here writes it back
      // into record.id.
      final long _result = insertAdapter.insertAndReturnId(record);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  public void deleteById(final long id) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteStatement.acquire();
    _stmt.bindLong(1, id);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteStatement.release(_stmt);
    }
  }

  /** All stored games, newest first. */
  public List<GameRecord> loadAll() {
    // Newest first, which loadWithHeaders relies on to group games by day.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY time DESC", 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUsedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "usedTime");
      final int _cursorIndexOfPendingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "pendingValue");
      final int _cursorIndexOfStepScores = CursorUtil.getColumnIndexOrThrow(_cursor, "stepScores");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final List<GameRecord> _result = new ArrayList<GameRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // false marks a game row. Header rows are made only in loadWithHeaders, with true.
        final GameRecord _item = new GameRecord(false);
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.score = _cursor.getLong(_cursorIndexOfScore);
        _item.usedTime = _cursor.getInt(_cursorIndexOfUsedTime);
        _item.pendingValue = _cursor.getInt(_cursorIndexOfPendingValue);
        // A NULL column leaves the list unset here. Text that is not a JSON array throws
        // IllegalStateException through toArray.
        if (!_cursor.isNull(_cursorIndexOfStepScores)) {
          final JSONArray _array = toArray(_cursor.getString(_cursorIndexOfStepScores));
          _item.stepScores = new ArrayList<Long>(_array.length());
          for (int i = 0; i < _array.length(); i++) {
            // optLong gives 0 for an element that cannot be read as a number, rather than
            // throwing.
            _item.stepScores.add(_array.optLong(i));
          }
        }
        if (!_cursor.isNull(_cursorIndexOfSteps)) {
          final JSONArray _array = toArray(_cursor.getString(_cursorIndexOfSteps));
          _item.steps = new ArrayList<String>(_array.length());
          for (int i = 0; i < _array.length(); i++) {
            _item.steps.add(_array.optString(i));
          }
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The rows of the history list: all games newest first, each day's games under a header row
   * whose headerTitle is that day's date.
   */
  public ArrayList<GameRecord> loadWithHeaders() {
    // Days are cut in the device's default time zone, so where midnight falls depends on that
    // setting.
    final SimpleDateFormat _format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    final ArrayList<GameRecord> _rows = new ArrayList<GameRecord>();
    String _day = null;
    for (GameRecord _record : loadAll()) {
      final String _title = _format.format(new Date(_record.time));
      // Rows arrive newest first, so any change of date starts a new header. Example: two games
      // today and one yesterday give header, game, game, header, game.
      if (!_title.equals(_day)) {
        final GameRecord _header = new GameRecord(true);
        _header.headerTitle = _title;
        _rows.add(_header);
        _day = _title;
      }
      _rows.add(_record);
    }
    return _rows;
  }

  /**
   * Wraps the checked JSONException so the row loop can throw an unchecked one. The message
   * carries the stored text.
   */
  private static JSONArray toArray(final String text) {
    try {
      return new JSONArray(text);
    } catch (JSONException e) {
      throw new IllegalStateException("Bad step list in history: " + text, e);
    }
  }
}

/*
 * Room's concrete HistoryRoom: it supplies the open helper, the invalidation tracker and the
 * single HistoryDao, and it empties the history table on request. Room calls createOpenHelper with
 * the builder's configuration. The RoomOpenHelper made there hands schema work to an
 * OpenHelperDelegate, and this object is the delegate's Host through onOpenDatabase and callbacks.
 * onOpenDatabase keeps the opened database in mDatabase and starts the invalidation tracker on it,
 * so table-change tracking begins only after the first open.
 */
package com.garlelor.bestscore.db;

import android.content.Context;

import schema.OpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.HistoryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryRoom_Impl extends HistoryRoom implements OpenHelperDelegate.Host {
  /**
   * Created lazily in getHistoryDao; volatile so the double-checked locking there publishes it
   * safely.
   */
  public volatile HistoryDao _historyDao;

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only the table history, with no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history");
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // These numbers and hash strings belong to this database alone; the other two databases pass
    // different ones.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 3), "712009c92008f3e02a156e451676a27e", "7727d5e593be5cf8bc1b824e4744214f");
    final Context context = config.context;
    // Throws if config.context is null, before any helper configuration is built.
    Intrinsics.checkNotNullParameter(context, "context");
    // The two false flags are the support library's useNoBackupDirectory and
    // allowDataLossOnRecovery options.
    final SupportSQLiteOpenHelper.Configuration _configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false);

    // The builder's factory decides which SQLite helper implementation opens the file.
    return config.sqliteOpenHelperFactory.create(_configuration);
  }

  @Override
  public final List getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations: always an empty list, whatever specs are passed in.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    // No specs are needed, which matches the empty list from getAutoMigrations.
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty converter list.
    _typeConvertersMap.put(HistoryDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final HistoryDao getHistoryDao() {
    // The unlocked read skips synchronization once the DAO exists; rechecking under the lock stops
    // two threads from each creating one.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread unless the builder allowed main-thread queries, and HistoryRoom's
    // builder does allow them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletion into the main file.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final void onOpenDatabase(final SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  @Override
  public final List<? extends Callback> callbacks() {
    return mCallbacks;
  }
}

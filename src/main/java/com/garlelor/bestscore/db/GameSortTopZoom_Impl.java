package com.garlelor.bestscore.db;

import android.content.Context;

import schema.OpenHelperDelegate;

import dao.GameSortTopDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m4.g0_2;

import n1.d_2;
import n1.m_2;
import n1.z_2;

import r1.f_2;

public final class GameSortTopZoom_Impl extends GameSortTopZoom {
  /**
   * Created lazily in getGameSortTopDao; volatile so the double-checked locking there publishes it
   * safely.
   */
  public volatile GameSortTopDao _gameSortTopDao;

  @Override
  public final m_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only the table game_sort_top, with no shadow tables and no views.
    return new m_2(this, _shadowTablesMap, _viewTables, "game_sort_top");
  }

  @Override
  public final f_2 e(final d_2 config) {
    // These two numbers and two hash strings belong to this database alone; GameSortZoom_Impl and
    // HistoryZoom_Impl pass different ones.
    final z_2 _openCallback = new z_2(config, new OpenHelperDelegate(this, 1, 1), "01b438c08ee4156a54659ee622f57052", "a96d6c1f3371ca4104f45d75a7223269");
    final Context context = config.a;
    g0_2.i(context, "context");
    final r1.d_2 _configuration = new r1.d_2(context, config.b, _openCallback, false);

    return config.c.c(_configuration);
  }

  @Override
  public final List f(final LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations: always an empty list, whatever specs are passed in.
    return new ArrayList<>();
  }

  @Override
  public final Set h() {
    return new HashSet<>();
  }

  @Override
  public final Map i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is registered with an empty converter list.
    _typeConvertersMap.put(GameSortTopDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final GameSortTopDao getGameSortTopDao() {
    // The unlocked read skips synchronization once the DAO exists; the second check under the lock
    // stops two threads from each creating one.
    if (_gameSortTopDao != null) {
      return _gameSortTopDao;
    } else {
      synchronized(this) {
        if(_gameSortTopDao == null) {
          _gameSortTopDao = new GameSortTopDao(this);
        }
        return _gameSortTopDao;
      }
    }
  }
}

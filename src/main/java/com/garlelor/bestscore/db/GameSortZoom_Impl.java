package com.garlelor.bestscore.db;

import android.content.Context;

import schema.OpenHelperDelegate;

import dao.GameSortDao;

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

public final class GameSortZoom_Impl extends GameSortZoom {
  /**
   * Created lazily in getGameSortDao; volatile so the double-checked locking there publishes it
   * safely.
   */
  public volatile GameSortDao _gameSortDao;

  @Override
  public final m_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only the table game_sort, with no shadow tables and no views.
    return new m_2(this, _shadowTablesMap, _viewTables, "game_sort");
  }

  @Override
  public final f_2 e(final d_2 config) {
    // These numbers and hash strings belong to this database alone; the other two databases pass
    // different ones.
    final z_2 _openCallback = new z_2(config, new OpenHelperDelegate(this, 2, 2), "eab09a623420dd3ff4f1b611466f898b", "4fb4f602bf461a297493ce65035d136b");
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
    _typeConvertersMap.put(GameSortDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final GameSortDao getGameSortDao() {
    // The unlocked read skips synchronization once the DAO exists; rechecking under the lock stops
    // two threads from each creating one.
    if (_gameSortDao != null) {
      return _gameSortDao;
    } else {
      synchronized(this) {
        if(_gameSortDao == null) {
          _gameSortDao = new GameSortDao(this);
        }
        return _gameSortDao;
      }
    }
  }
}

package com.garlelor.bestscore.db;

import android.content.Context;

import schema.OpenHelperDelegate;

import dao.HistoryViewModel;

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

public final class HistoryZoom_Impl extends HistoryZoom {
  /**
   * Created lazily in getHistoryDao; volatile so the double-checked locking there publishes it
   * safely.
   */
  public volatile HistoryViewModel _historyDao;

  @Override
  public final m_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks only the table history, with no shadow tables and no views.
    return new m_2(this, _shadowTablesMap, _viewTables, "history");
  }

  @Override
  public final f_2 e(final d_2 config) {
    // These numbers and hash strings belong to this database alone; the other two databases pass
    // different ones.
    final z_2 _openCallback = new z_2(config, new OpenHelperDelegate(this, 1, 3), "712009c92008f3e02a156e451676a27e", "7727d5e593be5cf8bc1b824e4744214f");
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
    _typeConvertersMap.put(HistoryViewModel.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final HistoryViewModel getHistoryDao() {
    // The unlocked read skips synchronization once the DAO exists; rechecking under the lock stops
    // two threads from each creating one.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryViewModel(this);
        }
        return _historyDao;
      }
    }
  }
}

/*
 * Keeps a set of result callbacks and a broadcast receiver. The receiver is registered on the
 * context only while at least one callback is present or forceRegistered is set. addListener and
 * removeListener change the set and then re-check the registration. notifyListeners passes a state
 * object to each callback.
 */
package app.playcore.util;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import compat.ReceiverCompat;

import holder.ListenerReceiver;

import logging.Logger;

import app.listener3.ResultCallback;

import java.util.HashSet;
import java.util.Iterator;

public abstract class ListenerRegistry {
  public final Logger logger;
  public final IntentFilter intentFilter;
  public final Context context;
  public final HashSet listeners;

  public ListenerReceiver receiver;
  public volatile boolean forceRegistered;

  public ListenerRegistry(Logger logger, IntentFilter intentFilter, Context context) {
    this.listeners = new HashSet();
    this.receiver = null;
    this.forceRegistered = false;
    this.logger = logger;
    this.intentFilter = intentFilter;
    Context applicationContext = context.getApplicationContext();
    // The application context is kept when available; otherwise the given context is used.
    this.context = applicationContext != null ? applicationContext : context;
  }

  public final synchronized void addListener(ResultCallback listener) {
    logger.log("registerListener");
    if (listener == null) {
      // A null listener is rejected before the set or the registration changes.
      throw new NullPointerException("Registered Play Core listener should not be null.");
    } else {
      this.listeners.add(listener);
      this.updateReceiverRegistration();
    }
  }

  public final synchronized void removeListener(ResultCallback resultCallback) {
    this.logger.log("unregisterListener");

    if (resultCallback == null) {
      throw new NullPointerException("Unregistered Play Core listener should not be null.");
    } else {
      this.listeners.remove(resultCallback);
      this.updateReceiverRegistration();
    }
  }

  public final synchronized void notifyListeners(Object state) {
    // Iterating over a copy lets a callback add or remove listeners during notification without a
    // ConcurrentModificationException. The lock is reentrant, so such calls from the same thread
    // go through.
    Iterator iterator = (new HashSet(this.listeners)).iterator();

    while (iterator.hasNext()) {
      ResultCallback callback = (ResultCallback) iterator.next();

      callback.onResult(state);
    }
  }

  // Keeps the receiver registered only while there are listeners or registration is forced.
  public final void updateReceiverRegistration() {
    // The receiver null check prevents a second receiver from being registered while one is
    // already active.
    if ((this.forceRegistered || !this.listeners.isEmpty()) && this.receiver == null) {
      this.receiver = new ListenerReceiver(this, 10);

      // On API 33 and up, registration goes through ReceiverCompat; older versions call
      // registerReceiver directly.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ReceiverCompat.register(this.context, this.receiver, this.intentFilter);
      } else {
        this.context.registerReceiver(this.receiver, this.intentFilter);
      }
    }

    // Clearing the field after unregistering lets a later listener register a fresh receiver.
    if (!this.forceRegistered && this.listeners.isEmpty() && this.receiver != null) {
      this.context.unregisterReceiver(this.receiver);
      this.receiver = null;
    }
  }
}

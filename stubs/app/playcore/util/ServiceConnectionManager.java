package app.playcore.util;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import logging.Logger;

/**
 * Stand-in for Play Core's connection to the store service. There is no store service here, so a
 * task that waits for the connection runs at once on the manager's handler.
 */
public final class ServiceConnectionManager {
    public final Object lock = new Object();
    public final Set listeners = new HashSet();
    public final AtomicInteger connectionCount = new AtomicInteger();
    public final Logger logger = new Logger("PlayCore");
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static void bind(ServiceConnectionManager manager, CallbackTask task) {
        manager.handler.post(task);
    }

    public final Handler handler() {
        return handler;
    }
}

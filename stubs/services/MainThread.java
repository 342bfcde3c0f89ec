package services;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the UMP SDK's main-thread utility: handler, and check(), its thread check. */
public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}

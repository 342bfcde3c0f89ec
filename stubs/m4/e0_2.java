package m4;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the UMP SDK's main-thread utility: a, its handler, and a(), its thread check. */
public final class e0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }
}

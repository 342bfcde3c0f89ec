package work;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for WorkManager's main-thread executor (not served): runs each task on the main looper. */
public final class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainThreadExecutor(int kind, Object owner) {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

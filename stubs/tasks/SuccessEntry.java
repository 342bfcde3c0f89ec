package tasks;

import java.util.concurrent.Executor;

import listeners.SuccessAdapter;

/** Stand-in for the Play Core task's success-listener entry: runs the listener on its executor. */
public final class SuccessEntry {
    public final Executor executor;
    public final SuccessAdapter listener;

    public SuccessEntry(Executor executor, SuccessAdapter listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(Object result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}

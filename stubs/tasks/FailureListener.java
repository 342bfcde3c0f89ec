package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's task completion source: onFailure completes its task with the
 * exception, and the task runs its completion callbacks then (or at once, when already complete).
 */
public class FailureListener {
    public final CompletionTask task = new CompletionTask();

    public void onFailure(Exception exception) {
        task.complete(exception);
    }

    public static final class CompletionTask {
        public final List<Runnable> callbacks = new ArrayList<>();
        public boolean complete;
        public Exception exception;

        public synchronized void addCompletionCallback(Runnable callback) {
            if (complete) {
                callback.run();
            } else {
                callbacks.add(callback);
            }
        }

        public void complete(Exception exception) {
            List<Runnable> ready;
            synchronized (this) {
                if (complete) {
                    return;
                }
                complete = true;
                this.exception = exception;
                ready = new ArrayList<>(callbacks);
                callbacks.clear();
            }
            for (Runnable callback : ready) {
                callback.run();
            }
        }
    }
}

package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Core Task: it completes once with a result or an exception; flush hands a
 * successful result to each listener added (SuccessEntry), a failure to none.
 */
public final class PendingTask {
    public final List<Object> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void complete(Object result, Exception exception) {
        if (complete) {
            return;
        }
        complete = true;
        this.result = result;
        this.exception = exception;
        flush();
    }

    public synchronized void flush() {
        if (!complete) {
            return;
        }
        List<Object> ready = new ArrayList<>(listeners);
        listeners.clear();
        if (exception == null) {
            for (Object listener : ready) {
                ((SuccessEntry) listener).deliver(result);
            }
        }
    }
}

package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Core review Task: getResult, setResult completes with a result,
 * addOnCompleteListener.
 */
public final class Task {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;

    /**
     * Returns null while incomplete; Play Core's getResult throws IllegalStateException then.
     */
    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        List<OnCompleteListener> ready;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : ready) {
            listener.onComplete(this);
        }
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }
}

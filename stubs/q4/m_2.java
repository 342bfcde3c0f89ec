package q4;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Play Core review Task: c getResult, g completes with a result, a addOnCompleteListener. */
public final class m_2 {
    private final List<a_2> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;

    public Object c() {
        return result;
    }

    public void g(Object result) {
        List<a_2> ready;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            this.result = result;
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (a_2 listener : ready) {
            listener.a(this);
        }
    }

    public m_2 a(a_2 listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.a(this);
        return this;
    }
}

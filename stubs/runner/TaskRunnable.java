package runner;

import app.playcore.util.ServiceConnectionManager;

import tasks.FailureListener;

/**
 * Stand-in for Play Core's merged runnable, kind 3 only: when a connect task completes, its
 * listener leaves the connection manager.
 */
public final class TaskRunnable implements Runnable {
    public final ServiceConnectionManager manager;
    public final int kind;
    public final FailureListener listener;

    public TaskRunnable(ServiceConnectionManager manager, int kind, FailureListener listener) {
        this.manager = manager;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (manager.lock) {
            manager.listeners.remove(listener);
        }
    }
}

package dismiss;

/**
 * Stand-in for material's package-private SnackbarManager: the one shown bar (current) under a
 * lock, with its timeout paused while the bar is dragged. This stand-in keeps no timeout, so
 * resuming only leaves the record unpaused.
 */
public final class DismissManager {
    private static DismissManager instance;

    public final Object lock = new Object();
    public DismissRecord current;

    public static DismissManager getInstance() {
        if (instance == null) {
            instance = new DismissManager();
        }
        return instance;
    }

    public boolean isCurrent(DismissCallback callback) {
        return current != null && callback != null && current.callback == callback;
    }

    public void pause(DismissCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && !current.paused) {
                current.paused = true;
            }
        }
    }

    public void resume(DismissRecord record) {
    }
}

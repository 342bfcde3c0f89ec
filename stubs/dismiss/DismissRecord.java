package dismiss;

/**
 * Stand-in for material's package-private SnackbarManager.SnackbarRecord: the shown bar's callback
 * and whether its timeout is paused.
 */
public final class DismissRecord {
    public final DismissCallback callback;
    public boolean paused;

    public DismissRecord(DismissCallback callback) {
        this.callback = callback;
    }
}

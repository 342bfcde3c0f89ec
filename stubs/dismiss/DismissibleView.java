package dismiss;

/**
 * Stand-in for material's BaseTransientBottomBar as the swipe code sees it: its manager callback
 * and dispatchDismiss(event), which takes the bar out of the manager.
 */
public class DismissibleView {
    public DismissCallback callback;

    public void dispatchDismiss(int event) {
        DismissManager manager = DismissManager.getInstance();
        synchronized (manager.lock) {
            if (manager.isCurrent(callback)) {
                manager.current = null;
            }
        }
    }
}

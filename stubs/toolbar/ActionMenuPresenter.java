package toolbar;

/**
 * Stand-in for appcompat's package-private ActionMenuPresenter: isOverflowMenuShowing() tells
 * whether the overflow menu shows.
 */
public class ActionMenuPresenter {
    public boolean showing;

    public boolean isOverflowMenuShowing() {
        return showing;
    }
}

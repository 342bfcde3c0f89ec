package androidx.appcompat.widget;

/**
 * Stand-in for appcompat's package-private ActionMenuPresenter: g() tells whether the overflow menu
 * shows.
 */
public class n_2 {
    public boolean showing;

    public boolean g() {
        return showing;
    }
}

package app.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Stand-in for appcompat's package-private AppCompatDelegateImpl, with the fields PopupRunnable
 * touches: the pending panel-menu invalidation (invalidatePanelMenuFeatures, posted
 * invalidatePanelMenuPosted, doInvalidatePanelMenu), the action-mode popup actionModePopup showing
 * actionModeView with its fade fadeAnim, and the sub-decor (subDecorInstalled, view subDecor).
 */
public class AppCompatDelegateImpl {
    public int invalidatePanelMenuFeatures;
    public boolean invalidatePanelMenuPosted;
    public PopupWindow actionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnim;
    public boolean subDecorInstalled;
    public ViewGroup subDecor;

    /** Rebuilds the panel menu of a feature; the panels themselves are appcompat's own. */
    public void doInvalidatePanelMenu(int featureId) {
    }
}

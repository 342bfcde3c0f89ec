package app.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Stand-in for appcompat's package-private AppCompatDelegateImpl, with the fields PopupRunnable
 * touches: the pending panel-menu invalidation (features k0, posted j0, doInvalidatePanelMenu C),
 * the action-mode popup H showing view G with its fade J, and the sub-decor (installed K, view L).
 */
public class o0_2 {
    public int k0;
    public boolean j0;
    public PopupWindow H;
    public View G;
    public ViewPropertyAnimatorCompat J;
    public boolean K;
    public ViewGroup L;

    /** Rebuilds the panel menu of a feature; the panels themselves are appcompat's own. */
    public void C(int featureId) {
    }
}

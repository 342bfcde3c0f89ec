package app.holder;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final AppCompatDelegateImpl delegate;

    public PopupRunnable(AppCompatDelegateImpl delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Bit 1 triggers doInvalidatePanelMenu(0) and bit 4096 doInvalidatePanelMenu(108);
                // both checks read invalidatePanelMenuFeatures before it is reset.
                if ((1 & delegate.invalidatePanelMenuFeatures) != 0) {
                    delegate.doInvalidatePanelMenu(0);
                }
                if ((delegate.invalidatePanelMenuFeatures & 4096) != 0) {
                    delegate.doInvalidatePanelMenu(108);
                }
                // Clearing both fields marks the pending work as done, so the next flag set
                // schedules a fresh run.
                delegate.invalidatePanelMenuPosted = false;
                delegate.invalidatePanelMenuFeatures = 0;
                return;
            default:
                // The popup is shown at the top, full width, before any animation
                // starts.
                delegate.actionModePopup.showAtLocation(delegate.actionModeView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                ViewPropertyAnimatorCompat fadeAnim = delegate.fadeAnim;
                if (fadeAnim != null) {
                    // Any earlier animation held in fadeAnim is handled first so that two
                    // animations never run on actionModeView.
                    fadeAnim.cancel();
                }
                boolean fadeIn = false;
                if (delegate.subDecorInstalled) {
                    ViewGroup viewGroup = delegate.subDecor;
                    if (viewGroup != null) {
                        fadeIn = ViewCompat.isLaidOut(viewGroup);
                    }
                }
                // Without a fade, actionModeView becomes fully opaque and visible at once. With a
                // fade, alpha starts at 0 and animates to 1.
                if (!fadeIn) {
                    delegate.actionModeView.setAlpha(1.0f);
                    delegate.actionModeView.setVisibility(View.VISIBLE);
                } else {
                    delegate.actionModeView.setAlpha(0.0f);
                    ViewPropertyAnimatorCompat animator = ViewCompat.animate(delegate.actionModeView);
                    animator.alpha(1.0f);
                    delegate.fadeAnim = animator;
                    animator.setListener(new ActionModeFadeListener(0, this));
                }
                return;
        }
    }
}

package app.holder;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Stand-in for AppCompatDelegateImpl's anonymous fade listener of the action-mode popup (kind 0,
 * target the PopupRunnable): the view shows when the fade starts and is left opaque, with the fade
 * cleared, when it ends.
 */
public final class ActionModeFadeListener extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public ActionModeFadeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(View view) {
        ((PopupRunnable) target).delegate.actionModeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        AppCompatDelegateImpl delegate = ((PopupRunnable) target).delegate;
        delegate.actionModeView.setAlpha(1.0f);
        delegate.fadeAnim.setListener(null);
        delegate.fadeAnim = null;
    }
}

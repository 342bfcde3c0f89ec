package app.holder;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Stand-in for AppCompatDelegateImpl's anonymous fade listener of the action-mode popup (kind 0,
 * target the PopupRunnable): the view shows when the fade starts and is left opaque, with the fade
 * cleared, when it ends.
 */
public final class b0_2 extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public b0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(View view) {
        ((PopupRunnable) target).delegate.G.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        o0_2 delegate = ((PopupRunnable) target).delegate;
        delegate.G.setAlpha(1.0f);
        delegate.J.setListener(null);
        delegate.J = null;
    }
}

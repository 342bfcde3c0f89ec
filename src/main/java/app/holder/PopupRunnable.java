package app.holder;

import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

public final class PopupRunnable implements Runnable {
    public final int kind;
    public final o0_2 delegate;

    public PopupRunnable(o0_2 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        o0_2 delegate = this.delegate;
        switch (kind) {
            case 0:
                // Bit 1 triggers C(0) and bit 4096 triggers C(108); both checks read k0 before it
                // is reset.
                if ((1 & delegate.k0) != 0) {
                    delegate.C(0);
                }
                if ((delegate.k0 & 4096) != 0) {
                    delegate.C(108);
                }
                // Clearing both fields marks the pending work as done, so the next flag set
                // schedules a fresh run.
                delegate.j0 = false;
                delegate.k0 = 0;
                return;
            default:
                // Gravity 55 is TOP | CENTER_HORIZONTAL; the popup is shown before any animation
                // starts.
                delegate.H.showAtLocation(delegate.G, 55, 0, 0);
                ViewPropertyAnimatorCompat b1 = delegate.J;
                if (b1 != null) {
                    // Any earlier animation held in J is handled first so that two animations
                    // never run on G.
                    b1.cancel();
                }
                boolean fadeIn = false;
                if (delegate.K) {
                    ViewGroup viewGroup = delegate.L;
                    if (viewGroup != null) {
                        WeakHashMap weakHashMap = viewcompat.ViewRegistry.viewMap;
                        fadeIn = ViewCompat.isLaidOut(viewGroup);
                    }
                }
                // Without a fade, G becomes fully opaque and visible at once. With a fade, alpha
                // starts at 0 and animates to 1.
                if (!fadeIn) {
                    delegate.G.setAlpha(1.0f);
                    delegate.G.setVisibility(0);
                } else {
                    delegate.G.setAlpha(0.0f);
                    ViewPropertyAnimatorCompat animator = ViewCompat.animate(delegate.G);
                    animator.alpha(1.0f);
                    delegate.J = animator;
                    animator.setListener(new b0_2(0, this));
                }
                return;
        }
    }
}

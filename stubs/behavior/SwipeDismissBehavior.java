package behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.n0_2;

import app.holder.SwitchDelegate;

/**
 * Stand-in for material's SwipeDismissBehavior as app.swipe.SwipeDismissDragCallback reads it: the
 * fields that material 1.4.0 keeps package-private (viewDragHelper l, listener m, swipeDirection p,
 * dragDismissThreshold q, alphaStartSwipeDistance r, alphaEndSwipeDistance s, with material's
 * defaults) and the disallow-intercept flag o of later versions.
 */
public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> implements n0_2.Settling {
    public ViewDragHelper l;
    public SwitchDelegate m;
    public boolean o;
    public int p = SWIPE_DIRECTION_ANY;
    public float q = 0.5f;
    public float r = 0.0f;
    public float s = 0.5f;

    public boolean w(View view) {
        return canSwipeDismissView(view);
    }

    @Override
    public ViewDragHelper dragHelper() {
        return l;
    }

    @Override
    public void dismissed(View view) {
        if (m != null) {
            m.hideView(view);
        }
    }
}

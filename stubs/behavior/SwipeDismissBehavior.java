package behavior;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;
import lifecycle.DispatchOrSettleRunnable;

import app.holder.SwitchDelegate;
import app.swipe.SwipeDismissDragCallback;

/**
 * Stand-in for material's SwipeDismissBehavior as app.swipe.SwipeDismissDragCallback reads it: the
 * fields that material 1.4.0 keeps package-private (viewDragHelper l, listener m, swipeDirection p,
 * dragDismissThreshold q, alphaStartSwipeDistance r, alphaEndSwipeDistance s, with material's
 * defaults) and the disallow-intercept flag o of later versions. Its drag helper l, made on the first
 * touch it intercepts, drives app.swipe.SwipeDismissDragCallback, and its setters keep their values
 * in p, q, r, s.
 */
public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> implements DispatchOrSettleRunnable.Settling {
    public ViewDragHelper l;
    public SwitchDelegate m;
    public boolean o;
    public int p = SWIPE_DIRECTION_ANY;
    public float q = 0.5f;
    public float r = 0.0f;
    public float s = 0.5f;

    @Override
    public void setSwipeDirection(int direction) {
        p = direction;
    }

    @Override
    public void setDragDismissDistance(float distance) {
        q = MathUtils.clamp(distance, 0f, 1f);
    }

    @Override
    public void setStartAlphaSwipeDistance(float fraction) {
        r = MathUtils.clamp(fraction, 0f, 1f);
    }

    @Override
    public void setEndAlphaSwipeDistance(float fraction) {
        s = MathUtils.clamp(fraction, 0f, 1f);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (l == null) {
            l = ViewDragHelper.create(parent, new SwipeDismissDragCallback(this));
        }
        return l.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (l != null) {
            l.processTouchEvent(event);
        }
        return l != null;
    }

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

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
 * fields that material 1.4.0 keeps package-private (viewDragHelper, listener, swipeDirection,
 * dragDismissThreshold, alphaStartSwipeDistance, alphaEndSwipeDistance, with material's
 * defaults) and the disallow-intercept flag requestingDisallowInterceptTouchEvent of later
 * versions. Its drag helper viewDragHelper, made on the first touch it intercepts, drives
 * app.swipe.SwipeDismissDragCallback, and its setters keep their values in swipeDirection,
 * dragDismissThreshold, alphaStartSwipeDistance, alphaEndSwipeDistance.
 */
public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> implements DispatchOrSettleRunnable.Settling {
    public ViewDragHelper viewDragHelper;
    public SwitchDelegate listener;
    public boolean requestingDisallowInterceptTouchEvent;
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public float dragDismissThreshold = 0.5f;
    public float alphaStartSwipeDistance = 0.0f;
    public float alphaEndSwipeDistance = 0.5f;

    @Override
    public void setSwipeDirection(int direction) {
        swipeDirection = direction;
    }

    @Override
    public void setDragDismissDistance(float distance) {
        dragDismissThreshold = MathUtils.clamp(distance, 0f, 1f);
    }

    @Override
    public void setStartAlphaSwipeDistance(float fraction) {
        alphaStartSwipeDistance = MathUtils.clamp(fraction, 0f, 1f);
    }

    @Override
    public void setEndAlphaSwipeDistance(float fraction) {
        alphaEndSwipeDistance = MathUtils.clamp(fraction, 0f, 1f);
    }

    /**
     * Every touch reaches the drag helper here, wherever it lands. Material's behavior passes
     * events on only when the gesture went down inside the child's bounds, and stops at an up or
     * cancel until the next down.
     */
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (viewDragHelper == null) {
            viewDragHelper = ViewDragHelper.create(parent, new SwipeDismissDragCallback(this));
        }
        return viewDragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (viewDragHelper != null) {
            viewDragHelper.processTouchEvent(event);
        }
        return viewDragHelper != null;
    }

    @Override
    public ViewDragHelper dragHelper() {
        return viewDragHelper;
    }

    @Override
    public void dismissed(View view) {
        if (listener != null) {
            listener.hideView(view);
        }
    }
}

/*
 * Drives horizontal swipe-to-dismiss for one view through ViewDragHelper. Capture records the
 * pointer and the view's left edge. That edge is the baseline for the fade, for the clamp to one
 * width on the allowed side or sides, and for the dismiss test at release. Release picks an
 * off-screen or original target and hands settling to a runnable posted for the next frame.
 * Drag-state changes pause the listener's current dismiss record while dragging or settling, and
 * resume it when idle.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import lifecycle.DispatchOrSettleRunnable;

import behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.holder.SwitchDelegate;

import dismiss.DismissCallback;
import dismiss.DismissManager;
import dismiss.DismissRecord;
import dismiss.DismissibleView;

public final class SwipeDismissDragCallback extends ViewDragHelper.Callback {
    /**
     * -1 means no pointer owns the drag. It is set in onViewCaptured and cleared in
     * onViewReleased.
     */
    public int activePointerId = -1;
    /**
     * The left edge at capture time. Alpha, the dismiss distance and the clamp range are all
     * measured from it.
     */
    public int originalCapturedViewLeft;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override // DragCallback
    public final int clampViewPositionVertical(View view, int top, int dy) {
        // Returning the current top pins the view vertically, so only horizontal motion remains.
        return view.getTop();
    }

    /**
     * Allows capturing the view only when no pointer or the same pointer is active and the
     * behavior accepts the view.
     */
    @Override // DragCallback
    public final boolean tryCaptureView(View view, int pointerId) {
        return (activePointerId == -1 || activePointerId == pointerId) && this.behavior.canSwipeDismissView(view);
    }

    @Override // DragCallback
    public final int getViewHorizontalDragRange(View view) {
        // A non-zero horizontal range lets ViewDragHelper treat horizontal moves past the touch
        // slop as drags.
        return view.getWidth();
    }

    @Override // DragCallback
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalCapturedViewLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // requestingDisallowInterceptTouchEvent is true only while the disallow-intercept request runs.
            behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override // DragCallback
    public final void onViewDragStateChanged(int state) {
        SwitchDelegate listener = this.behavior.listener;
        if (listener != null) {
            if (state != ViewDragHelper.STATE_IDLE) {
                if (state == ViewDragHelper.STATE_DRAGGING || state == ViewDragHelper.STATE_SETTLING) {
                    // Dragging and settling both pause the dismiss record tied to the listener's
                    // target, so it is not advanced while the view is moving.
                    DismissManager.getInstance().pause(((DismissibleView) listener.target).callback);
                }
            } else {
                DismissManager manager = DismissManager.getInstance();
                DismissCallback callback = ((DismissibleView) listener.target).callback;
                // The current check and the paused flag are read and changed under the manager's
                // lock, so they cannot change between the check and resume.
                synchronized (manager.lock) {
                    if (manager.isCurrent(callback)) {
                        DismissRecord record = manager.current;
                        // Resumes only a record that is still current and paused. A record that
                        // was replaced or never paused is left alone.
                        if (record.paused) {
                            record.paused = false;
                            manager.resume(record);
                        }
                    }
                }
            }
        }
    }

    @Override // DragCallback
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        float width = (float) view.getWidth();
        // With width 200, alphaStartSwipeDistance 0.1 and alphaEndSwipeDistance 0.6, the fade starts at 20 px and ends at 120 px. At 70 px
        // the alpha is 1 - 50/100 = 0.5.
        float fadeStartDistance = width * behavior.alphaStartSwipeDistance;
        float fadeEndDistance = ((float) view.getWidth()) * behavior.alphaEndSwipeDistance;
        // Distance either way from the capture position, so moving left and moving right fade
        // alike.
        float abs = (float) Math.abs(left - this.originalCapturedViewLeft);
        if (abs <= fadeStartDistance) {
            view.setAlpha(1.0f);
        } else if (abs >= fadeEndDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - fadeStartDistance) / (fadeEndDistance - fadeStartDistance))), 1.0f));
        }
    }

    @Override // DragCallback
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismiss;
        int targetLeft;
        // Freed first, so the next tryCaptureView accepts any pointer.
        this.activePointerId = -1;
        int childWidth = view.getWidth();
        // With any x velocity, direction alone decides, even after a long drag. swipeDirection 2 dismisses
        // either way, 0 toward the layout end, 1 toward the start, others never.
        if (xVelocity != 0.0f) {
            boolean isRtl = true;
            if (ViewCompat.getLayoutDirection(view) != ViewCompat.LAYOUT_DIRECTION_RTL) {
                isRtl = false;
            }
            int swipeDirection = behavior.swipeDirection;
            if (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_ANY) {
                if (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
                    if (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
                        dismiss = false;
                    } else if (isRtl) {
                        dismiss = xVelocity > 0.0f;
                    } else {
                        dismiss = xVelocity < 0.0f;
                    }
                } else if (isRtl) {
                    dismiss = xVelocity < 0.0f;
                } else {
                    dismiss = xVelocity > 0.0f;
                }
            } else {
                dismiss = true;
            }
        } else {
            // With zero velocity the distance must reach round(width * dragDismissThreshold). For width 300 and dragDismissThreshold 0.5
            // that is 150 px.
            if (Math.abs(view.getLeft() - this.originalCapturedViewLeft) >= Math.round(((float) view.getWidth()) * behavior.dragDismissThreshold)) {
                dismiss = true;
            } else {
                dismiss = false;
            }
        }
        if (dismiss) {
            // Negative velocity, or a view resting left of its start, sends it one width to the
            // left. With start 0 and width 300 the target is -300, and otherwise 300. A positive
            // velocity with the view left of start still goes left.
            if (xVelocity < 0.0f || view.getLeft() < this.originalCapturedViewLeft) {
                targetLeft = this.originalCapturedViewLeft - childWidth;
            } else {
                targetLeft = this.originalCapturedViewLeft + childWidth;
            }
        } else {
            // A swipe that does not dismiss snaps back to the capture position.
            targetLeft = this.originalCapturedViewLeft;
            dismiss = false;
        }
        // If settleCapturedViewAt returns true, settling goes on in a runnable posted for the next animation frame.
        // Otherwise a dismissal hides the view at once.
        if (behavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            DispatchOrSettleRunnable settleRunnable = new DispatchOrSettleRunnable(behavior, view, dismiss);
            ViewCompat.postOnAnimation(view, settleRunnable);
        } else if (dismiss) {
            // Hiding is left to the listener; without one, the view just stays at its last
            // position.
            SwitchDelegate listener = behavior.listener;
            if (listener != null) {
                listener.hideView(view);
            }
        }
    }

    @Override // DragCallback
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        int min;
        int max;
        // The clamp ranges below depend on the layout direction, because start and end swap in
        // right-to-left layouts.
        boolean isRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
        int swipeDirection = this.behavior.swipeDirection;
        // Start-to-end allows one width toward the layout end only. For a left-to-right view with
        // start 0 and width 300 the range is [0, 300], so a left of -50 clamps to 0.
        if (swipeDirection == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END) {
            if (isRtl) {
                min = this.originalCapturedViewLeft - view.getWidth();
                max = this.originalCapturedViewLeft;
            } else {
                min = this.originalCapturedViewLeft;
                max = view.getWidth() + min;
            }
        } else if (swipeDirection != SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START) {
            int originalLeft = this.originalCapturedViewLeft;
            min = originalLeft - view.getWidth();
            max = view.getWidth() + originalLeft;
        } else if (isRtl) {
            min = this.originalCapturedViewLeft;
            max = view.getWidth() + min;
        } else {
            min = this.originalCapturedViewLeft - view.getWidth();
            max = this.originalCapturedViewLeft;
        }
        // Keeps left inside [min, max]. With min -300 and max 0, a left of 40 becomes 0.
        return Math.min(Math.max(min, left), max);
    }
}

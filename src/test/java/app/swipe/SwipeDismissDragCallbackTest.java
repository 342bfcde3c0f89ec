/*
 * Tests SwipeDismissDragCallback, the ViewDragHelper callback of SwipeDismissBehavior. It covers
 * which pointer the callback captures, how it clamps horizontal travel by swipe direction and
 * layout direction, how it fades the view with distance, and where a released view settles. JUnit
 * builds fresh behavior and callback fields for each test method. Tests set behavior fields
 * directly, then call the callback or feed touch events to a ViewDragHelper.
 */
package app.swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.holder.SwitchDelegate;

import behavior.SwipeDismissBehavior;

import dismiss.DismissibleView;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissDragCallbackTest {
    private final SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
    private final SwipeDismissDragCallback callback = new SwipeDismissDragCallback(behavior);

    private View view(boolean rtl) {
        View view = new View(RuntimeEnvironment.getApplication()) {
            @Override
            public int getLayoutDirection() {
                return rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR;
            }
        };
        // The 300 px width sets the clamp limits and fade distances below.
        view.layout(0, 0, 300, 50);
        return view;
    }

    @Test
    public void capturesOnlyTheActivePointer() {
        View view = view(false);
        assertTrue(callback.tryCaptureView(view, 3));
        callback.onViewCaptured(view, 3);
        // Once pointer 3 is captured, only that pointer may capture again, and pointer 4 is
        // refused.
        assertTrue(callback.tryCaptureView(view, 3));
        assertFalse(callback.tryCaptureView(view, 4));
    }

    @Test
    public void clampsHorizontallyBySwipeDirectionAndLayoutDirection() {
        // Direction 0 in LTR allows travel to the right only, up to the width, and RTL mirrors it.
        // Direction 1 swaps the sides, so direction 1 in RTL matches direction 0 in LTR. Direction
        // 2 allows both sides.
        int[][] cases = {
            // direction, rtl, min, max
            {0, 0, 0, 300}, {0, 1, -300, 0}, {1, 0, -300, 0}, {1, 1, 0, 300}, {2, 0, -300, 300},
        };
        for (int[] c : cases) {
            View view = view(c[1] == 1);
            behavior.swipeDirection = c[0];
            callback.onViewCaptured(view, 0);
            assertEquals(c[2], callback.clampViewPositionHorizontal(view, -1000, 0));
            assertEquals(c[3], callback.clampViewPositionHorizontal(view, 1000, 0));
            // In every case the vertical clamp gives 0, so the view never moves up or down.
            assertEquals(0, callback.clampViewPositionVertical(view, 40, 40));
        }
    }

    @Test
    public void fadesBetweenTheTwoDistances() {
        View view = view(false);
        behavior.alphaStartSwipeDistance = 0.1f;
        behavior.alphaEndSwipeDistance = 0.6f;
        // The fade starts at 0.1 × 300 = 30 px and ends at 0.6 × 300 = 180 px, measured from left
        // 0.
        callback.onViewCaptured(view, 0);
        // 20 px is short of the 30 px start, so the view stays opaque.
        callback.onViewPositionChanged(view, 20, 0, 20, 0);
        assertEquals(1.0f, view.getAlpha(), 0.001f);
        // At 105 px to the left, (105 − 30) / (180 − 30) = 0.5 of the fade is done, so alpha is
        // 0.5. The sign of the offset does not matter.
        callback.onViewPositionChanged(view, -105, 0, -105, 0);
        assertEquals(0.5f, view.getAlpha(), 0.001f);
        // 200 px is past the 180 px end, so the view is fully transparent.
        callback.onViewPositionChanged(view, 200, 0, 200, 0);
        assertEquals(0.0f, view.getAlpha(), 0.001f);
    }

    /** Drags the child from x 10 to 10 + dx over the given time, releases it, and lets it settle. */
    private int releaseAfterDrag(int direction, int dx, long millis) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View child = new View(activity);
        parent.addView(child, new FrameLayout.LayoutParams(300, 50));
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        behavior.swipeDirection = direction;
        behavior.viewDragHelper = ViewDragHelper.create(parent, callback);
        long t = SystemClock.uptimeMillis();
        behavior.viewDragHelper.processTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 4; i++) {
            // Four moves at equal quarters of the time and distance give the helper a steady
            // velocity to measure at release.
            behavior.viewDragHelper.processTouchEvent(MotionEvent.obtain(t, t + millis * i / 4, MotionEvent.ACTION_MOVE, 10 + dx * i / 4f, 10, 0));
        }
        behavior.viewDragHelper.processTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 10 + dx, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return child.getLeft();
    }

    @Test
    public void releaseDismissesByVelocityDirection() {
        // A fast fling to the end dismisses a start-to-end view, but not an end-to-start one.
        assertEquals(300, releaseAfterDrag(0, 60, 30));
        // The same 60 px in 30 ms settles back at 0 when the swipe direction is 1.
        assertEquals(0, releaseAfterDrag(1, 60, 30));
    }

    @Test
    public void aSlowDragPastTheSetDistanceInACoordinatorLayoutHidesTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CoordinatorLayout parent = new CoordinatorLayout(activity);
        View child = new View(activity);
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(300, 50);
        params.setBehavior(behavior);
        parent.addView(child, params);
        activity.setContentView(parent);
        shadowOf(Looper.getMainLooper()).idle();
        int[] heard = {-1};
        // The listener records the event code passed to dispatchDismiss. It starts at -1, so a
        // missing call shows.
        behavior.listener = new SwitchDelegate(0, new DismissibleView() {
            @Override
            public void dispatchDismiss(int event) {
                heard[0] = event;
            }
        });
        // 120 px of 300 passes 0.3 of the width but not the default half
        behavior.setDragDismissDistance(0.3f);
        long t = SystemClock.uptimeMillis();
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 4; i++) {
            // Each 30 px step comes 2 s after the last, so release velocity is near zero and only
            // distance decides.
            parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000L * i, MotionEvent.ACTION_MOVE, 10 + 30 * i, 10, 0));
        }
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t + 8000, MotionEvent.ACTION_UP, 130, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // The dismissed child ends a full width out, hidden, and the listener heard event 0.
        assertEquals(300, child.getLeft());
        assertEquals(View.GONE, child.getVisibility());
        assertEquals(0, heard[0]);
    }
}

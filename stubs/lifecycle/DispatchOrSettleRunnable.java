package lifecycle;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in for two library runnables under one name: lifecycle-service's
 * ServiceLifecycleDispatcher.DispatchRunnable (dispatches an event once; not served here) and
 * material's package-private SwipeDismissBehavior.SettleRunnable (keeps settling on each animation
 * frame, then reports a dismissal).
 */
public final class DispatchOrSettleRunnable implements Runnable {
    /** What the settle runnable needs from its behavior. */
    public interface Settling {
        ViewDragHelper dragHelper();

        void dismissed(View view);
    }

    private final LifecycleRegistry registry;
    private final Lifecycle.Event event;
    private boolean executed;
    private final Settling behavior;
    private final View view;
    private final boolean dismiss;

    public DispatchOrSettleRunnable(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
        this.behavior = null;
        this.view = null;
        this.dismiss = false;
    }

    public DispatchOrSettleRunnable(Settling behavior, View view, boolean dismiss) {
        this.registry = null;
        this.event = null;
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public void run() {
        if (behavior == null) {
            if (!executed) {
                registry.handleLifecycleEvent(event);
                executed = true;
            }
            return;
        }
        ViewDragHelper helper = behavior.dragHelper();
        if (helper != null && helper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, this);
        } else if (dismiss) {
            behavior.dismissed(view);
        }
    }
}

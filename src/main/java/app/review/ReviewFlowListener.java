/*
 * Compares the completion time with the startTime passed in. On a quick finish, it builds the
 * evaluate ConfirmDialog with its title, button and message strings and a kind-1
 * DialogActionListener, and shows it.
 */
package app.review;

import com.garlelor.bestscore.MainActivity;

import app.dialog.ConfirmDialog;
import app.res2.StringRes;
import app.splash.DialogActionListener;

/**
 * Told when the review flow ends. A flow that ends at once showed no review screen (the store
 * shows it only now and then), so the evaluate dialog that leads to the store page shows instead.
 */
public final class ReviewFlowListener implements tasks.OnCompleteListener {
    /** A flow shorter than this showed nothing (ms). */
    public static final long MIN_SHOWN_TIME = 1000L;

    public final long startTime;
    public final MainActivity activity;

    public ReviewFlowListener(long startTime, MainActivity activity) {
        this.startTime = startTime;
        this.activity = activity;
    }

    @Override
    public final void onComplete(tasks.Task task) {
        // Example: a flow started at 5000 ms and completing at 5400 ms took 400 ms, so the dialog
        // shows. One completing at 6000 ms took exactly 1000 ms, and nothing shows. A finishing or
        // destroyed activity also returns here.
        if (System.currentTimeMillis() - startTime >= MIN_SHOWN_TIME
                || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(activity);
        dialog.title = activity.getString(StringRes.evaluate);
        dialog.positiveText = activity.getString(StringRes.to_evaluate);
        dialog.message = activity.getString(StringRes.evaluate_tip);
        dialog.listener = new DialogActionListener(activity, 1);
        dialog.show();
    }
}

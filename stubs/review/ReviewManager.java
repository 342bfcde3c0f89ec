package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play Core ReviewManager (not served by any registry): the review flow completes
 * at once without showing anything.
 */
public final class ReviewManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Context context;

    public ReviewManager(Context context) {
        this.context = context;
    }

    /** requestReviewFlow: a review info that shows nothing. */
    public tasks.Task requestReviewFlow() {
        tasks.Task task = new tasks.Task();
        task.setResult(new ReviewInfoImpl(null, true));
        return task;
    }
}

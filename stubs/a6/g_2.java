package a6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Play Core ReviewManager (not served by any registry): the review flow completes
 * at once without showing anything.
 */
public final class g_2 {
    public final Object n = new Handler(Looper.getMainLooper());
    public final Context context;

    public g_2(Context context) {
        this.context = context;
    }

    /** requestReviewFlow: a review info that shows nothing. */
    public q4.m_2 a() {
        q4.m_2 task = new q4.m_2();
        task.g(new z5.b_2(null, true));
        return task;
    }
}

package services;

import android.app.Activity;

/** Stand-in for the UMP SDK's listener that shows a form once it is loaded. */
public final class FormLoadedListener {
    public final Activity activity;
    public final Object callback;

    public FormLoadedListener(Activity activity, Object callback) {
        this.activity = activity;
        this.callback = callback;
    }
}

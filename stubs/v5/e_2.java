package v5;

import android.content.Context;

/**
 * Stand-in for Play Core's AppUpdateManager implementation as its provider builds it (not served).
 */
public class e_2 {
    public final Object service;
    public final Object listeners;
    public final Context context;

    public e_2(k_2 service, Object listeners, Context context) {
        this.service = service;
        this.listeners = listeners;
        this.context = context;
    }
}

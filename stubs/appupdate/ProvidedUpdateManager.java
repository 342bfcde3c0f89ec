package appupdate;

import android.content.Context;

/**
 * Stand-in for Play Core's AppUpdateManager implementation as its provider builds it (not served).
 */
public class ProvidedUpdateManager {
    public final Object service;
    public final Object listeners;
    public final Context context;

    public ProvidedUpdateManager(UpdateServiceBinding service, Object listeners, Context context) {
        this.service = service;
        this.listeners = listeners;
        this.context = context;
    }
}

package service;

import android.content.Context;

import appupdate.UpdateManager;

/** Stand-in for the Play Core component's provider of the AppUpdateManager (one per component). */
public final class ComponentProvider {
    private final Context context;
    private UpdateManager manager;

    public ComponentProvider(Context context) {
        this.context = context;
    }

    public synchronized Object provide() {
        if (manager == null) {
            manager = new UpdateManager(context);
        }
        return manager;
    }
}

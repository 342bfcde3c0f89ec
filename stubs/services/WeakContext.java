package services;

import android.app.Application;

/** Stand-in for the UMP SDK's weak application context. */
public final class WeakContext {
    public final Application application;

    public WeakContext(Application application) {
        this.application = application;
    }
}

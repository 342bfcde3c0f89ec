package m4;

import android.app.Application;

/** Stand-in for the UMP SDK's weak application context. */
public final class t {
    public final Application application;

    public t(Application application) {
        this.application = application;
    }
}

package gms;

import android.os.IBinder;

/** Stand-in for the Google services binder proxy base (not served): the remote and its descriptor. */
public class BaseProxy {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }
}

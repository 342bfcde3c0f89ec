package app.consentinfo;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for the UMP consent requester: its executor runs on the main thread. */
public class ConsentInfoClient {
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
}

package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import c8.q_2;

/**
 * Stand-in for the Google Mobile Ads app-open ad: shown, it reports shown and then dismissed to
 * its full-screen content callback, each on the main thread; nothing is drawn.
 */
public final class qm extends k3.a_2 {
    public final f3.i0_2 c = new f3.i0_2();

    @Override
    public void b(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            q_2 callback = c.callback();
            if (callback != null) {
                callback.O();
                callback.P();
            }
        });
        handler.post(() -> {
            q_2 callback = c.callback();
            if (callback != null) {
                callback.M();
            }
        });
    }
}

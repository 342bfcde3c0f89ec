package app.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads background initialization step. */
public final class AdInitTask implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;
    public final int kind;

    public AdInitTask(MobileAdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}

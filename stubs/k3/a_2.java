package k3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.qm;

/**
 * Stand-in for the Google Mobile Ads AppOpenAd (not served by any registry): every load fills
 * with a placeholder ad, reported on the main thread as the real service does.
 */
public abstract class a_2 {
    /** Shows the ad over the activity. */
    public abstract void b(Activity activity);

    /** AppOpenAd.load. */
    public static void a(Context context, String adUnitId, ads.AdRequest request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.l(new qm()));
    }
}

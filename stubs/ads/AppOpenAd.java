package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads AppOpenAd (not served by any registry): every load fills
 * with a placeholder ad, reported on the main thread as the real service does.
 */
public abstract class AppOpenAd {
    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);

    /** AppOpenAd.load. */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        // Ignores the id and request and never fails, unlike AppOpenAd.load.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new PlaceholderAppOpenAd()));
    }
}

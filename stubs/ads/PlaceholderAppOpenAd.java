package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads app-open ad: shown, it reports shown and then dismissed to
 * its full-screen content callback, each on the main thread; nothing is drawn.
 */
public final class PlaceholderAppOpenAd extends AppOpenAd {
    public final AppOpenAdService service = new AppOpenAdService();

    @Override
    public void show(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            FullScreenContentCallback callback = service.callback();
            if (callback != null) {
                callback.onAdImpression();
                callback.onAdShowedFullScreenContent();
            }
        });
        handler.post(() -> {
            FullScreenContentCallback callback = service.callback();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}

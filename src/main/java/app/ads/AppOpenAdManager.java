/*
 * Starts at most one app-open ad load at a time for the application. The callback is handed this
 * manager so the result can reach appOpenAd and isLoadingAd. While isLoadingAd is true, or while
 * an ad is kept, further loadAd calls return without loading.
 */
package app.ads;

import android.app.Application;
import android.content.Context;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AppOpenAd;
import app.ui2.AppOpenAdLoadCallback;

/** Loads the app-open ad that AppOpenAdHandler shows when the app returns to the foreground. */
public final class AppOpenAdManager {
    public static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";

    public final Object application;
    /** The loaded ad (an AppOpenAd), or null. */
    public Object appOpenAd;
    public boolean isLoadingAd;

    public AppOpenAdManager(Application application) {
        this.application = application;
    }

    /** Loads an ad unless one is loaded or loading. */
    public final void loadAd(Context context) {
        if (isLoadingAd || appOpenAd != null) {
            return;
        }
        // Set before the load call, so a second loadAd made before the callback runs returns at
        // once.
        isLoadingAd = true;
        AppOpenAd.load(context, AD_UNIT_ID, new AdRequest(new AdRequestBuilder()), new AppOpenAdLoadCallback(this));
    }
}

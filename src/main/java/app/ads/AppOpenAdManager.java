package app.ads;

import android.app.Application;
import android.content.Context;

import app.ui2.AppOpenAdLoadCallback;

/** Loads the app-open ad that AppOpenAdHandler shows when the app returns to the foreground. */
public final class AppOpenAdManager {
    public static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";

    public final Object application;
    /** The loaded ad (a k3.a_2), or null. */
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
        isLoadingAd = true;
        k3.a_2.a(context, AD_UNIT_ID, new ads.AdRequest(new ads.AdRequestBuilder()), new AppOpenAdLoadCallback(this));
    }
}

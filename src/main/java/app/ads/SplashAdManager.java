/*
 * Keeps up to two splash ads from the same ad unit and shows them over an activity. loadAds fills
 * only the empty slots, each through its own callback that stores the loaded ad, and a failed load
 * leaves its slot null. showAd picks a slot and hooks a dismiss action onto it. It then marks the
 * application as showing an ad and stamps lastAdTime before the ad is shown.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.garlelor.bestscore.MyApplication;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AppOpenAd;
import ads.AppOpenAdLoadCallback;
import ads.FullScreenContentCallbackWrapper;
import ads.LoadAdError;
import ads.PlaceholderAppOpenAd;
import app.log.AdLog;
import app.ui2.AdDismissAction;

/**
 * The app's full-screen (splash) ad manager. It keeps two loaded ads, primaryAd and secondaryAd;
 * showAd shows primaryAd first, else secondaryAd, and the dismiss callback (AdDismissAction kind 1
 * for primaryAd, 0 for secondaryAd) clears the shown slot and loads it again.
 */
public final class SplashAdManager {
    public static final String AD_UNIT_ID = "YOUR_SPLASH_AD_UNIT_ID";

    public Object primaryAd;
    public Object secondaryAd;

    /** Whether an ad is loaded and can be shown. */
    public final boolean isAdAvailable(Activity activity) {
        return primaryAd != null || secondaryAd != null;
    }

    /** Loads an ad into each empty slot. */
    public final void loadAds(Context context) {
        // Each slot is checked on its own: with both empty, two loads start at once; with both
        // full, none starts.
        if (primaryAd == null) {
            AppOpenAd.load(context, AD_UNIT_ID, new AdRequest(new AdRequestBuilder()), new AppOpenAdLoadCallback() {
                // A failure stores nothing, so the slot stays null and the next loadAds call tries
                // it again.
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                }

                @Override
                public void onAdLoaded(Object ad) {
                    SplashAdManager.this.primaryAd = ad;
                }
            });
        }
        if (secondaryAd == null) {
            AppOpenAd.load(context, AD_UNIT_ID, new AdRequest(new AdRequestBuilder()), new AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                }

                @Override
                public void onAdLoaded(Object ad) {
                    SplashAdManager.this.secondaryAd = ad;
                }
            });
        }
    }

    /** Shows a loaded ad over the activity; false when none is loaded. */
    public final boolean showAd(Activity activity) {
        // primaryAd is used whenever it is loaded; secondaryAd is used only when primaryAd is
        // null.
        Object ad = primaryAd != null ? primaryAd : secondaryAd;
        if (ad == null) {
            return false;
        }
        MyApplication app = MyApplication.instance;
        PlaceholderAppOpenAd shown = (PlaceholderAppOpenAd) ad;
        try {
            // The callback is set before show, so this showing's dismiss is reported. A
            // RemoteException is only logged, and the ad is still shown.
            shown.service.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(new AdDismissAction(app, this, activity, ad == primaryAd ? 1 : 0)));
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
        // Set even if the callback could not be set. lastAdTime is skipped when
        // MyApplication.instance is null.
        MyApplication.isShowingAd = true;
        if (app != null) {
            app.lastAdTime = System.currentTimeMillis();
        }
        shown.show(activity);
        return true;
    }
}

/*
 * Runs when ad initialization finishes and loads the splash ads into the application's shared
 * SplashAdManager. It does nothing while MyApplication.splashAd is null.
 */
package app.ui2;

import com.garlelor.bestscore.MyApplication;

import app.ads.InitCompleteListener;
import app.ads.SplashAdManager;

/** Once Mobile Ads is initialized, loads the full-screen ads that the application hands out. */
public final class AdRequestConfig implements InitCompleteListener {
    @Override
    public final void onInitializationComplete(Object status) {
        SplashAdManager ad = MyApplication.splashAd;
        if (ad != null) {
            ad.loadAds(MyApplication.instance);
        }
    }
}

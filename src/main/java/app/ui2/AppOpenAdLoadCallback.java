/*
 * Stores the result of an app-open ad load in its AppOpenAdManager. A loaded ad replaces appOpenAd
 * and a failure clears it, and both outcomes set isLoadingAd back to false.
 */
package app.ui2;

import app.ads.AppOpenAdManager;

import ads.AppOpenAd;
import ads.LoadAdError;

public final class AppOpenAdLoadCallback extends ads.AppOpenAdLoadCallback {
   public final AppOpenAdManager appOpenAdManager;

   public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
      this.appOpenAdManager = appOpenAdManager;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      AppOpenAdManager manager = this.appOpenAdManager;
      manager.appOpenAd = null;
      manager.isLoadingAd = false;
   }

   @Override
   public final void onAdLoaded(Object ad) {
      // The ad arrives as Object, so a value that is not an AppOpenAd throws ClassCastException
      // here.
      AppOpenAd appOpenAd = (AppOpenAd)ad;
      AppOpenAdManager manager = this.appOpenAdManager;
      manager.appOpenAd = appOpenAd;
      manager.isLoadingAd = false;
   }
}

package app.ui2;

import app.ads.AppOpenAdManager;

import ads.LoadAdError;

public final class AppOpenAdLoadCallback extends k3.b_2 {
   public final AppOpenAdManager appOpenAdManager;

   public AppOpenAdLoadCallback(AppOpenAdManager appOpenAdManager) {
      this.appOpenAdManager = appOpenAdManager;
   }

   @Override
   public final void k(LoadAdError loadAdError) {
      AppOpenAdManager manager = this.appOpenAdManager;
      manager.appOpenAd = null;
      manager.isLoadingAd = false;
   }

   @Override
   public final void l(Object ad) {
      k3.a_2 appOpenAd = (k3.a_2)ad;
      AppOpenAdManager manager = this.appOpenAdManager;
      manager.appOpenAd = appOpenAd;
      manager.isLoadingAd = false;
   }
}

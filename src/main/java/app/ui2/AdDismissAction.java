/*
 * Reacts to full-screen ad events for either the splash ad manager or the app-open ad manager,
 * chosen by kind. On dismissal or a failure to show, it clears the global isShowingAd flag, drops
 * the ad slot that was just used and starts a new load from the same activity. For splash kinds it
 * also asks the current splash activity, if there is one, to schedule navigation to the main
 * screen. A click sets skipNextAppOpenAd, so AppOpenAdHandler skips its next check once.
 */
package app.ui2;

import android.app.Activity;

import app.ads.AppOpenAdManager;
import app.ads.SplashAdManager;
import app.splash.SplashBaseActivity;

import ads.AdError;
import ads.FullScreenContentCallback;

import com.garlelor.bestscore.MyApplication;

/**
 * kind picks the target type: 0 and 1 expect a SplashAdManager, anything else an AppOpenAdManager,
 * and a mismatched target fails the cast.
 */
public final class AdDismissAction extends FullScreenContentCallback {
   /**
    * Values 0 and 1 choose which SplashAdManager slot is cleared; every other value takes the
    * app-open path, and AppOpenAdHandler passes 2.
    */
   public final int kind;
   public final MyApplication application;
   /**
    * Typed as Object and cast in each branch to the manager type that kind expects.
    */
   public final Object target;
   public final Activity activity;

   public AdDismissAction(MyApplication application, Object target, Activity activity, int kind) {
      super();
      this.kind = kind;
      this.application = application;
      this.target = target;
      this.activity = activity;
   }

   @Override
   public final void onAdClicked() {
      // Every kind does the same thing here: when the user returns from the clicked ad,
      // showAdIfDue consumes the flag and returns without showing anything.
      switch(this.kind) {
      case 0:
         MyApplication.skipNextAppOpenAd = true;
         this.application.onAdClicked();
         break;
      case 1:
         MyApplication.skipNextAppOpenAd = true;
         this.application.onAdClicked();
         break;
      default:
         MyApplication.skipNextAppOpenAd = true;
         this.application.onAdClicked();
      }

   }

   @Override
   public final void onAdDismissedFullScreenContent() {
      // Splash kinds schedule navigation before reloading, and loadAds then runs with isShowingAd
      // already false. The app-open kind has no splash step.
      switch(this.kind) {
      case 0: {
         MyApplication.isShowingAd = false;
         SplashBaseActivity splash = MyApplication.splashActivity;
         if (splash != null) {
            splash.scheduleMainNavigation();
         }

         SplashAdManager adManager = (SplashAdManager)this.target;
         // Kind 0 clears secondaryAd and kind 1 clears primaryAd before loadAds(activity) runs.
         adManager.secondaryAd = null;
         adManager.loadAds(this.activity);
         break;
      }
      case 1: {
         MyApplication.isShowingAd = false;
         SplashBaseActivity splash = MyApplication.splashActivity;
         if (splash != null) {
            splash.scheduleMainNavigation();
         }

         SplashAdManager adManager = (SplashAdManager)this.target;
         adManager.primaryAd = null;
         adManager.loadAds(this.activity);
         break;
      }
      // Clearing appOpenAd before loadAd leaves showAdIfDue with no ad until AppOpenAdLoadCallback
      // stores a newly loaded one.
      default: {
         AppOpenAdManager appOpenAdManager = (AppOpenAdManager)this.target;
         appOpenAdManager.appOpenAd = null;
         MyApplication.isShowingAd = false;
         appOpenAdManager.loadAd(this.activity);
      }
      }

   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
      // Same outcome as a dismissal, with the slot cleared first, so a failed show still lets the
      // splash screen move on and a fresh load start.
      switch(this.kind) {
      case 0: {
         SplashAdManager adManager = (SplashAdManager)this.target;
         adManager.secondaryAd = null;
         MyApplication.isShowingAd = false;
         SplashBaseActivity splash = MyApplication.splashActivity;
         if (splash != null) {
            splash.scheduleMainNavigation();
         }

         adManager.loadAds(this.activity);
         break;
      }
      case 1: {
         SplashAdManager adManager = (SplashAdManager)this.target;
         adManager.primaryAd = null;
         MyApplication.isShowingAd = false;
         SplashBaseActivity splash = MyApplication.splashActivity;
         if (splash != null) {
            splash.scheduleMainNavigation();
         }

         adManager.loadAds(this.activity);
         break;
      }
      default: {
         AppOpenAdManager appOpenAdManager = (AppOpenAdManager)this.target;
         appOpenAdManager.appOpenAd = null;
         MyApplication.isShowingAd = false;
         appOpenAdManager.loadAd(this.activity);
      }
      }

   }

   /**
    * These events change no state; for app-open ads, AppOpenAdHandler has already set isShowingAd
    * before calling show.
    */
   @Override
   public final void onAdImpression() {
   }

   @Override
   public final void onAdShowedFullScreenContent() {
   }
}

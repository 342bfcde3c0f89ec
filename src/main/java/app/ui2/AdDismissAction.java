package app.ui2;

import android.app.Activity;

import app.ads.AppOpenAdManager;
import app.splash.SplashBaseActivity;

import c8.q_2;

import com.google.android.gms.internal.ads.gy;
import com.garlelor.bestscore.MyApplication;

/**
 * kind picks the target type: 0 and 1 expect a gy, anything else an AppOpenAdManager, and a
 * mismatched target fails the cast.
 */
public final class AdDismissAction extends q_2 {
   public final int kind;
   public final MyApplication application;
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
   public final void L() {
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
   public final void M() {
      switch(this.kind) {
      case 0: {
         MyApplication.isShowingAd = false;
         SplashBaseActivity splash = MyApplication.splashActivity;
         if (splash != null) {
            ((SplashBaseActivity)splash).scheduleMainNavigation();
         }

         gy adManager = (gy)this.target;
         // Kind 0 clears b and kind 1 clears a before b(activity) runs.
         adManager.b = null;
         adManager.b(this.activity);
         break;
      }
      case 1: {
         MyApplication.isShowingAd = false;
         SplashBaseActivity splash = MyApplication.splashActivity;
         if (splash != null) {
            ((SplashBaseActivity)splash).scheduleMainNavigation();
         }

         gy adManager = (gy)this.target;
         adManager.a = null;
         adManager.b(this.activity);
         break;
      }
      default: {
         AppOpenAdManager appOpenAdManager = (AppOpenAdManager)this.target;
         // Dropping the shown ad keeps showAdIfDue from showing it again; a new one is loaded
         // instead.
         appOpenAdManager.appOpenAd = null;
         MyApplication.isShowingAd = false;
         appOpenAdManager.loadAd(this.activity);
      }
      }

   }

   @Override
   public final void N(ads.AdError error) {
      switch(this.kind) {
      case 0: {
         gy adManager = (gy)this.target;
         adManager.b = null;
         MyApplication.isShowingAd = false;
         SplashBaseActivity splash = MyApplication.splashActivity;
         if (splash != null) {
            ((SplashBaseActivity)splash).scheduleMainNavigation();
         }

         adManager.b(this.activity);
         break;
      }
      case 1: {
         gy adManager = (gy)this.target;
         adManager.a = null;
         MyApplication.isShowingAd = false;
         SplashBaseActivity splash = MyApplication.splashActivity;
         if (splash != null) {
            ((SplashBaseActivity)splash).scheduleMainNavigation();
         }

         adManager.b(this.activity);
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

   @Override
   public final void O() {
   }

   @Override
   public final void P() {
   }
}

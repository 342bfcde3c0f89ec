/*
 * Decides, each time it is called with an activity, whether to display an app-open ad, and
 * attaches the dismiss callback before showing it. The checks run in this order: the one-shot skip
 * flag, the time since application.lastAdTime against adInterval, the activity's class name, the
 * global isShowingAd flag, and then the full-screen splash manager. Only after all of them pass
 * does it use the loaded ad in AppOpenAdManager, or start a load if there is none.
 */
package app.ui2;

import android.app.Activity;
import android.os.RemoteException;

import app.ads.AppOpenAdManager;
import app.ads.SplashAdManager;
import app.log.AdLog;

import com.garlelor.bestscore.MyApplication;

import ads.AppOpenAd;
import ads.AppOpenAdService;
import ads.FullScreenContentCallbackWrapper;
import ads.PlaceholderAppOpenAd;

public final class AppOpenAdHandler {
   public final MyApplication application;

   public AppOpenAdHandler(MyApplication application) {
      this.application = application;
   }

   public final void showAdIfDue(Activity activity) {
      // Coming back from a clicked ad skips one app-open ad
      if (MyApplication.skipNextAppOpenAd) {
         MyApplication.skipNextAppOpenAd = false;
         return;
      }
      long now = System.currentTimeMillis();
      MyApplication app = this.application;
      // The elapsed time is in milliseconds. For example, if lastAdTime is 20000 ms before now and
      // adInterval is 30000, then 20000 < 30000 and nothing is shown.
      long elapsed = now - app.lastAdTime;
      if (elapsed >= app.adInterval) {
         String className = activity.getLocalClassName();
         // The match is a case-sensitive substring test on the local class name, so any activity
         // whose name contains either word is also excluded.
         if (!kotlin.text.StringsKt.contains(className, "SplashActivity", false)) {
            className = activity.getLocalClassName();
            if (!kotlin.text.StringsKt.contains(className, "PrivacyActivity", false)) {
               if (MyApplication.isShowingAd) {
                  return;
               }

               SplashAdManager adManager = MyApplication.fullScreenAdManager;
               boolean canShow;
               // A null fullScreenAdManager blocks the ad, as does showAd returning true.
               if (adManager != null && !adManager.showAd(activity)) {
                  canShow = true;
               } else {
                  canShow = false;
               }

               if (canShow) {
                  AppOpenAdManager manager = MyApplication.appOpenAdManager;
                  if (manager != null) {
                     AppOpenAd appOpenAd = (AppOpenAd)manager.appOpenAd;
                     // With no loaded ad, a load starts and nothing is shown on this call; a later
                     // call can show the ad once AppOpenAdLoadCallback has stored it.
                     if (appOpenAd == null) {
                        manager.loadAd(activity);
                        MyApplication.isShowingAd = false;
                        return;
                     }

                     // Kind 2 sends dismissal and show failures to the app-open branch of
                     // AdDismissAction, which clears appOpenAd and reloads.
                     AdDismissAction callback = new AdDismissAction((MyApplication)manager.application, manager, activity, 2);
                     PlaceholderAppOpenAd ad = (PlaceholderAppOpenAd)appOpenAd;

                     // If the remote call throws, the warning is logged and the ad is still shown
                     // below.
                     try {
                        AppOpenAdService client = ad.service;
                        if (client != null) {
                           client.setFullScreenContentCallback(new FullScreenContentCallbackWrapper(callback));
                        }
                     } catch (RemoteException e) {
                        AdLog.warn("#007 Could not call remote method.", e);
                     }

                     // The flag is set before show, so a second call during display stops at the
                     // isShowingAd check until AdDismissAction clears it.
                     MyApplication.isShowingAd = true;
                     AppOpenAd shownAd = (AppOpenAd)manager.appOpenAd;
                     if (shownAd != null) {
                        shownAd.show(activity);
                     }
                  }

               }
            }
         }
      }
   }
}

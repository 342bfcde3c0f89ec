/*
 * Sets up app-wide state: night mode and the number-locale flag from preferences, one
 * SplashAdManager published under two names, and an AppOpenAdManager. Registered as its own
 * lifecycle callback, it counts started activities. Only when that count rises from zero does it
 * ask AppOpenAdHandler to show an ad, first turning a recorded banner click into a skip of that
 * ad.
 */
package com.garlelor.bestscore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import app.ads.AppOpenAdManager;
import app.ads.SplashAdManager;
import app.splash.SplashBaseActivity;
import app.ui2.AppOpenAdHandler;
import config.FeatureFlags;

/**
 * The application: holds the ad managers that the splash and the app-open handler read, applies
 * the saved night mode and number-locale flag at start, and shows an app-open ad when the app
 * returns to the foreground.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate before any activity starts, so screens can reach the application statically.
     */
    public static MyApplication instance;

    /** The full-screen ad manager; the splash reads it as splashAd, the app-open handler as fullScreenAdManager. */
    public static SplashAdManager splashAd;
    public static SplashAdManager fullScreenAdManager;

    public static AppOpenAdManager appOpenAdManager;

    /** The splash on screen, or null. */
    public static SplashBaseActivity splashActivity;

    public static boolean isShowingAd;

    /** Set on an ad click, so the return from the ad shows no app-open ad; the banner sets adClicked. */
    public static boolean skipNextAppOpenAd;
    public static boolean adClicked;

    /** When the last full-screen ad was shown, and the least time between two (ms). */
    public long lastAdTime;
    /**
     * Defaults to 30 000 ms, which is 30 seconds.
     */
    public long adInterval = 30 * 1000L;

    /**
     * The number of activities between onActivityStarted and onActivityStopped; zero means no
     * activity of the app is on screen.
     */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppCompatDelegate.setDefaultNightMode(getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("my_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        FeatureFlags.localizedNumbers = getSharedPreferences("sp", Context.MODE_PRIVATE).getBoolean("number_locale", true);
        // Both fields point to the same manager, so state set through one is seen through the
        // other.
        splashAd = fullScreenAdManager = new SplashAdManager();
        appOpenAdManager = new AppOpenAdManager(this);
        registerActivityLifecycleCallbacks(this);
    }

    public void onAdClicked() {
        // The callers have already set skipNextAppOpenAd; nothing else is kept about a click.
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only a return to the foreground (no activity of the app started before) may show an ad.
        if (startedActivities++ > 0) {
            return;
        }
        // A banner click is turned into skipNextAppOpenAd here, before the handler decides, so
        // coming back from the banner's target shows no app-open ad.
        if (adClicked) {
            adClicked = false;
            skipNextAppOpenAd = true;
        }
        new AppOpenAdHandler(this).showAdIfDue(activity);
        // lastAdTime is stamped only if isShowingAd is true right after the handler ran, so the
        // interval counts from an ad actually shown.
        if (isShowingAd) {
            lastAdTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pairs with the increment in onActivityStarted. When one activity opens another, the new
        // one starts before the old one stops, so the count stays above zero.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

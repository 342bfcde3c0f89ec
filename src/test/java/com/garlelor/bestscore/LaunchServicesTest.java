/*
 * Checks MainActivity's ad and update services under Robolectric, resetting MyApplication's static
 * state before each test. The app-open test leaves and returns to the activity, moving lastAdTime
 * back by adInterval each time, and follows the ad held in appOpenAdManager. No ad shows on the
 * first return, one shows on the next, and a click replaces it. Other tests tap the reward button
 * and read the stored back moves, or set a store version in UpdateService and check whether the
 * snackbar appears and what install status its action reports.
 */
package com.garlelor.bestscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ads.PlaceholderAppOpenAd;
import appupdate.InstallState;

import appupdate.UpdateManagerFactory;
import appupdate.UpdateService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The game screen's services: app-open and reward ads, in-app update. */
@RunWith(RobolectricTestRunner.class)
public class LaunchServicesTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void resetServices() {
        // Static flags survive between tests in one JVM; clearing them starts each test with no ad
        // showing and none skipped.
        MyApplication.isShowingAd = false;
        MyApplication.skipNextAppOpenAd = false;
        UpdateManagerFactory.component = null;
    }

    @After
    public void noStoreUpdate() {
        // Resets the store version after each test so a set version cannot reach the next; the
        // no-update test relies on this.
        UpdateService.setStoreVersion(-1);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static ActivityController<MainActivity> open() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(100);
        return controller;
    }

    private void leaveAndReturn(ActivityController<MainActivity> controller) {
        // Pause and stop act as going to the background; restart then resume is the return that
        // may show an app-open ad.
        controller.pause().stop();
        idle(100);
        // The interval is wall-clock time, which the looper does not advance: the last ad is moved back.
        app.lastAdTime -= app.adInterval;
        controller.restart().resume();
    }

    @Test
    public void appOpenAdShowsOnReturnButNotAfterAnAdClick() {
        // With the last ad at now, opening falls inside the interval.
        app.lastAdTime = System.currentTimeMillis();
        ActivityController<MainActivity> controller = open();
        assertNull(MyApplication.appOpenAdManager.appOpenAd);

        // First return: the interval has passed but nothing is loaded, so nothing shows; the load
        // completes during the next idle.
        leaveAndReturn(controller);
        assertFalse("none was loaded yet", MyApplication.isShowingAd);
        idle(100);
        PlaceholderAppOpenAd loaded = (PlaceholderAppOpenAd) MyApplication.appOpenAdManager.appOpenAd;
        assertNotNull(loaded);

        // Second return shows the loaded ad; a click ends it and a new ad replaces it.
        leaveAndReturn(controller);
        assertTrue(MyApplication.isShowingAd);
        loaded.service.callback().onAdClicked();
        idle(100);
        assertFalse(MyApplication.isShowingAd);
        PlaceholderAppOpenAd reloaded = (PlaceholderAppOpenAd) MyApplication.appOpenAdManager.appOpenAd;
        assertNotSame(loaded, reloaded);

        // After the click, the next return shows nothing and clears skipNextAppOpenAd, leaving the
        // reloaded ad in place.
        leaveAndReturn(controller);
        assertFalse(MyApplication.isShowingAd);
        assertFalse(MyApplication.skipNextAppOpenAd);
        assertSame(reloaded, MyApplication.appOpenAdManager.appOpenAd);
    }

    @Test
    public void rewardAdGrantsBackMoves() {
        MainActivity main = open().get();
        int before = main.backNum;
        // The reward ad adds 3 back moves, to the field and the preference.
        main.binding.content.adShow.performClick();
        idle(100);
        assertEquals(before + 3, main.backNum);
        assertEquals(before + 3, app.getSharedPreferences("sp", 0).getInt("back_num", -1));
    }

    @Test
    public void noUpdateSnackbarWhenTheStoreHasNoNewerVersion() {
        MainActivity main = open().get();
        idle(1000);
        assertNull(main.findViewById(com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void downloadedUpdateShowsSnackbarWhoseActionInstallsIt() {
        // Version 70 makes an update available; once it is downloaded, the snackbar shows.
        UpdateService.setStoreVersion(70);
        MainActivity main = open().get();
        List<Integer> states = new ArrayList<>();
        main.appUpdateManager.registerListener(state -> states.add(((InstallState) state).installStatus));
        idle(1000);
        assertNotNull(main.findViewById(com.google.android.material.R.id.snackbar_text));

        // The action installs; the last status the listener reports is 3.
        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(3, (int) states.get(states.size() - 1));
    }
}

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
import android.view.MenuItem;


import com.google.android.gms.internal.ads.cd1;
import com.google.android.gms.internal.ads.qm;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.install.zza;

import app.dialog.ConfirmDialog;
import app.res2.StringRes2;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The game screen's services: app-open and reward ads, consent form, in-app update and review. */
@RunWith(RobolectricTestRunner.class)
public class LaunchServicesTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void resetServices() {
        MyApplication.isShowingAd = false;
        MyApplication.skipNextAppOpenAd = false;
        UpdateManagerFactory.component = null;
    }

    @After
    public void noStoreUpdate() {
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
        controller.pause().stop();
        idle(100);
        // The interval is wall-clock time, which the looper does not advance: the last ad is moved back.
        app.lastAdTime -= app.adInterval;
        controller.restart().resume();
    }

    private static void selectDrawerItem(MainActivity main, int id) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertTrue(nav.getMenu().performIdentifierAction(id, 0));
        idle(100);
    }

    @Test
    public void appOpenAdShowsOnReturnButNotAfterAnAdClick() {
        app.lastAdTime = System.currentTimeMillis();
        ActivityController<MainActivity> controller = open();
        assertNull(MyApplication.appOpenAdManager.appOpenAd);

        leaveAndReturn(controller);
        assertFalse("none was loaded yet", MyApplication.isShowingAd);
        idle(100);
        qm loaded = (qm) MyApplication.appOpenAdManager.appOpenAd;
        assertNotNull(loaded);

        leaveAndReturn(controller);
        assertTrue(MyApplication.isShowingAd);
        loaded.c.callback().L();
        idle(100);
        assertFalse(MyApplication.isShowingAd);
        qm reloaded = (qm) MyApplication.appOpenAdManager.appOpenAd;
        assertNotSame(loaded, reloaded);

        leaveAndReturn(controller);
        assertFalse(MyApplication.isShowingAd);
        assertFalse(MyApplication.skipNextAppOpenAd);
        assertSame(reloaded, MyApplication.appOpenAdManager.appOpenAd);
    }

    @Test
    public void rewardAdGrantsBackMoves() {
        MainActivity main = open().get();
        int before = main.backNum;
        main.binding.content.adShow.performClick();
        idle(100);
        assertEquals(before + 3, main.backNum);
        assertEquals(before + 3, app.getSharedPreferences("sp", 0).getInt("back_num", -1));
    }

    @Test
    public void privacySettingsShowTheConsentForm() {
        MainActivity main = open().get();
        NavigationView nav = main.findViewById(R.id.nav_view);
        MenuItem item = nav.getMenu().findItem(R.id.nav_privacy_settings);
        assertTrue(item.isVisible());
        m4.o_2 forms = (m4.o_2) ((m4.v0_2) m4.c_2.h(app).f).create();
        m4.k_2 form = forms.d.get();
        int toasts = ShadowToast.shownToastCount();

        selectDrawerItem(main, R.id.nav_privacy_settings);
        assertNotSame("the shown form is replaced by a new one", form, forms.d.get());
        assertEquals("no form error is shown", toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void noUpdateSnackbarWhenTheStoreHasNoNewerVersion() {
        MainActivity main = open().get();
        idle(1000);
        assertNull(main.findViewById(com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void downloadedUpdateShowsSnackbarWhoseActionInstallsIt() {
        UpdateService.setStoreVersion(70);
        MainActivity main = open().get();
        List<Integer> states = new ArrayList<>();
        main.appUpdateManager.registerListener(state -> states.add(((zza) state).a));
        idle(1000);
        assertNotNull(main.findViewById(com.google.android.material.R.id.snackbar_text));

        main.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertEquals(3, (int) states.get(states.size() - 1));
    }

    @Test
    public void evaluateRunsTheReviewFlowThenOffersTheStore() {
        MainActivity main = open().get();
        assertNotNull(cd1.l);
        selectDrawerItem(main, R.id.nav_evaluate);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(StringRes2.evaluate), dialog.title);
    }
}

/*
 * Drives the splash screen under Robolectric, advancing the main looper's clock by set amounts to
 * walk each launch path. The paths are a countdown ending in the game screen, a tap that skips it,
 * a preloaded splash ad shown and dismissed, and a missing-resource dialog. Ad state lives in
 * static MyApplication fields, so it is reset before every test. Each path that reaches the game
 * ends in the same check on the started MainActivity intent.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garlelor.bestscore.MainActivity;
import com.garlelor.bestscore.MyApplication;
import com.garlelor.bestscore.ad.SplashActivity;

import app.dialog.ConfirmDialog;
import app.res.DrawableRes;
import app.res2.StringRes;
import app.ui2.ViewIds;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** The launch: splash, consent, ads, countdown or splash ad, then the game screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashLaunchTest {

    /** The check drawable cannot load, as in an incomplete install. */
    @Implements(ContextCompat.class)
    public static class ShadowMissingCheckDrawable {
        @Implementation
        protected static Drawable getDrawable(Context context, int id) {
            // Only this one drawable fails. Every other id still loads through the context, so the
            // rest of the screen can build.
            if (id == DrawableRes.abc_switch_thumb_material) {
                throw new Resources.NotFoundException("#" + Integer.toHexString(id));
            }
            return context.getDrawable(id);
        }
    }

    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void resetAdState() {
        // These flags are static and outlive a single test, so a test that shows an ad would
        // otherwise leak that state into the next one.
        MyApplication.isShowingAd = false;
        MyApplication.skipNextAppOpenAd = false;
    }

    private static SplashActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.garlelor.bestscore", SplashActivity.class.getName());
        // setup takes the launcher-started screen through create, start and resume.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    private static void idle(long ms) {
        // Moves the paused main looper's clock forward by ms and runs every task that falls due,
        // delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void assertOpenedMain(SplashActivity splash) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isSplashAdShow is true on every path here, even the countdown that shows no ad.
        assertTrue(next.getBooleanExtra("isSplashAdShow", false));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void countdownOpensTheGameScreen() {
        SplashActivity splash = launch();
        assertTrue(splash.adReady);
        TextView timer = splash.findViewById(ViewIds.timer_text);
        assertEquals(View.GONE, timer.getVisibility());

        // At 2600 ms the countdown has appeared with three seconds left, and the screen is still
        // open.
        idle(2600);
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertEquals("Skip 3", timer.getText().toString());
        assertFalse(splash.isFinishing());

        // 3000 ms more lets the count run out, which hides the timer and opens the game screen.
        idle(3000);
        assertEquals(View.GONE, timer.getVisibility());
        assertOpenedMain(splash);
    }

    @Test
    public void tapOnTheCountdownSkipsIt() {
        SplashActivity splash = launch();
        idle(2600);
        splash.findViewById(ViewIds.timer_text).performClick();
        assertOpenedMain(splash);
    }

    @Test
    public void loadedSplashAdIsShownThenDismissedIntoTheGame() {
        MyApplication.splashAd.loadAds(app);
        // Lets the load finish on the main looper, so an ad is waiting at launch.
        idle(10);
        SplashActivity splash = launch();

        // By 2000 ms the ad has been shown and closed again, as lastAdTime records, and the
        // countdown never appeared.
        idle(2000);
        assertFalse(MyApplication.isShowingAd);
        assertTrue(app.lastAdTime > 0);
        assertEquals(View.GONE, splash.findViewById(ViewIds.timer_text).getVisibility());
        assertFalse(splash.isFinishing());

        // 200 ms later the dismissal has led into the game screen.
        idle(200);
        assertOpenedMain(splash);
        assertNotNull("the shown ad is loaded again", MyApplication.splashAd.primaryAd);
    }

    @Test
    @Config(shadows = ShadowMissingCheckDrawable.class)
    public void missingResourceDialogOpensTheStoreOrCloses() {
        SplashActivity splash = launch();
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(StringRes.miss_resource_message), dialog.message);
        // With the resource missing, the dialog appears and no ad is requested.
        assertFalse(splash.adRequested.get());

        dialog.positiveButton.performClick();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.garlelor.bestscore", store.getDataString());
        // Opening the store leaves the splash running.
        assertFalse(splash.isFinishing());

        // Declining finishes the splash without starting any other screen.
        dialog.negativeButton.performClick();
        assertTrue(splash.isFinishing());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}

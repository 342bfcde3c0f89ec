/*
 * Splash screen that, when created as task root, checks a bundled resource, sets up the window for
 * the display cutout and status bar, then requests a consent update and starts ads.
 * loadConsentAndAds sends the consent update to an executor and calls initializeAds at once if ads
 * may be requested, otherwise posts that call 5 seconds later. initializeAds starts Mobile Ads at
 * most once and then posts either the splash ad after 2 seconds or the skip countdown after 2.5
 * seconds. DelayedAction and SkipCountdownTimer read and write this activity's public fields, and
 * openMainActivity leads into MainActivity.
 */
package app.splash;

import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdapterFactory;
import ads.AdFlagRegistry;
import ads.AdFlagSwitch;
import com.garlelor.bestscore.MainActivity;
import com.garlelor.bestscore.MyApplication;
import com.garlelor.bestscore.ad.SplashActivity;

import app.log.AdLog;

import app.holder.HolderActivity;

import app.ads.AdFlags;
import app.ads.AdInitTask;
import app.ads.AdInitListener;
import app.ads.AdRequestTask;
import app.ads.MobileAdsManager;
import app.ads.SplashAdManager;

import app.callback.ConsentReadyCallback;

import app.config.RequestSettings;

import app.consent.ConsentFormLoader;

import app.consentinfo.ConsentInfoClient;
import app.consentinfo.ConsentInfoStore;

import app.core.ConsentUpdateTask;
import androidx.core.view.ViewCompat;

import app.dialog.ConfirmDialog;

import androidx.core.content.ContextCompat;

import app.executor.AdExecutors;

import app.privacy.ConsentManager;

import app.request.ConsentRequest;

import app.res2.StringRes;

import app.ui.CutoutAttachListener;

import app.ui2.AdRequestConfig;
import app.ui2.SplashView;
import app.ui2.ViewIds;
import app.ui2.LayoutIds;

import app.util.RomInfo;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.res.DrawableRes;

public abstract class SplashBaseActivity extends HolderActivity implements SplashView {

    /** Step kinds run by {@link DelayedAction}. */
    static final int KIND_OPEN_MAIN = 0;
    static final int KIND_INITIALIZE_ADS = 1;
    static final int KIND_SHOW_SPLASH_AD = 2;
    static final int KIND_START_TIMER = 3;

    /**
     * Passed as the final argument of ConsentUpdateTask.
     */
    public static final int NONE = 0;

    /**
     * Bound to the main looper, so every posted step runs on the UI thread; onDestroy removes all
     * of its pending posts.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Taken from MyApplication.splashAd in onCreate and may be null, so each use checks for null
     * first.
     */
    public SplashAdManager splashAd;

    /**
     * Cleared at the start of loadConsentAndAds; the delayed initialize step runs initializeAds
     * only while it is false.
     */
    public boolean adReady;
    public SkipCountdownTimer skipTimer;
    public final long skipSeconds = 3;
    /**
     * Flipped by the first initializeAds call, so its body runs at most once even when both the
     * direct call and the delayed step reach it.
     */
    public final AtomicBoolean adRequested = new AtomicBoolean(false);

    public ConsentManager consentManager;

    /**
     * Looked up only when initializeAds takes the countdown branch, so it is null before that and
     * in the splash-ad branch; readers check for null.
     */
    public TextView timerText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is not the root of its task it closes at once, and none of the setup,
        // consent or ad work runs.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        setContentView(LayoutIds.ad_activity_splash);

        // A missing library drawable means the installed package is incomplete.
        try {
            int checkIcon = DrawableRes.abc_switch_thumb_material;
            ContextCompat.getDrawable(this, checkIcon);
        } catch (Resources.NotFoundException ex) {
            // On a missing drawable onCreate stops after showing the dialog, so no window setup,
            // consent request or ad loading happens.
            ConfirmDialog dialog = new ConfirmDialog(this);
            dialog.title = getString(StringRes.string_tip);
            dialog.message = getString(StringRes.miss_resource_message);
            dialog.cancelable = false;
            dialog.positiveText = getString(StringRes.base_open);
            dialog.negativeText = getString(StringRes.action_cancel);
            dialog.listener = new DialogActionListener(this, 0);
            dialog.show();
            return;
        }

        TextView appNameView = findViewById(ViewIds.splash_app_name);
        if (appNameView != null) {
            appNameView.setText(getApplicationInfo().labelRes);
        }
        ImageView logoView = findViewById(ViewIds.splash_logo);
        if (logoView != null) {
            logoView.setImageResource(getApplicationInfo().icon);
        }

        // Publishes this instance as the application-wide splash activity; onDestroy clears it
        // again.
        this.splashAd = MyApplication.splashAd;
        MyApplication.splashActivity = this;

        // Assumes the concrete class is SplashActivity; another subclass would fail this cast.
        SplashActivity activity = (SplashActivity) this;
        Window window = activity.getWindow();

        // Essential devices below Android O keep the default window setup.
        if (!RomInfo.manufacturer.contains("essential") || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int sdkInt = Build.VERSION.SDK_INT;

            // Lay out into the display cutout once insets are known.
            if (sdkInt >= Build.VERSION_CODES.P) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // If the decor view is attached and reports a cutout, short-edges mode is set
                    // now; if it is attached with no cutout, nothing changes; if it is not yet
                    // attached, a listener handles it on attach.
                    if (ViewCompat.isAttachedToWindow(decorView)) {
                        if (decorView.getRootWindowInsets() != null
                                && decorView.getRootWindowInsets().getDisplayCutout() != null) {
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                            window.setAttributes(layoutParams);
                        }
                    } else {
                        decorView.addOnAttachStateChangeListener(
                                new CutoutAttachListener(3, window)
                        );
                    }
                }
            }

            // Older ROMs fall back to a translucent status bar.
            if (sdkInt < Build.VERSION_CODES.N) {
                boolean belowVersion8 = false;
                String displayId = RomInfo.displayId;
                if (displayId != null && !displayId.equals("")) {
                    try {
                        // Finds the first "x.y.z" group in the display id. For example, "7.2.1"
                        // has major version 7 < 8, so belowVersion8 is set.
                        Matcher matcher = Pattern.compile("(\\d+\\.){2}\\d").matcher(displayId);
                        if (matcher.find()) {
                            String versionString = matcher.group();
                            if (versionString.length() > 0) {
                                // The regex guarantees digit-only parts, but a major number too
                                // long for an int makes parseInt throw, which the catch below
                                // absorbs.
                                String[] versionParts = versionString.split("\\.");
                                if (versionParts.length >= 1
                                        && Integer.parseInt(versionParts[0]) < 8) {
                                    belowVersion8 = true;
                                }
                            }
                        }
                    } catch (Throwable ex) {
                        // Unparsable version: treated as not matching.
                    }
                }

                // Build.BOARD is compared for equality with the first four brand prefix entries.
                String board = Build.BOARD;
                boolean isFlyme = false;
                if (board != null) {
                    for (int index = 0; index < 4; index++) {
                        if (board.equals(RomInfo.brandPrefixes[index])) {
                            isFlyme = true;
                            break;
                        }
                    }
                }
                // As a fallback, a display id containing lowercase "flyme" also counts; the check
                // is case-sensitive.
                if (!isFlyme
                        && !TextUtils.isEmpty(displayId)
                        && displayId.contains("flyme")) {
                    isFlyme = true;
                }

                // Example: on SDK 22 with a MIUI version name present, or on a pre-N Flyme build
                // with display id "flyme 7.2.1", the translucent status bar is used and the return
                // skips the fullscreen flags below.
                if ((isFlyme && belowVersion8)
                        || (!TextUtils.isEmpty(RomInfo.miuiVersionName)
                            && sdkInt < Build.VERSION_CODES.M)) {
                    window.setFlags(
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    activity.loadConsentAndAds();
                    return;
                }
            }

            // Content is laid out behind the status bar, whose color is transparent from Android M
            // and 0x40000000, black at alpha 0x40, below M.
            int systemUiFlags = window.getDecorView().getSystemUiVisibility()
                    | (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.getDecorView().setSystemUiVisibility(systemUiFlags);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(sdkInt < Build.VERSION_CODES.M ? 0x40000000 : Color.TRANSPARENT);
        }

        // Reached by every path that did not return earlier, including Essential devices below O
        // with no window changes.
        activity.loadConsentAndAds();
    }

    /**
     * Canceling the timer keeps its onFinish from opening MainActivity after destroy, and the null
     * token removes every pending DelayedAction.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        MyApplication.splashActivity = null;
        SkipCountdownTimer timer = this.skipTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.skipTimer = null;
        handler.removeCallbacksAndMessages(null);
    }

    /** Home and back are swallowed while the splash is showing. */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so back does not leave the splash.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Starts Mobile Ads once, then shows the splash ad or the skip timer. */
    public final void initializeAds() {
        if (adRequested.getAndSet(true)) {
            return;
        }
        // Without an application instance, Mobile Ads setup is skipped but the ad-or-timer step
        // below is still scheduled.
        MyApplication app = MyApplication.instance;
        if (app != null) {
            AdRequestConfig config = new AdRequestConfig();
            MobileAdsManager mgr = MobileAdsManager.getInstance();
            boolean startInit = false;
            // Under the lock the manager is in one of three states. If it is already initializing,
            // this config is queued. If it is not initialized, this caller marks it initializing,
            // queues the config and starts setup below outside the lock. If it is initialized, the
            // status is queried and splash ads are loaded at once.
            synchronized (mgr.lock) {
                if (mgr.initializing) {
                    mgr.listeners.add(config);
                } else if (!mgr.initialized) {
                    mgr.initializing = true;
                    mgr.listeners.add(config);
                    startInit = true;
                } else {
                    mgr.initializationStatus();
                    SplashAdManager loaded = MyApplication.splashAd;
                    if (loaded != null) {
                        loaded.loadAds(MyApplication.instance);
                    }
                }
            }
            if (startInit) {
                synchronized (mgr.settingsLock) {
                    try {
                        mgr.prepare(app);
                        mgr.settingManager.setInitListener(new AdInitListener(mgr));
                        mgr.settingManager.setAdapterFactory(new AdapterFactory());
                        RequestSettings requestConfiguration = mgr.requestSettings;
                        // The request configuration is sent only when at least one of the two
                        // values differs from -1; a failure there is logged and setup continues.
                        if (requestConfiguration.childDirectedTreatment != -1 || requestConfiguration.underAgeOfConsent != -1) {
                            try {
                                mgr.settingManager.setRequestConfiguration(new AdRequestTask(requestConfiguration));
                            } catch (RemoteException e) {
                                AdLog.warn("Unable to set request configuration parcel.", e);
                            }
                        }
                    } catch (RemoteException e) {
                        AdLog.error("MobileAdsSettingManager initialization failed", e);
                    }
                    AdFlagRegistry.initialize(app);
                    // The switch together with the bg-thread flag picks the background executor,
                    // and the secondary switch with the same flag picks the secondary executor.
                    // Otherwise initialize runs synchronously on the calling thread, which for
                    // both callers here is the main thread.
                    if ((Boolean) AdFlagSwitch.BACKGROUND_INIT.value() && (Boolean) AdFlags.instance.reader.read(AdFlagRegistry.INIT_ON_BG_THREAD)) {
                        AdLog.info("Initializing on bg thread");
                        AdExecutors.background.execute(new AdInitTask(mgr, app, 0));
                    } else if ((Boolean) AdFlagSwitch.SECONDARY_INIT.value() && (Boolean) AdFlags.instance.reader.read(AdFlagRegistry.INIT_ON_BG_THREAD)) {
                        AdExecutors.secondary.execute(new AdInitTask(mgr, app, 1));
                    } else {
                        AdLog.info("Initializing on calling thread");
                        mgr.initialize(app);
                    }
                }
            }
        }
        SplashAdManager loaded = this.splashAd;
        // isAdAvailable decides the branch: an available ad is shown after 2000 ms; otherwise the
        // timer view is found and the 3-second countdown starts after 2500 ms.
        if (loaded != null && loaded.isAdAvailable(this)) {
            handler.postDelayed(new DelayedAction(this, KIND_SHOW_SPLASH_AD), 2000L);
        } else {
            this.timerText = (TextView) findViewById(ViewIds.timer_text);
            handler.postDelayed(new DelayedAction(this, KIND_START_TIMER), 2500L);
        }
    }

    /** Requests a consent update; ads start now if allowed, else after a delay. */
    public final void loadConsentAndAds() {
        this.adReady = false;
        ConsentManager manager = ConsentManager.Companion.getInstance(getApplicationContext());
        this.consentManager = manager;
        ConsentReadyCallback consentReadyCallback = new ConsentReadyCallback(this);
        ConsentInfoStore consentInfo = manager.consentInfo;
        ConsentRequest request = new ConsentRequest();
        ConsentRequest consentRequest = new ConsentRequest(request);
        ConsentFormLoader formLoader = new ConsentFormLoader((SplashActivity) this, consentReadyCallback);
        ConsentReadyCallback failureCallback = new ConsentReadyCallback(consentReadyCallback);
        // requestPending is set under the store's lock, and the request itself is assigned
        // afterwards without it.
        synchronized (consentInfo.lock) {
            consentInfo.requestPending = true;
        }
        consentInfo.request = consentRequest;
        ConsentInfoClient client = consentInfo.client;
        // The consent update runs on the client's executor and is not awaited; canRequestAds below
        // is checked right away.
        client.executor.execute(new ConsentUpdateTask(client, this, consentRequest, formLoader, failureCallback, 3, NONE));
        if (this.consentManager.consentInfo.canRequestAds()) {
            initializeAds();
            return;
        }
        // If ads may not be requested yet, initializeAds is retried in 5 seconds unless adReady
        // has been set by then.
        handler.postDelayed(new DelayedAction(this, KIND_INITIALIZE_ADS), 5000L);
    }

    public final void scheduleMainNavigation() {
        // Posted with a 200 ms delay, so it is dropped if the activity is destroyed first.
        handler.postDelayed(new DelayedAction(this, KIND_OPEN_MAIN), 200L);
    }

    public final void openMainActivity() {
        // This guard makes a late timer or post a no-op once the activity is finishing or
        // destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        SplashActivity activity = (SplashActivity) this;
        if (!activity.isFinishing()) {
            Intent intent = new Intent(activity, MainActivity.class);
            // The flag is always true on this path, and the fade animation replaces the default
            // transition.
            intent.putExtra("isSplashAdShow", true);
            activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        }
        finish();
    }

}

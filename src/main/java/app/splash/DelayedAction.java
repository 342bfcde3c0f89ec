/*
 * Runs one deferred splash step on the owner activity's main-thread handler, chosen by kind: open
 * the main screen, start ads unless adReady is set, show a loaded splash ad, or start the skip
 * countdown. Any kind other than 0, 1 or 2 takes the countdown branch.
 */
package app.splash;

import android.view.View;

import app.ads.SplashAdManager;
import app.click.ActionClickListener;

/** Step posted to the splash handler; {@code kind} selects which one runs. */
public final class DelayedAction implements Runnable {

    public final int kind;

    public final SplashBaseActivity owner;

    public DelayedAction(SplashBaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case SplashBaseActivity.KIND_OPEN_MAIN:
                owner.openMainActivity();
                break;
            case SplashBaseActivity.KIND_INITIALIZE_ADS:
                if (!owner.adReady) {
                    owner.initializeAds();
                }
                break;
            case SplashBaseActivity.KIND_SHOW_SPLASH_AD: {
                SplashAdManager splashAd = owner.splashAd;
                if (splashAd != null) {
                    splashAd.showAd(owner);
                }
                break;
            }
            default: {
                // With skipSeconds of 3 this is 3000 ms, and the timer is stored on the owner so
                // onDestroy can cancel it.
                long millisInFuture = owner.skipSeconds * 1000;
                (owner.skipTimer = new SkipCountdownTimer(owner, millisInFuture)).start();
                View timerText = owner.timerText;
                if (timerText != null) {
                    timerText.setVisibility(View.VISIBLE);
                }
                // The click listener goes on the same timerText view that was just made visible.
                View skipView = owner.timerText;
                if (skipView != null) {
                    skipView.setOnClickListener(new ActionClickListener(6, owner));
                }
                break;
            }
        }
    }
}

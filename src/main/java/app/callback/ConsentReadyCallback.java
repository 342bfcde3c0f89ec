/*
 * Bridges the consent steps to SplashBaseActivity: onStage sets adReady and onComplete calls
 * initializeAds. onFailure forwards to the wrapped callback's onComplete with "fail", so a failed
 * consent update still starts the ads.
 */
package app.callback;

import services.FormError;

import app.splash.SplashBaseActivity;
import callbacks.ConsentGatheringListener;

/**
 * The splash's consent listener: while the form shows, the delayed ads start waits; once consent
 * is gathered the ads start. Made with another callback, it is the failure listener of the consent
 * update and ends the gathering through that callback.
 */
public final class ConsentReadyCallback implements ConsentGatheringListener, services.OnConsentInfoUpdateFailureListener {
    public final SplashBaseActivity activity;
    public final ConsentReadyCallback delegate;

    public ConsentReadyCallback(SplashBaseActivity activity) {
        this.activity = activity;
        this.delegate = null;
    }

    /**
     * Takes the wrapped callback's activity, so both callbacks report to the same splash screen.
     */
    public ConsentReadyCallback(ConsentReadyCallback delegate) {
        this.activity = delegate.activity;
        this.delegate = delegate;
    }

    @Override
    public final void onStage(String stage) {
        activity.adReady = true;
    }

    @Override
    public final void onComplete(String result) {
        activity.initializeAds();
    }

    @Override
    public final void onFailure(FormError error) {
        // The error is not inspected; the splash goes on as after a completed gathering.
        delegate.onComplete("fail");
    }
}

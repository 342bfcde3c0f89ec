/*
 * Wraps the consent store made by the process component's factory. Companion.getInstance creates
 * it under a lock on first use and returns the same one afterwards.
 */
package app.privacy;

import android.content.Context;

import app.consentinfo.ConsentInfoStore;
import app.shared.SharedState;

/** Holds the app's consent information (one per process, from SharedState's getInstance). */
public final class ConsentManager {
    public static final SharedState Companion = new SharedState();
    public static volatile ConsentManager instance;

    public final ConsentInfoStore consentInfo;

    public ConsentManager(Context context) {
        this.consentInfo = (ConsentInfoStore) ((services.Factory) services.ProcessComponent.getInstance(context).consentInfoFactory).create();
    }
}

package services;

import android.app.Activity;

/** Stand-in for the UMP ConsentForm: shown, it is dismissed at once without error. */
public final class ConsentForm {
    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}

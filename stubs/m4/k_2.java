package m4;

import android.app.Activity;

/** Stand-in for the UMP ConsentForm: shown, it is dismissed at once without error. */
public final class k_2 {
    public void a(Activity activity, services.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}

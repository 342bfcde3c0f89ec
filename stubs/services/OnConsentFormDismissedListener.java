package services;

/** Stand-in for the UMP ConsentForm.OnConsentFormDismissedListener (null: no error). */
public interface OnConsentFormDismissedListener {
    void onConsentFormDismissed(FormError formError);
}

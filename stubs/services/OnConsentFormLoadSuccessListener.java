package services;

/** Stand-in for the UMP OnConsentFormLoadSuccessListener (not served). */
public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
}

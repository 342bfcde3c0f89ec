package services;

/** Stand-in for the UMP OnConsentFormLoadSuccessListener (not served). */
public interface OnConsentFormLoadSuccessListener {
    void onConsentFormLoadSuccess(m4.k_2 consentForm);
}

package services;

/** Stand-in for the UMP OnConsentInfoUpdateSuccessListener. */
public interface OnConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}

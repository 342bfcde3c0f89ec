package services;

/** Stand-in for the UMP OnConsentInfoUpdateFailureListener. */
public interface OnConsentInfoUpdateFailureListener {
    void onFailure(FormError error);
}

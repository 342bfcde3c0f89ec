package h6;

/** Stand-in for the UMP OnConsentInfoUpdateFailureListener. */
public interface f_2 {
    void onFailure(com.google.android.gms.internal.ads.yo0 error);
}

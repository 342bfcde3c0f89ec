package h6;

/** Stand-in for the UMP ConsentForm.OnConsentFormDismissedListener (null: no error). */
public interface a_2 {
    void a(com.google.android.gms.internal.ads.yo0 formError);
}

package h6;

/** Stand-in for the UMP OnConsentFormLoadSuccessListener (not served). */
public interface c_2 {
    void setListener(m4.k_2 consentForm);
}

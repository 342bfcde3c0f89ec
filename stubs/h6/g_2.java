package h6;

/** Stand-in for the UMP OnConsentInfoUpdateSuccessListener. */
public interface g_2 {
    void clearFlag();
}

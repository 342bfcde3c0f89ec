package listeners;

/** Stand-in for the UMP OnConsentInfoUpdateSuccessListener, as the app implements it. */
public interface UpdateSuccessListener extends services.OnConsentInfoUpdateSuccessListener {
    void onUpdateSuccess();

    @Override
    default void onConsentInfoUpdateSuccess() {
        onUpdateSuccess();
    }
}

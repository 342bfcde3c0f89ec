package listeners;

/** Stand-in for the UMP OnConsentInfoUpdateSuccessListener, as the app implements it. */
public interface UpdateSuccessListener extends h6.g_2 {
    void onUpdateSuccess();

    @Override
    default void clearFlag() {
        onUpdateSuccess();
    }
}

package services;

/** Stand-in for the UMP SDK's form controller: a loaded form completes at once without error. */
public final class FormController {
    public void load(FormLoadedListener loaded, Object failure) {
        ((OnConsentFormDismissedListener) loaded.callback).onConsentFormDismissed(null);
    }
}

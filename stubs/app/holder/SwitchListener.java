package app.holder;

import services.FormError;

/**
 * Stand-in for the UMP SDK's merged failure listeners: kind 20 hands the error to the form
 * listener; kind 21 (the consent information's retry) ends the retry.
 */
public class SwitchListener implements services.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final Object target;

    public SwitchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(FormError error) {
        if (kind == 20) {
            ((services.OnConsentFormDismissedListener) target).onConsentFormDismissed(error);
        } else {
            ((services.ConsentInformation) target).setRetryInProgress(false);
        }
    }
}

package services;

/** Stand-in for the UMP SDK's error report: tells the form listener the error of its code. */
public final class ErrorReport implements Runnable {
    public final OnConsentFormDismissedListener listener;
    public final int code;

    public ErrorReport(OnConsentFormDismissedListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                listener.onConsentFormDismissed(new FormError(code, "No consent information."));
                break;
            case 1:
                listener.onConsentFormDismissed(new FormError(code, "Consent information is not up to date."));
                break;
            case 2:
                listener.onConsentFormDismissed(new FormError(code, "Privacy options form is not required."));
                break;
            default:
                listener.onConsentFormDismissed(new FormError(code, "No privacy options form is available."));
                break;
        }
    }
}

package app.config;

/** Stand-in for the Google Mobile Ads RequestConfiguration: -1 means a value is not set. */
public final class RequestSettings {
    public int childDirectedTreatment = -1;
    public int underAgeOfConsent = -1;
}

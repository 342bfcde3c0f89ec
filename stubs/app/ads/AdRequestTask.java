package app.ads;

import app.config.RequestSettings;

/** Stand-in for the Google Mobile Ads request-configuration parcel. */
public final class AdRequestTask {
    public final RequestSettings settings;

    public AdRequestTask(RequestSettings settings) {
        this.settings = settings;
    }
}

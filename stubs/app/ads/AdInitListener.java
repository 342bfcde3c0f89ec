package app.ads;

/** Stand-in for the Google Mobile Ads initialization listener handed to the settings service. */
public final class AdInitListener {
    public final MobileAdsManager manager;

    public AdInitListener(MobileAdsManager manager) {
        this.manager = manager;
    }
}

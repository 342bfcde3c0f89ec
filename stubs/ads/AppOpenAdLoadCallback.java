package ads;

/** Stand-in for the Google Mobile Ads AppOpenAdLoadCallback. */
public abstract class AppOpenAdLoadCallback {
    public abstract void onAdFailedToLoad(LoadAdError error);

    /**
     * Typed Object here; the library passes an AppOpenAd.
     */
    public abstract void onAdLoaded(Object ad);
}

package adcallback;

/**
 * Stand-in for the Google Mobile Ads AdListener (not served by any registry): the events the
 * banner reports, each doing nothing unless overridden.
 */
public abstract class AdCallback {
    public void onAdFailedToLoad(ads.LoadAdError adError) {
    }

    public void onAdClicked() {
    }
}

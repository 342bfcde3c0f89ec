package k3;

/** Stand-in for the Google Mobile Ads AppOpenAdLoadCallback: k failed, l loaded. */
public abstract class b_2 {
    public abstract void k(ads.LoadAdError error);

    public abstract void l(Object ad);
}

package c8;

/**
 * Stand-in for the Google Mobile Ads FullScreenContentCallback: L clicked, M dismissed, N failed
 * to show, O impression, P shown.
 */
public abstract class q_2 {
    public void L() {
    }

    public void M() {
    }

    public void N(ads.AdError error) {
    }

    public void O() {
    }

    public void P() {
    }
}

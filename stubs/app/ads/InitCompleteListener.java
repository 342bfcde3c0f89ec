package app.ads;

/** Stand-in for the Google Mobile Ads OnInitializationCompleteListener. */
public interface InitCompleteListener {
    void onInitializationComplete(Object status);
}

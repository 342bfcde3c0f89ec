package f3;

/** Stand-in for the Google Mobile Ads wrapper that carries VideoLifecycleCallbacks (not served). */
public final class v2 {
    public final com.google.android.gms.internal.ads.rb0 callbacks;

    public v2(com.google.android.gms.internal.ads.rb0 callbacks) {
        this.callbacks = callbacks;
    }
}

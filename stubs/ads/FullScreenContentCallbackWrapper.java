package ads;

/** Stand-in for the Google Mobile Ads wrapper that carries a FullScreenContentCallback. */
public final class FullScreenContentCallbackWrapper {
    public final FullScreenContentCallback callback;

    public FullScreenContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}

package ads;

/** Stand-in for the Google Mobile Ads wrapper that carries VideoLifecycleCallbacks (not served). */
public final class VideoLifecycleCallbacksWrapper {
    public final VideoLifecycleCallbacks callbacks;

    public VideoLifecycleCallbacksWrapper(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}

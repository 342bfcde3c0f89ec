package ads;

/** Stand-in for the Google Mobile Ads VideoLifecycleCallbacks (not served). */
public class VideoLifecycleCallbacks {
}

package ads;

/** Stand-in for the Google Mobile Ads LoadAdError. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}

package adcallback;

/**
 * Stand-in for the Google Mobile Ads LoadAdError (not served by any registry).
 */
public class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}

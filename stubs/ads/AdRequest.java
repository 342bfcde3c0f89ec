package ads;

/**
 * Stand-in for the Google Mobile Ads AdRequest (not served by any registry), built from its
 * builder.
 */
public final class AdRequest {
    public final AdRequestBuilder builder;

    public AdRequest(AdRequestBuilder builder) {
        this.builder = builder;
    }
}

package ads;

/**
 * Stand-in for the Google Mobile Ads AdRequest.Builder (not served by any registry): nothing to
 * set, the request it builds is always filled by the placeholder banner.
 */
public final class AdRequestBuilder {
}

package ads;

/** Stand-in for the Google Mobile Ads AdFormat (not served). */
public enum AdFormat {
    /**
     * Only BANNER here; the library enum has other formats too.
     */
    BANNER
}

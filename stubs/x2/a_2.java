package x2;

/** Stand-in for the Google Mobile Ads AdFormat (not served). */
public enum a_2 {
    BANNER
}

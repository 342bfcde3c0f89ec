package ads;

/**
 * Stand-in for a Google Mobile Ads internal utility (not served by any registry); the banner reads
 * it and uses nothing of it.
 */
public final class AdClientUtil {
}

package app.ads;

/**
 * What a banner's host hands it, so that a banner click can reach the host's screen.
 */
public interface BannerCallback {
}

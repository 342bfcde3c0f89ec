package ads;

/**
 * Stand-in for the Google Mobile Ads AdSize (not served by any registry): a width and height in
 * dp. BANNER is the standard 320x50 banner, INVALID the invalid size; anchoredAdaptive marks an
 * anchored adaptive size.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    public final int width;
    public final int height;
    public boolean anchoredAdaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

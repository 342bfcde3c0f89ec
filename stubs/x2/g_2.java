package x2;

/**
 * Stand-in for the Google Mobile Ads AdSize (not served by any registry): a width and height in
 * dp. i is the standard 320x50 banner, k the invalid size; d marks an anchored adaptive size.
 */
public final class g_2 {
    public static final g_2 i = new g_2(320, 50);
    public static final g_2 k = new g_2(0, 0);

    public final int width;
    public final int height;
    public boolean d;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

package app.ads;

/** Stand-in for the Google Mobile Ads flag reader: every flag is off. */
public final class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final Reader reader = new Reader();

    public static final class Reader {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}

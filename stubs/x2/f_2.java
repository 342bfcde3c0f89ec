package x2;

/**
 * Stand-in for the Google Mobile Ads AdRequest (not served by any registry), built from its
 * builder.
 */
public final class f_2 {
    public final e_2 a;

    public f_2(e_2 builder) {
        this.a = builder;
    }
}

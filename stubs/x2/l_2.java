package x2;

/** Stand-in for the Google Mobile Ads LoadAdError. */
public class l_2 extends c2.b_2 {
    public l_2(int code, String message) {
        super(code, message);
    }
}

package c2;

/** Stand-in for the Google Mobile Ads AdError. */
public class b_2 {
    public final int code;
    public final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

package ads;

/** Stand-in for Google Mobile Ads options (not served): value, kept beside the context. */
public class AdOptions {
    public Object value;
}

package j3;

/** Stand-in for Google Mobile Ads options (not served): l, the value kept beside the context. */
public class a_2 {
    public Object l;
}

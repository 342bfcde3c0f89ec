package f3;

/** Stand-in for the Google Mobile Ads client flags (not served): d.c.a(flag), every flag off. */
public final class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}

package k4;

/** Stand-in for the Google services parcel helper (not served); a is read for its class set-up only. */
public final class a_2 {
    public static final int a = 0;
}

package gms;

/** Stand-in for the Google services parcel helper (not served); MARKER is read for its class set-up only. */
public final class ParcelHelper {
    public static final int MARKER = 0;
}

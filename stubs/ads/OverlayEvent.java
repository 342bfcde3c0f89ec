package ads;

/** Stand-in for the Google Mobile Ads overlay event (not served): its code and its text. */
public final class OverlayEvent {
    public final int code;
    public final String text;

    public OverlayEvent(int code, String text) {
        this.code = code;
        this.text = text;
    }
}

package ads;

/** Stand-in for the Google Mobile Ads flag holders: every flag here is off. */
public final class AdFlagSwitch {
    public static final AdFlagSwitch BACKGROUND_INIT = new AdFlagSwitch();
    public static final AdFlagSwitch SECONDARY_INIT = new AdFlagSwitch();
    public static final AdFlagSwitch BACKGROUND_QUERY_INFO = new AdFlagSwitch();

    public Object value() {
        return Boolean.FALSE;
    }
}

package ads;

/**
 * Stand-in for the Google Mobile Ads client registry (not served by any registry); the banner only
 * reads its utility field.
 */
public final class AdClientRegistry {
    public static final AdClientUtil util = new AdClientUtil();
}

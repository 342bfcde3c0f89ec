package ads;

/** Stand-in for the Google Mobile Ads adapter factory handed to the ads settings (no behaviour). */
public final class AdapterFactory {
}

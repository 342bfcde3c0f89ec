package ads;

/**
 * Stand-in for a Google Mobile Ads class that serves only to tell two constructors of
 * SwitchDelegate apart.
 */
public final class AsyncHandlerOwner {
}

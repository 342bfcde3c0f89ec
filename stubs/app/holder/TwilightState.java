package app.holder;

/** Stand-in for appcompat's package-private TwilightManager.TwilightState. */
public final class TwilightState {
}

package app.carousel;

/**
 * Stand-in for one keyline of material's carousel keyline state; the debug decoration draws a
 * line for each one in its list.
 */
public final class Keyline {
}

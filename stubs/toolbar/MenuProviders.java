package toolbar;

/**
 * Stand-in for a helper that hands a menu provider of appcompat 1.4's MenuHostHelper on; no
 * provider exists with appcompat 1.3.1, so it is never reached.
 */
public final class MenuProviders {
    public static void handOn(Object provider) {
    }
}

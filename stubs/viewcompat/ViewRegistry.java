package viewcompat;

import java.util.WeakHashMap;

/**
 * Stand-in for ViewCompat's private static view map, which the inlined library code reads only for
 * ViewCompat's class initialisation.
 */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();
}

/*
 * Holds the string resource id AppInitializer reads as its startup marker.
 */
package app.startup;

public abstract class StartupIds {

    public static final int androidx_startup;

    static {
        androidx_startup = 2131886135;
    }
}

package appupdate;

/** Stand-in for the Play Core AppUpdateManagerFactory: the one component. */
public final class UpdateManagerFactory {
    public static UpdateComponent component;
}

package services;

/** Stand-in for the UMP SDK's main-thread check. */
public final class ThreadChecks {
    public static void checkMainThread() {
        MainThread.check();
    }
}

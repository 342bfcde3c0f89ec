package appupdate;

/** Stand-in for the Play Core AppUpdateInfo. */
public final class UpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int FLEXIBLE = 0;

    public final int availableVersionCode;
    private final int availability;

    public UpdateInfo(int availableVersionCode, int availability) {
        this.availableVersionCode = availableVersionCode;
        this.availability = availability;
    }

    public int updateAvailability() {
        return availability;
    }

    /**
     * Only flexible updates pass; Play Core can allow immediate updates too.
     */
    public boolean isUpdateTypeAllowed(int type) {
        return availability == UPDATE_AVAILABLE && type == FLEXIBLE;
    }
}

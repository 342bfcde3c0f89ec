package appupdate;

/**
 * Stand-in for the Play Core InstallState: installStatus is the install status (2 downloading,
 * 11 downloaded, 3 installing).
 */
public final class InstallState {
    public final int installStatus;

    public InstallState(int status) {
        this.installStatus = status;
    }
}

package work;

/** Stand-in for WorkManager's SystemIdInfo (not served): a work spec id and its system id. */
public final class SystemIdInfo {
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}

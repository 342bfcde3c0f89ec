package n2;

/** Stand-in for WorkManager's SystemIdInfo (not served): a work spec id and its system id. */
public final class e_2 {
    public final String a;
    public final int b;

    public e_2(String workSpecId, int systemId) {
        this.a = workSpecId;
        this.b = systemId;
    }
}

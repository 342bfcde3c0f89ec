package m3;

/** Stand-in for WorkManager's SystemIdInfoDao (not served). */
public interface c_2 {
}

package work;

/** Stand-in for WorkManager's SystemIdInfoDao (not served). */
public interface SystemIdInfoDao {
}

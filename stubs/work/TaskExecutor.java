package work;

/** Stand-in for WorkManager's TaskExecutor (not served). */
public interface TaskExecutor {
}

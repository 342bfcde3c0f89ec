package q2;

/** Stand-in for WorkManager's TaskExecutor (not served). */
public interface a_2 {
}

package tasks;

/** Stand-in for the Play Core TaskExecutors. */
public final class TaskExecutors {
    public static final MainExecutor main = new MainExecutor();
}

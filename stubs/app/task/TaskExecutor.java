package app.task;

/**
 * Stand-in for the merged executor that app.status.MainExecutor holds; only its constructor is
 * used, and it keeps the two values it is given.
 */
public final class TaskExecutor {
    public final int first;
    public final int second;

    public TaskExecutor(int first, int second) {
        this.first = first;
        this.second = second;
    }
}

package tasks;

/** Stand-in for the Play Core TaskCompletionSource: task is its task. */
public final class TaskCompletionSource {
    public final Task task = new Task();
}

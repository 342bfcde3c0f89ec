package tasks;

/** Stand-in for the Play Core OnCompleteListener. */
public interface OnCompleteListener {
    void onComplete(Task task);
}

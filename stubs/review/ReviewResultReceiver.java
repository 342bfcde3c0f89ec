package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Stand-in for the Play Core review result receiver: the review screen's result completes the task. */
public final class ReviewResultReceiver extends ResultReceiver {
    private final tasks.TaskCompletionSource source;

    public ReviewResultReceiver(Handler handler, tasks.TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.task.setResult(null);
    }
}

package z5;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Stand-in for the Play Core review result receiver: the review screen's result completes the task. */
public final class c_2 extends ResultReceiver {
    private final q4.f_2 source;

    public c_2(Handler handler, q4.f_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.g(null);
    }
}

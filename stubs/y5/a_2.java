package y5;

import app.listener3.ResultCallback;

/**
 * Stand-in for the Play Core InstallStateUpdatedListener: d gets each install state. It is the
 * listener type that app.listener3.ResultCallback names, so onResult hands on to d.
 */
public interface a_2 extends ResultCallback {
    void d(Object state);

    @Override
    default void onResult(Object result) {
        d(result);
    }
}

package appupdate;

import app.listener3.ResultCallback;

/**
 * Stand-in for the Play Core InstallStateUpdatedListener: onStateUpdate gets each install state.
 * It is the listener type that app.listener3.ResultCallback names, so onResult hands on to
 * onStateUpdate.
 */
public interface InstallStateUpdatedListener extends ResultCallback {
    void onStateUpdate(Object state);

    @Override
    default void onResult(Object result) {
        onStateUpdate(result);
    }
}

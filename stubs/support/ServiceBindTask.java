package support;

import app.playcore.util.CallbackTask;

import tasks.FailureListener;

/**
 * Stand-in for Play Core's task that runs once the store service is bound.
 */
public abstract class ServiceBindTask extends CallbackTask {
    public ServiceBindTask(FailureListener callback) {
        super(callback);
    }
}

package app.playcore.util;

import tasks.FailureListener;

/** A CallbackTask performs a work task which may throw Exceptions. */
public abstract class CallbackTask implements Runnable {
  public final FailureListener callback;

  /** Execute the actual task to be performed; a thrown exception is passed to the callback. */
  public abstract void execute();

  public CallbackTask() {
    this.callback = null;
  }

  public CallbackTask(FailureListener callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Only Exception is caught, so Errors still propagate. With no callback, the exception is
    // dropped.
    try {
      execute();
    } catch (Exception exception) {
      if (callback != null) {
        callback.onFailure(exception);
      }
    }
  }
}

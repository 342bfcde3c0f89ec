/*
 * Connects to a service as a CallbackTask. Under the manager's lock it adds the listener, attaches
 * a TaskRunnable with code 3 to the listener's task completion, counts the connection, and asks
 * the manager to bind with the success task. Exceptions thrown here go to the callback passed to
 * the superclass.
 */
package app.playcore.util;

import runner.TaskRunnable;

import support.ServiceBindTask;

import tasks.FailureListener;

/** CallbackTask for connecting to a service. */
public final class ServiceConnectTask extends CallbackTask {
  public final ServiceConnectionManager manager;
  public final CallbackTask successTask;
  public final FailureListener listener;

  public ServiceConnectTask(
      ServiceConnectionManager manager,
      FailureListener callback,
      FailureListener listener,
      ServiceBindTask successTask) {
    super(callback);
    this.manager = manager;
    this.listener = listener;
    this.successTask = successTask;
  }

  @Override
  public final void execute() {
    synchronized (manager.lock) {
      ServiceConnectionManager connectionManager = manager;
      connectionManager.listeners.add(listener);
      listener.task.addCompletionCallback(new TaskRunnable(connectionManager, 3, listener));

      // getAndIncrement returns the old count, so the message is logged on every call after the
      // first. bind is still called either way.
      if (manager.connectionCount.getAndIncrement() > 0) {
        manager.logger.log("Already connected to the service.");
      }

      ServiceConnectionManager.bind(manager, successTask);
    }
  }
}

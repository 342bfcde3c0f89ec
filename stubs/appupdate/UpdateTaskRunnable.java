package appupdate;

import app.playcore.util.ServiceConnectionManager;
import tasks.TaskSource;

/**
 * Stand-in for the Play Core update-info request: made with the service, it sets the update info
 * as the task's result; made with the connection (kind 2), it runs that request once connected.
 */
public final class UpdateTaskRunnable implements Runnable {
    private final UpdateService service;
    private final String packageName;
    private final TaskSource source;
    private final UpdateTaskRunnable request;

    public UpdateTaskRunnable(UpdateService service, TaskSource source, String packageName, TaskSource result) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.request = null;
    }

    public UpdateTaskRunnable(ServiceConnectionManager connection, TaskSource source, TaskSource result,
            UpdateTaskRunnable request, int kind) {
        this.service = null;
        this.source = source;
        this.packageName = null;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            source.setResult(service.updateInfo(packageName));
        }
    }
}

package app.core;

/** Stand-in for the UMP consent-information update under the name the splash uses (services.SdkTask). */
public final class ConsentUpdateTask extends services.SdkTask {
    public ConsentUpdateTask(Object requester, Object activity, Object parameters, Object success,
            Object failure, int kind, int flags) {
        super(requester, activity, parameters, success, failure, kind, flags);
    }
}

package app.core;

/** Stand-in for the UMP consent-information update under the name the splash uses (m0.h1_2). */
public final class ConsentUpdateTask extends m0.h1_2 {
    public ConsentUpdateTask(Object requester, Object activity, Object parameters, Object success,
            Object failure, int kind, int flags) {
        super(requester, activity, parameters, success, failure, kind, flags);
    }
}

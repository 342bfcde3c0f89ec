package app.status;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    /**
     * A {@link Status} with details of the error occurred.
     */
    public final Status status;


    public StatusException(final Status status) {
        // Joins l and m with a colon; a null m leaves an empty tail.
        super(status.l + ": " + (status.m == null ? "" : status.m));
        this.status = status;
    }

}

package app.status;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {

    /**
     * A {@link Status} with details of the error occurred.
     */
    public final Status status;


    public StatusException(final Status status) {
        // Joins the code and message with a colon; a null message leaves an empty tail.
        super(status.getStatusCode() + ": " + (status.getStatusMessage() == null ? "" : status.getStatusMessage()));
        this.status = status;
    }

}

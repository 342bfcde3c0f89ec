package review;

import android.app.PendingIntent;

/**
 * Stand-in for the Play Core ReviewInfo's implementation: confirmationIntent the review screen,
 * noScreen no screen to show.
 */
public final class ReviewInfoImpl extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean noScreen;

    public ReviewInfoImpl(PendingIntent confirmationIntent, boolean noScreen) {
        this.confirmationIntent = confirmationIntent;
        this.noScreen = noScreen;
    }
}

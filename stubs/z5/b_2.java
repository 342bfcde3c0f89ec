package z5;

import android.app.PendingIntent;

/** Stand-in for the Play Core ReviewInfo's implementation: l the review screen, m no screen to show. */
public final class b_2 extends a_2 {
    public final PendingIntent l;
    public final boolean m;

    public b_2(PendingIntent l, boolean m) {
        this.l = l;
        this.m = m;
    }
}

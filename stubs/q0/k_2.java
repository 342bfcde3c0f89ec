package q0;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for core's package-private InputContentInfoCompat.InputContentInfoCompatImpl: the
 * content uri e(), description, link uri i(), and g(), its permission call.
 */
public interface k_2 {
    Uri e();

    ClipDescription getDescription();

    Uri i();

    void g();
}

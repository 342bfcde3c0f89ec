package viewcompat;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Stand-in for core's package-private InputContentInfoCompat.InputContentInfoCompatImpl: the
 * content uri, description, link uri, and requestPermission(), its permission call.
 */
public interface InputContentInfoCompatImpl {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    void requestPermission();
}

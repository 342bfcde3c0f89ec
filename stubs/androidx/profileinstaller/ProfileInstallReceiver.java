package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for profileinstaller's ProfileInstallReceiver (not served): no profile is installed
 * here, so a broadcast is left unanswered.
 */
public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Ignores every broadcast; androidx's receiver handles the profile-install actions.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

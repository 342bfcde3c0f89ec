/*
 * Writes the update flow's result code to the debug log under the InAppUpdate tag and changes no
 * state, so a cancelled or failed update is not retried here.
 */
package app.results;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * The result of the in-app update flow started from the game screen; it is only logged.
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    @Override
    public final void onActivityResult(ActivityResult result) {
        Log.d("InAppUpdate", "update flow result " + result.getResultCode());
    }
}

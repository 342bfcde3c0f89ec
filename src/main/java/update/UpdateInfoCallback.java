/*
 * Runs when the app-update check completes. Given the fetched update info, it asks the activity's
 * update manager to start a flexible update through the activity's result launcher.
 */
package update;

import com.garlelor.bestscore.MainActivity;

import appupdate.UpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 1: with the update info, starts the flexible update when the store has a newer version. */
public final class UpdateInfoCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public UpdateInfoCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object result) {
        // target has to be the MainActivity and result an UpdateInfo, or these casts throw
        // ClassCastException.
        MainActivity activity = (MainActivity) target;
        UpdateInfo info = (UpdateInfo) result;
        // Both checks are needed: an update can be available but not allowed as a flexible update,
        // and then nothing starts.
        if (info.updateAvailability() == UpdateInfo.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(UpdateInfo.FLEXIBLE)) {
            activity.appUpdateManager.startUpdateFlowForResult(info, activity.activityResultLauncher, UpdateInfo.FLEXIBLE);
        }
        return Unit.INSTANCE;
    }
}

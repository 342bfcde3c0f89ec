package appupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Core AppUpdateManager: a flexible update flow downloads at once, reporting
 * the states downloading (2) and downloaded (11) to the listeners on the main thread;
 * completeUpdate installs it (3, installing).
 */
public final class UpdateManager {
    public final Context context;
    public final UpdateService service;
    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int downloaded = -1;

    public UpdateManager(Context context) {
        this.context = context;
        this.service = new UpdateService(context);
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /**
     * The launcher is ignored and no screen appears; Play Core shows its update dialog through the
     * launcher and waits for the user.
     */
    public boolean startUpdateFlowForResult(UpdateInfo info, Object launcher, int updateType) {
        if (!info.isUpdateTypeAllowed(updateType)) {
            return false;
        }
        handler.post(() -> report(2));
        handler.post(() -> {
            downloaded = info.availableVersionCode;
            report(11);
        });
        return true;
    }

    public void completeUpdate() {
        if (downloaded > 0) {
            report(3);
        }
    }

    private void report(int status) {
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new InstallState(status));
        }
    }
}

package appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.Logger;
import app.playcore.util.ServiceConnectionManager;
import tasks.TaskSource;
import tasks.PendingTask;

/**
 * Stand-in for the Play Core app-update service (not served by any registry). The store's latest
 * version is the installed one, unless a test sets a newer one with setStoreVersion.
 */
public final class UpdateService {
    public static final Logger logger = new Logger("AppUpdateService");
    private static int storeVersion = -1;

    public final Context context;
    public final ServiceConnectionManager connection = new ServiceConnectionManager();

    public UpdateService(Context context) {
        this.context = context;
    }

    /** Sets the version the store offers (-1: the installed one). */
    public static void setStoreVersion(int versionCode) {
        storeVersion = versionCode;
    }

    public static int storeVersion() {
        return storeVersion;
    }

    public static PendingTask unavailableTask() {
        TaskSource source = new TaskSource();
        source.setException(new IllegalStateException("The Play Store app is not installed."));
        return source.task;
    }

    /** The installed version code. */
    public int installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public UpdateInfo updateInfo(String packageName) {
        int installed = installedVersion();
        return storeVersion > installed
                ? new UpdateInfo(storeVersion, UpdateInfo.UPDATE_AVAILABLE)
                : new UpdateInfo(installed, UpdateInfo.UPDATE_NOT_AVAILABLE);
    }
}

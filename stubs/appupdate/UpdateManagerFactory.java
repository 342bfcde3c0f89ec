package appupdate;

import androidx.appcompat.widget.m4_2;

/** Stand-in for the Play Core AppUpdateManagerFactory: the one component. */
public final class UpdateManagerFactory {
    public static m4_2 component;
}

package com.google.android.play.core.install;

/** Stand-in for the Play Core InstallState: a is the install status (2 downloading, 11 downloaded, 3 installing). */
public final class zza {
    public final int a;

    public zza(int status) {
        this.a = status;
    }
}

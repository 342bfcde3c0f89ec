package com.google.android.play.core.common;

import android.app.Activity;

/** Stand-in for the Play Core activity that hosts the store's review screen. */
public final class PlayCoreDialogWrapperActivity extends Activity {
}

/*
 * Every activity built on this class gets the saved night mode and a LocaleUtils-wrapped context
 * before its base context is attached.
 */
package app.holder;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.util.LocaleUtils;

/**
 * The base of the app's activities (the code also names it s_2): an AppCompatActivity.
 */
public abstract class HolderActivity extends AppCompatActivity {

    // every screen starts in the night mode ("sp" my_mode) and language chosen from the drawer
    @Override
    protected void attachBaseContext(Context base) {
        // Set before super.attachBaseContext, so the mode is in place as the context attaches.
        // With no saved my_mode, the system setting is followed.
        AppCompatDelegate.setDefaultNightMode(base.getSharedPreferences("sp", 0).getInt("my_mode", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        super.attachBaseContext(LocaleUtils.wrap(base));
    }
}

/*
 * Connects the drawer's item selection to SwitchDelegate's navigation branch. The listener only
 * carries what that branch reads: the activity, the sound button and switch, the name label, a
 * boolean holder for number locale, and that setting's switch.
 */
package main;

import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;

import com.garlelor.bestscore.MainActivity;
import com.google.android.material.navigation.NavigationView;

import app.holder.SwitchDelegate;
import kotlin.jvm.internal.Ref;

/**
 * The drawer's item listener: a tap on an item runs SwitchDelegate's navigation branch, which reads
 * these views and values.
 */
public final class NavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;
    public final AppCompatImageButton soundBtn;
    public final SwitchCompat soundSwitch;
    public final TextView nameView;
    /**
     * A shared mutable holder, so a value set while handling one tap is seen by everything that
     * holds the same reference.
     */
    public final Ref.BooleanRef isNumberLocale;
    public final SwitchCompat numberLocaleSwitch;

    public NavigationListener(MainActivity activity, AppCompatImageButton soundBtn, SwitchCompat soundSwitch,
                              TextView nameView, Ref.BooleanRef isNumberLocale, SwitchCompat numberLocaleSwitch) {
        this.activity = activity;
        this.soundBtn = soundBtn;
        this.soundSwitch = soundSwitch;
        this.nameView = nameView;
        this.isNumberLocale = isNumberLocale;
        this.numberLocaleSwitch = numberLocaleSwitch;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Builds a new SwitchDelegate for each tap, with kind 0. Its boolean is returned as is,
        // and NavigationView shows the item as selected only when it is true.
        return new SwitchDelegate(0, this).onMenuItemSelected(null, item);
    }
}

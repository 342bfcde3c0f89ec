/*
 * Makes the toolbar sound button act like the drawer's sound item. It looks up that menu item and
 * passes it through a short-lived NavigationListener, so both paths share one toggle.
 */
package main;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;

import com.garlelor.bestscore.MainActivity;
import com.garlelor.bestscore.R;
import com.google.android.material.navigation.NavigationView;

import kotlin.jvm.internal.Ref;

/**
 * The toolbar's sound button: does what the drawer's sound item does (icon, drawer switch and
 * is_sound), through the same navigation branch.
 */
public final class SoundToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AppCompatImageButton soundBtn;
    public final SwitchCompat soundSwitch;

    public SoundToggleListener(MainActivity activity, AppCompatImageButton soundBtn, SwitchCompat soundSwitch) {
        this.activity = activity;
        this.soundBtn = soundBtn;
        this.soundSwitch = soundSwitch;
    }

    @Override
    public void onClick(View view) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Only the sound views are supplied: the name view and number-locale switch are null, and
        // the boolean holder is new. The branch this reaches must therefore not depend on those
        // for the sound item.
        new NavigationListener(activity, soundBtn, soundSwitch, null, new Ref.BooleanRef(), null)
                .onNavigationItemSelected(navigationView.getMenu().findItem(R.id.action_sound));
    }
}

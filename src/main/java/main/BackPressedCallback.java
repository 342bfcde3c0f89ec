/*
 * Handles the system back action for the game screen. If the start drawer is open, back closes it.
 * Only a back press with the drawer shut finishes the activity.
 */
package main;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

import com.garlelor.bestscore.MainActivity;

/**
 * The game screen's back key: closes the drawer when it is open, else leaves the screen.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressedCallback(MainActivity activity) {
        // Passing true registers the callback as enabled, so it takes back presses from the moment
        // it is added.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            activity.finish();
        }
    }
}

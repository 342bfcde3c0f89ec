/*
 * Holds the drawer screen's views: the root DrawerLayout, the nested ActivityMainBinding for the
 * game content, a drawer reference and the NavigationView. The constructor stores them as given,
 * without checks, and they never change.
 */
package layout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import databinding.ActivityMainBinding;

/**
 * The activity_main layout: the drawer at its root, the game screen's content and the navigation
 * view.
 */
public final class DrawerBinding {
    public final DrawerLayout root;
    public final ActivityMainBinding content;
    public final DrawerLayout drawer;
    public final NavigationView navigation;

    public DrawerBinding(DrawerLayout root, ActivityMainBinding content, DrawerLayout drawer,
            NavigationView navigation, int unused) {
        this.root = root;
        this.content = content;
        this.drawer = drawer;
        this.navigation = navigation;
    }
}

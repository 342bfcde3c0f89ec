package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for material's AppBarLayout as its insets listener reads it: the private lastInsets
 * and statusBarForeground, and the package-private getTopInset().
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public WindowInsetsCompat lastInsets;
    public Drawable statusBarForeground;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getSystemWindowInsetTop() : 0;
    }
}

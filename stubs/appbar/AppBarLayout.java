package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for material's AppBarLayout as its insets listener reads it: the private last insets r
 * and status-bar foreground F, and the package-private getTopInset().
 */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public WindowInsetsCompat r;
    public Drawable F;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return r != null ? r.getSystemWindowInsetTop() : 0;
    }
}

package e5;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Stand-in for material's ScrimInsetsFrameLayout as NavigationView is one: its package-private
 * insets m and inset foreground l, and NavigationView's private menu presenter t.
 */
public class t extends FrameLayout {
    public Rect m;
    public Drawable l;
    public q_2 t;

    public t(Context context) {
        super(context);
    }
}

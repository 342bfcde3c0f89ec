package navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

/**
 * Stand-in for material's ScrimInsetsFrameLayout as NavigationView is one: its package-private
 * insets and inset foreground, and NavigationView's private menu presenter.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {
    public Rect insets;
    public Drawable insetForeground;
    public NavigationMenuPresenter presenter;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }
}

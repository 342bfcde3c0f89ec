package navigation;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for material's NavigationMenuPresenter fields that its insets code touches:
 * paddingTopDefault, the default top padding; menuView, the menu view; headerLayout, the header
 * layout; updateTopPadding().
 */
public class NavigationMenuPresenter {
    public int paddingTopDefault;
    public View menuView;
    public View headerLayout;

    public void updateTopPadding() {
        int top = headerLayout instanceof ViewGroup && ((ViewGroup) headerLayout).getChildCount() == 0 ? paddingTopDefault : 0;
        menuView.setPadding(0, top, 0, menuView.getPaddingBottom());
    }
}

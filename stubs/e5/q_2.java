package e5;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for material's NavigationMenuPresenter fields that its insets code touches: K, the
 * default top padding; l, the menu view; m, the header layout; a(), updateTopPadding.
 */
public class q_2 {
    public int K;
    public View l;
    public View m;

    public void a() {
        int top = m instanceof ViewGroup && ((ViewGroup) m).getChildCount() == 0 ? K : 0;
        l.setPadding(0, top, 0, l.getPaddingBottom());
    }
}

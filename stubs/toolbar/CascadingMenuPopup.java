package toolbar;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for appcompat's package-private CascadingMenuPopup: subMenuHoverHandler, the sub-menu
 * hover handler; showingMenus, the showing menus (CascadingMenuInfo each).
 */
public class CascadingMenuPopup {
    public final Handler subMenuHoverHandler = new Handler(Looper.getMainLooper());
    public final List<CascadingMenuInfo> showingMenus = new ArrayList<>();
}

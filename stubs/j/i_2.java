package j;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for appcompat's package-private CascadingMenuPopup: r, the sub-menu hover handler; t, the
 * showing menus (h_2 each).
 */
public class i_2 {
    public final Handler r = new Handler(Looper.getMainLooper());
    public final List<h_2> t = new ArrayList<>();
}

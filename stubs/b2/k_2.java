package b2;

import androidx.viewpager2.widget.ViewPager2;

/** Stand-in for viewpager2's package-private PageAwareAccessibilityProvider: e, its pager. */
public class k_2 {
    public final ViewPager2 e;

    public k_2(ViewPager2 pager) {
        this.e = pager;
    }
}

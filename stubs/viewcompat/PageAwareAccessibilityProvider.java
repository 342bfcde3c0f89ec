package viewcompat;

import androidx.viewpager2.widget.ViewPager2;

/** Stand-in for viewpager2's package-private PageAwareAccessibilityProvider: its pager. */
public class PageAwareAccessibilityProvider {
    public final ViewPager2 viewPager;

    public PageAwareAccessibilityProvider(ViewPager2 pager) {
        this.viewPager = pager;
    }
}

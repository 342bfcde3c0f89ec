/*
 * Exercises SwitchDelegate.perform with two action codes. Code 7 with a DrawerLayout closes an
 * open drawer, and code 0 with a PageAwareAccessibilityProvider turns a ViewPager2 back one page.
 * Each case builds real views in a Robolectric activity, calls perform on the target view, and
 * checks both the returned boolean and the view's state afterwards.
 */
package app.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchDelegateTest {
    @Test
    public void closeDrawerActionClosesAnOpenDrawerUnlessLockedOpen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DrawerLayout drawerLayout = new DrawerLayout(activity);
        View drawer = new View(activity);
        drawerLayout.addView(new View(activity), new DrawerLayout.LayoutParams(-1, -1));
        // START gravity on this 200 px child is what makes DrawerLayout treat it as a drawer
        // rather than as content.
        drawerLayout.addView(drawer, new DrawerLayout.LayoutParams(200, -1, Gravity.START));
        activity.setContentView(drawerLayout);
        SwitchDelegate close = new SwitchDelegate(7, drawerLayout);

        drawerLayout.openDrawer(drawer, false);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN, drawer);
        // While the drawer is locked open, the close is refused and reported as not handled.
        assertFalse(close.perform(drawer, null));
        assertTrue(drawerLayout.isDrawerOpen(drawer));

        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, drawer);
        assertTrue(close.perform(drawer, null));
        // The close can animate, so the main looper is drained before the drawer state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawerLayout.isDrawerOpen(drawer));
        // An already closed drawer gives false, so the result reports whether a close actually
        // happened.
        assertFalse(close.perform(drawer, null));
    }

    @Test
    public void pageBackActionMovesOnePageBackOnlyWithUserInput() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(pager);
        // Runs pending layout so the pager holds its three pages before it jumps straight to the
        // last one, index 2.
        shadowOf(Looper.getMainLooper()).idle();
        pager.setCurrentItem(2, false);
        SwitchDelegate pageBack = new SwitchDelegate(0, new viewcompat.PageAwareAccessibilityProvider(pager));

        assertTrue(pageBack.perform(pager, null));
        assertEquals(1, pager.getCurrentItem());

        pager.setUserInputEnabled(false);
        // With user input disabled, the action still reports true, but the page stays at 1.
        assertTrue(pageBack.perform(pager, null));
        assertEquals(1, pager.getCurrentItem());
    }
}

/*
 * Checks that PopupRunnable, run against a delegate with pending panel-menu flags, calls
 * doInvalidatePanelMenu once for each set flag and then clears both the flag mask and the posted
 * marker.
 */
package app.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupRunnableTest {
    @Test
    public void invalidatesTheFlaggedPanelsOnceAndClearsThePendingState() {
        List<Integer> invalidated = new ArrayList<>();
        AppCompatDelegateImpl delegate = new AppCompatDelegateImpl() {
            @Override
            public void doInvalidatePanelMenu(int featureId) {
                invalidated.add(featureId);
            }
        };
        delegate.invalidatePanelMenuFeatures = 1 | 4096;
        delegate.invalidatePanelMenuPosted = true;
        PopupRunnable runnable = new PopupRunnable(delegate, 0);
        runnable.run();
        // Flag 1 leads to feature 0 and flag 4096 to feature 108, called in that order.
        assertEquals(Arrays.asList(0, 108), invalidated);
        assertEquals(0, delegate.invalidatePanelMenuFeatures);
        assertFalse(delegate.invalidatePanelMenuPosted);

        delegate.invalidatePanelMenuFeatures = 4096;
        // The same runnable runs again on fresh flags, so running it once does not use it up.
        runnable.run();
        assertEquals(Arrays.asList(0, 108, 108), invalidated);
    }
}

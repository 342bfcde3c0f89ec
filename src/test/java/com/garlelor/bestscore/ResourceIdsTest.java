/*
 * Checks under Robolectric that the fixed id DrawableRes.abc_switch_thumb_material still names the
 * resource of that name in the linked resources, and that a drawable loads from it.
 */
package com.garlelor.bestscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.DrawableRes;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /** The splash's resource check loads this id: the linked resources keep its value. */
    @Test
    public void pinnedDrawableIdLoadsFromTheLinkedResources() {
        Context context = RuntimeEnvironment.getApplication();
        // Comparing the entry name catches an id that now points at a different resource, which
        // loading the drawable alone would not notice.
        assertEquals("abc_switch_thumb_material",
                context.getResources().getResourceEntryName(DrawableRes.abc_switch_thumb_material));
        assertNotNull(ContextCompat.getDrawable(context, DrawableRes.abc_switch_thumb_material));
    }
}

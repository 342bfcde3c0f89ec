/*
 * Re-exports one dimension resource ID from the generated R class.
 */
package app.res;

import com.garlelor.bestscore.R;

public abstract class DimenRes {

    public static final int m3_carousel_debug_keyline_width = R.dimen.m3_carousel_debug_keyline_width;
}

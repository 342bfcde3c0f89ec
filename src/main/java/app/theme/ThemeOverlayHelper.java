package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import i.e_2;

import app.res.b_2;

public abstract class ThemeOverlayHelper {
   public static final int[] themeAndOverlayAttrs;
   public static final int[] overlayAttrs;

   public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
      int overlayId = array.getResourceId(0, 0);
      array.recycle();
      // An id of 0 means the attribute is unset. A context that is already an e_2 with the same a
      // is returned as is, so the overlay is not applied twice.
      boolean alreadyWrapped = context instanceof e_2 && ((e_2)context).a == overlayId;
      if (overlayId != 0 && !alreadyWrapped) {
         e_2 wrapped = new e_2(context, overlayId);
         // Index 0 is android:theme and index 1 b_2.theme, matching the static array order; the
         // first non-zero one wins.
         array = context.obtainStyledAttributes(attributeSet, themeAndOverlayAttrs);
         int themeId = array.getResourceId(0, 0);
         int fallbackThemeId = array.getResourceId(1, 0);
         array.recycle();
         if (themeId == 0) {
            themeId = fallbackThemeId;
         }

         if (themeId != 0) {
            // With force true, the view's own theme overrides values the overlay set.
            wrapped.getTheme().applyStyle(themeId, true);
         }

         return wrapped;
      } else {
         return context;
      }
   }

   static {
      // 16842752 is android.R.attr.theme
      int[] attrs = new int[]{16842752, b_2.theme};
      themeAndOverlayAttrs = attrs;
      attrs = new int[]{b_2.materialThemeOverlay};
      overlayAttrs = attrs;
   }
}

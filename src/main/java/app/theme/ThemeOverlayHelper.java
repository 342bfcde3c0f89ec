package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.garlelor.bestscore.R;

public abstract class ThemeOverlayHelper {
   public static final int[] themeAndOverlayAttrs;
   public static final int[] overlayAttrs;

   public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      TypedArray array = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
      int overlayId = array.getResourceId(0, 0);
      array.recycle();
      // An id of 0 means the attribute is unset. A context that is already a ContextThemeWrapper with the same theme
      // is returned as is, so the overlay is not applied twice.
      boolean alreadyWrapped = context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == overlayId;
      if (overlayId != 0 && !alreadyWrapped) {
         ContextThemeWrapper wrapped = new ContextThemeWrapper(context, overlayId);
         // Index 0 is android:theme and index 1 R.attr.theme, matching the static array order; the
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
      int[] attrs = new int[]{android.R.attr.theme, R.attr.theme};
      themeAndOverlayAttrs = attrs;
      attrs = new int[]{R.attr.materialThemeOverlay};
      overlayAttrs = attrs;
   }
}

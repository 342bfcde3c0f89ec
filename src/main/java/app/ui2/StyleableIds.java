/*
 * Attribute arrays for the BannerView and SingleNativeView styleables, each paired with the index
 * constants that locate its attributes in a TypedArray obtained with that array.
 */
package app.ui2;

public abstract class StyleableIds {
   /**
    * Each index is the attribute's position in the matching array, so 0 and 1 read the first and
    * second entries.
    */
   public static final int BannerView_admob_bannerId = 0;
   public static final int BannerView_tencent_bannerId = 1;
   public static final int[] BannerView = com.garlelor.bestscore.R.styleable.BannerView;
   public static final int SingleNativeView_admob_nativeId = 0;
   public static final int SingleNativeView_tencent_nativeId = 1;
   public static final int[] SingleNativeView = new int[]{2130968621, 2130969655};
}

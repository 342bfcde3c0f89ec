/*
 * Layout resource ids for the ad and splash layouts, written as literal ints rather than R
 * references. They stay correct only while the resource table assigns these same values.
 */
package app.ui2;

public abstract class LayoutIds {
   public static final int ad_activity_splash = 2131492900;
   public static final int ad_banner_layout = 2131492901;
   public static final int native_admob = 2131493007;
   public static final int native_my_ad = 2131493008;
   public static final int native_splash = 2131493009;
   public static final int rotation_ad_layout = 2131493019;
   public static final int rotation_native_admob = 2131493020;
}

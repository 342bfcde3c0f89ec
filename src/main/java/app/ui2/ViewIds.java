/*
 * View ids used by the ad and splash layouts, written as literal ints. findViewById finds a view
 * only while these equal the ids generated for those layouts.
 */
package app.ui2;

public abstract class ViewIds {
   /**
    * The ad_ ids cover the parts of one native ad view, such as the icon, headline, body, media,
    * rating and call to action.
    */
   public static final int ad_advertiser = 2131296343;
   public static final int ad_app_icon = 2131296344;
   public static final int ad_body = 2131296345;
   public static final int ad_call_to_action = 2131296346;
   public static final int ad_close = 2131296347;
   public static final int ad_container = 2131296348;
   public static final int ad_headline = 2131296349;
   public static final int ad_linear1 = 2131296350;
   public static final int ad_media = 2131296351;
   public static final int ad_price = 2131296352;
   public static final int ad_stars = 2131296355;
   public static final int ad_store = 2131296356;
   public static final int admob_native_view = 2131296361;
   public static final int app_logo = 2131296376;
   public static final int banner_container = 2131296389;
   /**
    * The my_ad_ ids form a separate group, with their own icon, name, close control, image and
    * title views.
    */
   public static final int my_ad_app_icon = 2131296686;
   public static final int my_ad_app_name = 2131296687;
   public static final int my_ad_close = 2131296688;
   public static final int my_ad_img = 2131296689;
   public static final int my_ad_linear1 = 2131296690;
   public static final int my_ad_title = 2131296691;
   public static final int my_native_down = 2131296692;
   /**
    * The splash_ ids and timer_text are looked up on the splash screen, apart from the ad views.
    */
   public static final int splash_app_name = 2131296840;
   public static final int splash_logo = 2131296841;
   public static final int timer_text = 2131296910;
   public static final int view_banner = 2131296950;
   public static final int view_dot = 2131296951;
}

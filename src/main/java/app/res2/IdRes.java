/*
 * Collects the view IDs that the app passes to findViewById, as ShareDialog does with share_link.
 * As static final ints with constant values, they are compile-time constants. The compiler copies
 * each value into every class that uses it, so a changed value reaches those classes only after
 * they are built again.
 */
package app.res2;

/** R.ID */
public abstract class IdRes {
	/**
	 * ID constants; each value must equal the generated ID, or lookups find the wrong view or
	 * none.
	 */
	public static final int about_logo = 2131296274;
	public static final int about_record = 2131296275;
	public static final int about_record_link = 2131296276;
	public static final int about_version = 2131296277;
	public static final int action_copy = 2131296324;
	public static final int action_help = 2131296326;
	public static final int action_share = 2131296337;
	public static final int add_image_title = 2131296358;

	public static final int base_menu_loading = 2131296391;
	public static final int b = 2131296386;
	public static final int c = 2131296410;

	public static final int column_line = 2131296434;
	public static final int copy_bottom = 2131296444;
	/**
	 * dialog_confirm1 and dialog_confirm2 are separate values from dialog_confirm further down;
	 * looking up the wrong one finds a different view or none.
	 */
	public static final int dialog_confirm1 = 2131296471;
	public static final int dialog_confirm2 = 2131296472;
	public static final int dialog_copy = 2131296473;
	public static final int dialog_corrected_input = 2131296474;
	public static final int dialog_error_input = 2131296476;
	public static final int dialog_reset = 2131296482;
	/**
	 * dialog_share also exists in LayoutRes with a different value, so the class name decides
	 * which one is meant.
	 */
	public static final int dialog_share = 2131296483;
	public static final int dialog_sub = 2131296484;
	public static final int dialog_sure = 2131296485;
	public static final int edit_title = 2131296510;

	public static final int full_image = 2131296537;
	public static final int help_close = 2131296554;

	public static final int help_message = 2131296556;
	public static final int help_title = 2131296557;
	public static final int icp_close = 2131296569;
	public static final int img_tip = 2131296575;
	public static final int input_layout = 2131296581;
	public static final int l3 = 2131296591;
	public static final int language_root = 2131296598;
	public static final int language_status = 2131296599;
	public static final int line1 = 2131296608;
	public static final int loading_text = 2131296618;
	public static final int main_switch = 2131296620;
	public static final int menu_language_text = 2131296646;
	public static final int no_tip = 2131296717;
	public static final int now_language = 2131296724;
	public static final int perm_d_info = 2131296759;
	public static final int perm_d_neg = 2131296760;
	public static final int perm_d_pos = 2131296761;
	public static final int perm_d_title = 2131296762;
	public static final int privacy_text = 2131296769;
	public static final int radio_group = 2131296775;
	public static final int suggest_img = 2131296866;
	public static final int suggest_input_layout = 2131296871;
	public static final int tip_popup_text = 2131296911;
	public static final int type_layout = 2131296930;
	public static final int type_title = 2131296933;
	/**
	 * The six update_ IDs hold consecutive values, update_cancel the lowest and update_title the
	 * highest.
	 */
	public static final int update_cancel = 2131296938;
	public static final int update_info = 2131296939;
	public static final int update_link = 2131296940;
	public static final int update_sure = 2131296941;
	public static final int update_time = 2131296942;
	public static final int update_title = 2131296943;
	/**
	 * Declaration order means nothing, because lookups go by value; keep each value unique, since
	 * two names sharing one would find the same view.
	 */
	public static final int app_info = 2131296374;
	public static final int app_loading = 2131296375;
	public static final int app_logo = 2131296376;
	public static final int app_name = 2131296377;
	public static final int app_size = 2131296378;
	/**
	 * The mode_ values are not in name order here: mode_auto is the lowest and mode_light the
	 * highest. This matters only when reading, since lookups use the value.
	 */
	public static final int mode_light = 2131296654;
	public static final int mode_dark = 2131296653;
	public static final int mode_auto = 2131296651;
	public static final int mode_cancel = 2131296652;
	/**
	 * dialog_message_info is one above dialog_message. The names are easy to confuse, and each
	 * finds only its own view.
	 */
	public static final int dialog_message_info = 2131296478;
	public static final int dialog_delete = 2131296475;
	public static final int dialog_replace = 2131296481;
	public static final int dialog_message = 2131296477;
	public static final int dialog_positive = 2131296480;
	public static final int dialog_negative = 2131296479;
	public static final int dialog_title = 2131296486;
	public static final int dialog_confirm = 2131296470;
	public static final int dialog_cancel = 2131296469;
	public static final int email_btn = 2131296512;
	/**
	 * share_link is the view ShareDialog looks up and hooks its share action to. share_apk is a
	 * different value and does not reach that action.
	 */
	public static final int share_link = 2131296815;
	public static final int share_apk = 2131296814;
	public static final int l1 = 2131296589;
	public static final int l2 = 2131296590;
	public static final int input_title = 2131296582;
	public static final int input = 2131296580;
	public static final int t1 = 2131296875;
	public static final int t2 = 2131296876;
	public static final int t3 = 2131296877;
	public static final int t = 2131296874;
	/**
	 * The language_ IDs are split across the class, with language_root and language_status above
	 * these. Keep any new one distinct from both groups.
	 */
	public static final int language_progress = 2131296596;
	public static final int language_text = 2131296600;
	public static final int language_tool_bar = 2131296601;
	public static final int language_check = 2131296593;
	public static final int language_name = 2131296594;
	public static final int language_name2 = 2131296595;
	public static final int language_recycler = 2131296597;
	/**
	 * action_reset and action_search belong with the action_ IDs near the top; their values lie
	 * between action_help and action_share.
	 */
	public static final int action_reset = 2131296335;
	public static final int action_search = 2131296336;
	public static final int help_frame = 2131296555;
	public static final int help_tool_bar = 2131296558;
	public static final int privacy_web = 2131296771;
	public static final int privacy_indicator = 2131296768;
	public static final int privacy_toolbar = 2131296770;
	/**
	 * suggest_image and suggest_img are different values with near-alike names, as are
	 * suggest_img1 to suggest_img3; mixing them up in a lookup finds another view.
	 */
	public static final int suggest_image = 2131296865;
	public static final int suggest_edit = 2131296864;
	public static final int suggest_btn = 2131296863;
	public static final int suggest_img1 = 2131296867;
	public static final int suggest_img2 = 2131296868;
	public static final int suggest_img3 = 2131296869;
	public static final int suggest_indicator = 2131296870;
	public static final int suggest_toolbar = 2131296872;
	public static final int trace_input_layout = 2131296920;
	public static final int type_tip = 2131296932;
	public static final int type_select = 2131296931;
}

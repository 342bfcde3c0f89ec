/*
 * Holds drawable resource IDs as int constants for code to pass to Android resource lookups. Every
 * field has a constant initializer, so the values are compile-time constants copied into the
 * classes that read them. Changing a value here takes effect in those callers only once they are
 * recompiled. The class is abstract and has no members besides these constants.
 */
package app.res2;

/** R.DRAWABLE */
public abstract class DrawableRes {
	public static final int ic_about_us = 2131231116;

	public static final int ic_agreement = 2131231118;

	public static final int ic_agreement2 = 2131231119;

	public static final int ic_bright_screen = 2131231122;

	public static final int ic_close = 2131231131;

	public static final int ic_collection_star = 2131231132;

	public static final int ic_copy = 2131231133;

	public static final int ic_dark_mode = 2131231134;

	public static final int ic_evaluate = 2131231136;

	public static final int ic_help = 2131231139;

	public static final int ic_help2 = 2131231140;

	public static final int ic_help_text = 2131231141;

	public static final int ic_icp = 2131231143;

	public static final int ic_language = 2131231145;

	public static final int ic_loading = 2131231149;

	/**
	 * Each mode icon here is paired with a _select variant that has its own separate ID.
	 */
	public static final int ic_mode_auto = 2131231153;

	public static final int ic_mode_auto_select = 2131231154;

	public static final int ic_mode_dark = 2131231155;

	public static final int ic_mode_dark_select = 2131231156;

	public static final int ic_mode_light = 2131231157;

	public static final int ic_mode_light_select = 2131231158;

	public static final int ic_mode_select = 2131231159;

	public static final int ic_more = 2131231160;

	public static final int ic_number_local = 2131231171;

	public static final int ic_privacy = 2131231174;

	public static final int ic_privacy_set = 2131231175;

	public static final int ic_reset = 2131231176;

	public static final int ic_search = 2131231180;

	public static final int ic_share = 2131231182;

	public static final int ic_specific = 2131231183;

	public static final int ic_suggest = 2131231184;

	public static final int ic_time = 2131231185;

	public static final int ic_tip2 = 2131231186;

	public static final int ic_up_line = 2131231187;

	public static final int ic_version_vip = 2131231189;

	public static final int load_anim = 2131231190;

	/**
	 * These mode_*_select IDs are distinct from the ic_mode_*_select ones above, although the
	 * names are close.
	 */
	public static final int mode_auto_select = 2131231214;

	public static final int mode_bg_select = 2131231215;

	public static final int mode_dark_select = 2131231216;

	public static final int mode_light_select = 2131231217;

	public static final int shape_round = 2131231272;

	public static final int skip_text_bg = 2131231274;

	public static final int suggest_type_bg = 2131231275;

	public static final int tip_popp_bg = 2131231277;

	public static final int version_bg = 2131231280;

	/**
	 * The entries from here on are listed out of numeric order. Lookups use only the value, so the
	 * order in the source has no effect.
	 */
	public static final int base_add_img = 2131230846;
	public static final int ic_failed = 2131231137;
	public static final int ic_language_select = 2131231146;

	public static final int bottom_border_shape = 2131230847;
	public static final int bottom_dialog_bg = 2131230848;
	public static final int custom_dialog_bg = 2131231104;
	public static final int divider = 2131231110;
	public static final int divider_ver = 2131231111;
}

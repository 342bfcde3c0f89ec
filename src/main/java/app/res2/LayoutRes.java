/*
 * Holds layout resource IDs as compile-time int constants for inflating views. The names
 * activity_help and menu_language also appear in MenuRes with different values. The class prefix
 * therefore decides which resource type is referenced, and mixing the two classes up yields an ID
 * of the wrong resource type.
 */
package app.res2;

/** R.LAYOUT */
public abstract class LayoutRes {
	public static final int delete_tip_pop = 2131492909;

	public static final int dialog_full_view = 2131492929;
	public static final int dialog_help = 2131492930;
	public static final int dialog_icp = 2131492931;
	public static final int dialog_loading = 2131492933;
	public static final int dialog_permission_layout = 2131492934;
	public static final int dialog_privacy = 2131492935;
	public static final int dialog_select_copy = 2131492937;
	public static final int dialog_share_copy = 2131492939;

	public static final int dialog_three_btn = 2131492941;
	public static final int dialog_update = 2131492942;
	public static final int dialog_word_error = 2131492943;
	public static final int item_language_text = 2131492949;
	public static final int item_suggest_img = 2131492951;
	public static final int language_dialog = 2131492952;
	public static final int loading_menu_main = 2131492953;
	/**
	 * This is not the same value as MenuRes.menu_language, so use it only where a layout is
	 * expected.
	 */
	public static final int menu_language = 2131492973;
	public static final int no_tip_dialog = 2131493011;

	public static final int switch_layout_main = 2131493025;
	public static final int tip_text_popup = 2131493026;
	public static final int tip_text_popup_copy_btn = 2131493027;
	/**
	 * Differs from MenuRes.activity_help despite the shared name.
	 */
	public static final int activity_help = 2131492892;
	public static final int activity_language = 2131492894;
	public static final int activity_privacy = 2131492897;
	public static final int activity_suggest = 2131492899;
	public static final int bottom_mode_dialog = 2131492904;
	public static final int dialog_custom_layout = 2131492928;
	public static final int dialog_input = 2131492932;
	/**
	 * dialog_share here differs from IdRes.dialog_share, so do not swap the two.
	 */
	public static final int dialog_share = 2131492938;
	public static final int dialog_suggest_image = 2131492940;
	public static final int empty_language_view = 2131492945;
	public static final int item_language = 2131492948;
}

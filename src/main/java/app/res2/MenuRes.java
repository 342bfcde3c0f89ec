/*
 * Holds menu resource IDs as compile-time int constants, separate from the like-named LayoutRes
 * entries.
 */
package app.res2;

/** R.MENU */
public abstract class MenuRes {

	public static final int menu_search = 2131623939;
	public static final int menu_share_copy = 2131623940;
	public static final int activity_help = 2131623936;
	public static final int menu_language = 2131623938;
}

/*
 * Holds integer style resource identifiers as constants, one per dialog and image style, so code
 * can refer to a style by name instead of by its number.
 */
package app.res2;

public abstract class StyleRes {
    public static final int FullScreenDialogTheme = 2131951906;
    public static final int bottomDialog = 2131952737;
    public static final int bottomDialogNoMargin = 2131952738;
    public static final int circleImageStyle = 2131952739;
    public static final int customDialog;
    public static final int customDialog2 = 2131952741;
    public static final int roundImageStyle = 2131952743;
    public static final int roundImageStyle2 = 2131952744;

    static {
        customDialog = 2131952740;
    }
}

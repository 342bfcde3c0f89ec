/*
 * Holds int identifier constants, one per named attribute, that other code reads by field name.
 * Each field is a compile-time constant, so Java copies its value into every class that reads it,
 * and a changed value takes effect only in code compiled again against this class. Values rise
 * with each field down the list and no two are equal, but they skip numbers in many places.
 */
package attrs;

/**
 * Abstract with only static members, so it acts as a namespace and is never instantiated. Every
 * value fits in a positive int, since the largest, 2130969827, is below 2147483647.
 */
public abstract class AttrIds {
    /**
     * The opening fields run in steps of one from 2130968578. Treat each value as opaque and copy
     * it exactly rather than working it out from a neighbour.
     */
    public static final int actionBarDivider = 2130968578;
    public static final int actionBarItemBackground = 2130968579;
    public static final int actionBarPopupTheme = 2130968580;
    public static final int actionBarSize = 2130968581;
    public static final int actionBarSplitStyle = 2130968582;
    public static final int actionBarStyle = 2130968583;
    public static final int actionBarTabBarStyle = 2130968584;
    public static final int actionBarTabStyle = 2130968585;
    public static final int actionBarTabTextStyle = 2130968586;
    public static final int actionBarTheme = 2130968587;
    public static final int actionBarWidgetTheme = 2130968588;
    public static final int actionButtonStyle = 2130968589;
    public static final int actionDropDownStyle = 2130968590;
    public static final int actionLayout = 2130968591;
    public static final int actionMenuTextAppearance = 2130968592;
    public static final int actionMenuTextColor = 2130968593;
    public static final int actionModeBackground = 2130968594;
    public static final int actionModeCloseButtonStyle = 2130968595;
    public static final int actionModeCloseContentDescription = 2130968596;
    public static final int actionModeCloseDrawable = 2130968597;
    public static final int actionModeCopyDrawable = 2130968598;
    public static final int actionModeCutDrawable = 2130968599;
    public static final int actionModeFindDrawable = 2130968600;
    public static final int actionModePasteDrawable = 2130968601;
    public static final int actionModePopupWindowStyle = 2130968602;
    public static final int actionModeSelectAllDrawable = 2130968603;
    public static final int actionModeShareDrawable = 2130968604;
    public static final int actionModeSplitBackground = 2130968605;
    public static final int actionModeStyle = 2130968606;
    public static final int actionModeTheme = 2130968607;
    public static final int actionModeWebSearchDrawable = 2130968608;
    public static final int actionOverflowButtonStyle = 2130968609;
    public static final int actionOverflowMenuStyle = 2130968610;
    public static final int actionProviderClass = 2130968611;
    /**
     * The sequence breaks here: actionProviderClass is 2130968611 and actionViewClass is
     * 2130968613, so adding one to a neighbour's value does not give the next field's id.
     */
    public static final int actionViewClass = 2130968613;
    public static final int activityChooserViewStyle = 2130968615;
    public static final int alertDialogButtonGroupStyle = 2130968622;
    public static final int alertDialogCenterButtons = 2130968623;
    public static final int alertDialogStyle = 2130968624;
    public static final int alertDialogTheme = 2130968625;
    public static final int allowStacking = 2130968626;
    public static final int alphabeticModifiers = 2130968628;
    public static final int arrowHeadLength = 2130968638;
    public static final int arrowShaftLength = 2130968639;
    public static final int autoCompleteTextViewStyle = 2130968643;
    public static final int autoSizeMaxTextSize = 2130968645;
    public static final int autoSizeMinTextSize = 2130968646;
    public static final int autoSizePresetSizes = 2130968647;
    public static final int autoSizeStepGranularity = 2130968648;
    public static final int autoSizeTextType = 2130968649;
    /**
     * These fields are compile-time constants, so they can serve as case labels in a switch, and
     * because all values are distinct no two labels collide.
     */
    public static final int background = 2130968652;
    public static final int backgroundSplit = 2130968659;
    public static final int backgroundStacked = 2130968660;
    public static final int backgroundTint = 2130968661;
    public static final int backgroundTintMode = 2130968662;
    public static final int barLength = 2130968680;
    public static final int borderlessButtonStyle = 2130968700;
    public static final int buttonBarButtonStyle = 2130968719;
    public static final int buttonBarNegativeButtonStyle = 2130968720;
    public static final int buttonBarNeutralButtonStyle = 2130968721;
    public static final int buttonBarPositiveButtonStyle = 2130968722;
    public static final int buttonBarStyle = 2130968723;
    public static final int buttonCompat = 2130968724;
    public static final int buttonGravity = 2130968725;
    public static final int buttonIconDimen = 2130968727;
    public static final int buttonPanelSideLayout = 2130968730;
    public static final int buttonStyle = 2130968732;
    public static final int buttonStyleSmall = 2130968733;
    public static final int buttonTint = 2130968734;
    public static final int buttonTintMode = 2130968735;
    /**
     * Names sort with uppercase before lowercase, so checkMarkTintMode (2130968758) comes before
     * checkboxStyle (2130968759), and values ascend along that order.
     */
    public static final int checkMarkCompat = 2130968756;
    public static final int checkMarkTint = 2130968757;
    public static final int checkMarkTintMode = 2130968758;
    public static final int checkboxStyle = 2130968759;
    public static final int checkedTextViewStyle = 2130968770;
    public static final int closeIcon = 2130968805;
    public static final int closeItemLayout = 2130968812;
    public static final int collapseContentDescription = 2130968813;
    public static final int collapseIcon = 2130968814;
    public static final int color = 2130968824;
    public static final int colorAccent = 2130968825;
    public static final int colorBackgroundFloating = 2130968826;
    public static final int colorButtonNormal = 2130968827;
    public static final int colorControlActivated = 2130968829;
    public static final int colorControlHighlight = 2130968830;
    public static final int colorControlNormal = 2130968831;
    public static final int colorError = 2130968832;
    public static final int colorPrimary = 2130968857;
    public static final int colorPrimaryDark = 2130968859;
    public static final int colorSwitchThumbNormal = 2130968881;
    public static final int commitIcon = 2130968886;
    public static final int contentDescription = 2130968896;
    public static final int contentInsetEnd = 2130968897;
    public static final int contentInsetEndWithActions = 2130968898;
    public static final int contentInsetLeft = 2130968899;
    public static final int contentInsetRight = 2130968900;
    public static final int contentInsetStart = 2130968901;
    public static final int contentInsetStartWithNavigation = 2130968902;
    public static final int controlBackground = 2130968912;
    public static final int customNavigationLayout = 2130968943;
    public static final int defaultQueryHint = 2130968953;
    public static final int dialogCornerRadius = 2130968959;
    public static final int dialogPreferredPadding = 2130968960;
    public static final int dialogTheme = 2130968961;
    public static final int displayOptions = 2130968962;
    public static final int divider = 2130968963;
    public static final int dividerHorizontal = 2130968965;
    public static final int dividerPadding = 2130968968;
    public static final int dividerVertical = 2130968970;
    public static final int drawableBottomCompat = 2130968975;
    public static final int drawableEndCompat = 2130968976;
    public static final int drawableLeftCompat = 2130968977;
    public static final int drawableRightCompat = 2130968978;
    public static final int drawableSize = 2130968979;
    public static final int drawableStartCompat = 2130968980;
    public static final int drawableTint = 2130968981;
    public static final int drawableTintMode = 2130968982;
    public static final int drawableTopCompat = 2130968983;
    public static final int drawerArrowStyle = 2130968984;
    /**
     * dropDownListViewStyle and dropdownListPreferredItemHeight differ only in the case of one
     * letter. Java identifiers are case-sensitive, so they are separate fields with separate
     * values (2130968988 and 2130968989).
     */
    public static final int dropDownListViewStyle = 2130968988;
    public static final int dropdownListPreferredItemHeight = 2130968989;
    public static final int editTextBackground = 2130968992;
    public static final int editTextColor = 2130968993;
    public static final int editTextStyle = 2130968994;
    public static final int elevation = 2130968995;
    public static final int emojiCompatEnabled = 2130968999;
    public static final int expandActivityOverflowButtonDrawable = 2130969022;
    public static final int firstBaselineToTopHeight = 2130969055;
    public static final int fontFamily = 2130969091;
    public static final int fontVariationSettings = 2130969100;
    public static final int gapBetweenBars = 2130969106;
    public static final int goIcon = 2130969108;
    public static final int height = 2130969113;
    public static final int hideOnContentScroll = 2130969121;
    public static final int homeAsUpIndicator = 2130969127;
    public static final int homeLayout = 2130969128;
    public static final int icon = 2130969132;
    public static final int iconTint = 2130969138;
    public static final int iconTintMode = 2130969139;
    public static final int iconifiedByDefault = 2130969140;
    public static final int imageButtonStyle = 2130969145;
    public static final int indeterminateProgressStyle = 2130969151;
    public static final int initialActivityCount = 2130969157;
    public static final int isLightTheme = 2130969159;
    public static final int itemPadding = 2130969173;
    public static final int lastBaselineToBottomHeight = 2130969201;
    public static final int layout = 2130969203;
    public static final int lineHeight = 2130969280;
    public static final int listChoiceBackgroundIndicator = 2130969283;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969284;
    public static final int listChoiceIndicatorSingleAnimated = 2130969285;
    public static final int listDividerAlertDialog = 2130969286;
    public static final int listItemLayout = 2130969287;
    public static final int listLayout = 2130969288;
    public static final int listMenuViewStyle = 2130969289;
    public static final int listPopupWindowStyle = 2130969290;
    public static final int listPreferredItemHeight = 2130969291;
    public static final int listPreferredItemHeightLarge = 2130969292;
    public static final int listPreferredItemHeightSmall = 2130969293;
    public static final int listPreferredItemPaddingEnd = 2130969294;
    public static final int listPreferredItemPaddingLeft = 2130969295;
    public static final int listPreferredItemPaddingRight = 2130969296;
    public static final int listPreferredItemPaddingStart = 2130969297;
    /**
     * logo is 2130969298 and logoDescription is 2130969300, another gap in the sequence.
     */
    public static final int logo = 2130969298;
    public static final int logoDescription = 2130969300;
    public static final int maxButtonHeight = 2130969355;
    public static final int measureWithLargestChild = 2130969364;
    public static final int menu = 2130969365;
    public static final int multiChoiceItemLayout = 2130969427;
    public static final int navigationContentDescription = 2130969428;
    public static final int navigationIcon = 2130969429;
    public static final int navigationMode = 2130969431;
    public static final int numericModifiers = 2130969438;
    public static final int overlapAnchor = 2130969447;
    public static final int paddingBottomNoButtons = 2130969449;
    public static final int paddingEnd = 2130969451;
    public static final int paddingStart = 2130969454;
    public static final int paddingTopNoTitle = 2130969456;
    public static final int panelBackground = 2130969458;
    public static final int panelMenuListTheme = 2130969459;
    public static final int panelMenuListWidth = 2130969460;
    public static final int popupMenuStyle = 2130969480;
    public static final int popupTheme = 2130969481;
    public static final int popupWindowStyle = 2130969482;
    public static final int preserveIconSpacing = 2130969486;
    public static final int progressBarPadding = 2130969488;
    public static final int progressBarStyle = 2130969489;
    public static final int queryBackground = 2130969493;
    public static final int queryHint = 2130969494;
    public static final int radioButtonStyle = 2130969496;
    public static final int ratingBarStyle = 2130969498;
    public static final int ratingBarStyleIndicator = 2130969499;
    public static final int ratingBarStyleSmall = 2130969500;
    public static final int searchHintIcon = 2130969522;
    public static final int searchIcon = 2130969523;
    public static final int searchViewStyle = 2130969525;
    public static final int seekBarStyle = 2130969526;
    public static final int selectableItemBackground = 2130969527;
    public static final int selectableItemBackgroundBorderless = 2130969528;
    public static final int showAsAction = 2130969546;
    public static final int showDividers = 2130969548;
    public static final int showText = 2130969551;
    public static final int showTitle = 2130969552;
    public static final int singleChoiceItemLayout = 2130969560;
    public static final int spinBars = 2130969569;
    public static final int spinnerDropDownItemStyle = 2130969570;
    public static final int spinnerStyle = 2130969571;
    public static final int splitTrack = 2130969572;
    public static final int srcCompat = 2130969578;
    public static final int state_above_anchor = 2130969588;
    public static final int subMenuArrow = 2130969602;
    public static final int submitBackground = 2130969607;
    public static final int subtitle = 2130969608;
    public static final int subtitleTextAppearance = 2130969610;
    public static final int subtitleTextColor = 2130969611;
    public static final int subtitleTextStyle = 2130969612;
    public static final int suggestionRowLayout = 2130969616;
    public static final int switchMinWidth = 2130969617;
    public static final int switchPadding = 2130969618;
    public static final int switchStyle = 2130969619;
    public static final int switchTextAppearance = 2130969620;
    public static final int textAllCaps = 2130969656;
    public static final int textAppearanceLargePopupMenu = 2130969679;
    public static final int textAppearanceListItem = 2130969681;
    public static final int textAppearanceListItemSecondary = 2130969682;
    public static final int textAppearanceListItemSmall = 2130969683;
    public static final int textAppearancePopupMenuHeader = 2130969685;
    public static final int textAppearanceSearchResultSubtitle = 2130969686;
    public static final int textAppearanceSearchResultTitle = 2130969687;
    public static final int textAppearanceSmallPopupMenu = 2130969688;
    public static final int textColorAlertDialogListItem = 2130969699;
    public static final int textColorSearchUrl = 2130969700;
    public static final int textLocale = 2130969711;
    public static final int theme = 2130969721;
    public static final int thickness = 2130969722;
    public static final int thumbTextPadding = 2130969732;
    public static final int thumbTint = 2130969733;
    public static final int thumbTintMode = 2130969734;
    public static final int tickMark = 2130969738;
    public static final int tickMarkTint = 2130969739;
    public static final int tickMarkTintMode = 2130969740;
    public static final int tint = 2130969744;
    public static final int tintMode = 2130969745;
    public static final int title = 2130969747;
    public static final int titleMargin = 2130969751;
    public static final int titleMarginBottom = 2130969752;
    public static final int titleMarginEnd = 2130969753;
    public static final int titleMarginStart = 2130969754;
    public static final int titleMarginTop = 2130969755;
    public static final int titleMargins = 2130969756;
    public static final int titleTextAppearance = 2130969758;
    public static final int titleTextColor = 2130969759;
    public static final int titleTextStyle = 2130969761;
    public static final int toolbarNavigationButtonStyle = 2130969764;
    public static final int toolbarStyle = 2130969765;
    public static final int tooltipForegroundColor = 2130969767;
    public static final int tooltipFrameBackground = 2130969768;
    public static final int tooltipText = 2130969770;
    public static final int track = 2130969775;
    public static final int trackTint = 2130969785;
    public static final int trackTintMode = 2130969786;
    public static final int viewInflaterClass = 2130969804;
    public static final int voiceIcon = 2130969810;
    /**
     * The list ends with ten fields that run without gaps from 2130969818 to windowNoTitle at
     * 2130969827, the highest value in the class.
     */
    public static final int windowActionBar = 2130969818;
    public static final int windowActionBarOverlay = 2130969819;
    public static final int windowActionModeOverlay = 2130969820;
    public static final int windowFixedHeightMajor = 2130969821;
    public static final int windowFixedHeightMinor = 2130969822;
    public static final int windowFixedWidthMajor = 2130969823;
    public static final int windowFixedWidthMinor = 2130969824;
    public static final int windowMinWidthMajor = 2130969825;
    public static final int windowMinWidthMinor = 2130969826;
    public static final int windowNoTitle = 2130969827;
}

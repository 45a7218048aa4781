/*
 * Defines a table of named int constants grouped into six nested classes: styleable, style, attr,
 * color, bool and anim. There are no methods, no mutable state and no call order to respect;
 * callers only read values by qualified name, such as R2.color.hint_color, which yields 928. Each
 * field is a public static final int with a literal initializer, so it is a compile-time constant
 * that the compiler copies into every class that reads it. The value ranges of the nested classes
 * do not overlap: anim 1 to 31, attr 32 to 800, bool 801 to 805, color 806 to 1048, style 2319 to
 * 2588 and styleable 3004 to 4032.
 */
package com.dratavo.common_uses;

/**
 * Declared final, so it cannot be subclassed, and it has no fields of its own. Each constant is
 * reached through a nested class, as in R2.style.CardView (2535) or
 * R2.styleable.CardView_cardElevation (3279). Because the fields are constant variables, a class
 * that reads one keeps the inlined value until it is recompiled. Changing a number here without
 * rebuilding the code that uses it leaves that code holding the old number.
 */
public final class R2 {
    /**
     * Holds constants named Group_suffix, with values from 3004 to 4032 in this class. Blocks for
     * the same group are contiguous, and values mostly rise in listing order. There are two
     * exceptions, CollapsingToolbarLayout_Layout and StateListDrawableItem, so a value should be
     * looked up by name and never inferred from a neighbour's position. The same suffix under
     * different groups carries different numbers: ActionBar_height is 3017, while
     * ActionMode_height is 3038.
     */
    public static final class styleable {
        /**
         * The ActionBar block runs from 3004 to 3032, which is 29 consecutive values. The next
         * group starts at 3033, so a new ActionBar entry given 3033 would equal
         * ActionBarLayout_android_layout_gravity. Java allows equal int constants, but two equal
         * constants used as case labels in one switch are a compile error for a duplicate label.
         */
        public static final int ActionBar_background = 3004;
        public static final int ActionBar_backgroundSplit = 3005;
        public static final int ActionBar_backgroundStacked = 3006;
        public static final int ActionBar_contentInsetEnd = 3007;
        public static final int ActionBar_contentInsetEndWithActions = 3008;
        public static final int ActionBar_contentInsetLeft = 3009;
        public static final int ActionBar_contentInsetRight = 3010;
        public static final int ActionBar_contentInsetStart = 3011;
        public static final int ActionBar_contentInsetStartWithNavigation = 3012;
        public static final int ActionBar_customNavigationLayout = 3013;
        public static final int ActionBar_displayOptions = 3014;
        public static final int ActionBar_divider = 3015;
        /**
         * ActionBar_elevation (3016) is one of several elevation constants with the same suffix
         * under different groups. Among the others, AppBarLayout_elevation is 3066,
         * BottomAppBar_elevation 3244 and NavigationView_elevation 3756. Code must pick the prefix
         * that matches the group it reads, since swapping them still compiles and yields a
         * different number.
         */
        public static final int ActionBar_elevation = 3016;
        public static final int ActionBar_height = 3017;
        public static final int ActionBar_hideOnContentScroll = 3018;
        public static final int ActionBar_homeAsUpIndicator = 3019;
        public static final int ActionBar_homeLayout = 3020;
        public static final int ActionBar_icon = 3021;
        public static final int ActionBar_indeterminateProgressStyle = 3022;
        public static final int ActionBar_itemPadding = 3023;
        public static final int ActionBar_logo = 3024;
        public static final int ActionBar_navigationMode = 3025;
        public static final int ActionBar_popupTheme = 3026;
        public static final int ActionBar_progressBarPadding = 3027;
        public static final int ActionBar_progressBarStyle = 3028;
        public static final int ActionBar_subtitle = 3029;
        public static final int ActionBar_subtitleTextStyle = 3030;
        public static final int ActionBar_title = 3031;
        public static final int ActionBar_titleTextStyle = 3032;
        /**
         * Two single-entry groups fill 3033 and 3034 between the ActionBar and ActionMode runs.
         * Their names contain an android_ segment, which is only part of the identifier. Nothing
         * in this class treats such names differently from others.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3033;
        public static final int ActionMenuItemView_android_minWidth = 3034;
        /**
         * ActionMode uses 3035 to 3040, six values. It repeats suffixes from ActionBar, such as
         * background (ActionBar 3004, ActionMode 3035) and titleTextStyle (ActionBar 3032,
         * ActionMode 3040). The two groups are therefore not interchangeable even where the suffix
         * matches.
         */
        public static final int ActionMode_background = 3035;
        public static final int ActionMode_backgroundSplit = 3036;
        public static final int ActionMode_closeItemLayout = 3037;
        public static final int ActionMode_height = 3038;
        public static final int ActionMode_subtitleTextStyle = 3039;
        public static final int ActionMode_titleTextStyle = 3040;
        /**
         * ActivityChooserView holds 3041 and 3042, directly between ActionMode and AlertDialog.
         * This keeps the run from 3004 upward free of gaps through this point.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3041;
        public static final int ActivityChooserView_initialActivityCount = 3042;
        /**
         * AlertDialog spans 3043 to 3050, eight values. A separate constant,
         * R2.style.AlertDialog_AppCompat, is 2319. The two share a prefix but live in different
         * nested classes and different ranges, so an import or static reference must name the
         * right class.
         */
        public static final int AlertDialog_android_layout = 3043;
        public static final int AlertDialog_buttonIconDimen = 3044;
        public static final int AlertDialog_buttonPanelSideLayout = 3045;
        public static final int AlertDialog_listItemLayout = 3046;
        public static final int AlertDialog_listLayout = 3047;
        public static final int AlertDialog_multiChoiceItemLayout = 3048;
        public static final int AlertDialog_showTitle = 3049;
        public static final int AlertDialog_singleChoiceItemLayout = 3050;
        /**
         * Three related groups follow each other without gaps: the Compat block holds 3051 to
         * 3056, Item holds 3057 to 3058 and Transition holds 3059 to 3062. Here the item block
         * comes after its parent both in listing and in value, unlike the StateListDrawable pair
         * further down.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3051;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3052;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3053;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3054;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3055;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3056;
        public static final int AnimatedStateListDrawableItem_android_drawable = 3057;
        public static final int AnimatedStateListDrawableItem_android_id = 3058;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3059;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3060;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3061;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3062;
        /**
         * AppBarLayout spans 3063 to 3070, AppBarLayoutStates 3071 to 3074 and AppBarLayout_Layout
         * 3075 to 3076. A text search for the prefix AppBarLayout_ finds the first and third
         * groups but not the States group, whose name continues without an underscore. A rename or
         * sweep over these names has to cover both spellings.
         */
        public static final int AppBarLayout_android_background = 3063;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3064;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3065;
        public static final int AppBarLayout_elevation = 3066;
        public static final int AppBarLayout_expanded = 3067;
        public static final int AppBarLayout_liftOnScroll = 3068;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 3069;
        public static final int AppBarLayout_statusBarForeground = 3070;
        public static final int AppBarLayoutStates_state_collapsed = 3071;
        public static final int AppBarLayoutStates_state_collapsible = 3072;
        public static final int AppBarLayoutStates_state_liftable = 3073;
        public static final int AppBarLayoutStates_state_lifted = 3074;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3075;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3076;
        /**
         * AppCompatImageView takes 3077 to 3080, and the four AppCompatSeekBar entries that follow
         * take 3081 to 3084. Both blocks have four members, and the second starts exactly one past
         * the end of the first.
         */
        public static final int AppCompatImageView_android_src = 3077;
        public static final int AppCompatImageView_srcCompat = 3078;
        public static final int AppCompatImageView_tint = 3079;
        public static final int AppCompatImageView_tintMode = 3080;
        public static final int AppCompatSeekBar_android_thumb = 3081;
        public static final int AppCompatSeekBar_tickMark = 3082;
        public static final int AppCompatSeekBar_tickMarkTint = 3083;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3084;
        /**
         * AppCompatTextHelper spans 3085 to 3091, seven values. Its last entry,
         * AppCompatTextHelper_android_textAppearance (3091), sits directly before
         * AppCompatTextView_android_textAppearance (3092). The two differ by one, with identical
         * suffixes, so a mistyped prefix is easy to miss.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 3085;
        public static final int AppCompatTextHelper_android_drawableEnd = 3086;
        public static final int AppCompatTextHelper_android_drawableLeft = 3087;
        public static final int AppCompatTextHelper_android_drawableRight = 3088;
        public static final int AppCompatTextHelper_android_drawableStart = 3089;
        public static final int AppCompatTextHelper_android_drawableTop = 3090;
        public static final int AppCompatTextHelper_android_textAppearance = 3091;
        public static final int AppCompatTextView_android_textAppearance = 3092;
        /**
         * The rest of AppCompatTextView runs from 3093 to 3112, 21 values in all counting 3092.
         * Its lineHeight entry (3110) is distinct from MaterialTextAppearance_lineHeight (3711)
         * and MaterialTextView_lineHeight (3714).
         */
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3093;
        public static final int AppCompatTextView_autoSizeMinTextSize = 3094;
        public static final int AppCompatTextView_autoSizePresetSizes = 3095;
        public static final int AppCompatTextView_autoSizeStepGranularity = 3096;
        public static final int AppCompatTextView_autoSizeTextType = 3097;
        public static final int AppCompatTextView_drawableBottomCompat = 3098;
        public static final int AppCompatTextView_drawableEndCompat = 3099;
        public static final int AppCompatTextView_drawableLeftCompat = 3100;
        public static final int AppCompatTextView_drawableRightCompat = 3101;
        public static final int AppCompatTextView_drawableStartCompat = 3102;
        public static final int AppCompatTextView_drawableTint = 3103;
        public static final int AppCompatTextView_drawableTintMode = 3104;
        public static final int AppCompatTextView_drawableTopCompat = 3105;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3106;
        public static final int AppCompatTextView_fontFamily = 3107;
        public static final int AppCompatTextView_fontVariationSettings = 3108;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3109;
        public static final int AppCompatTextView_lineHeight = 3110;
        public static final int AppCompatTextView_textAllCaps = 3111;
        public static final int AppCompatTextView_textLocale = 3112;
        /**
         * AppCompatTheme is the largest block in the class: 125 values from 3113 to 3237. Many
         * suffixes reappear as R2.attr fields, but the gap between a pair is not fixed.
         * AppCompatTheme_actionBarDivider (3113) and attr.actionBarDivider (32) differ by 3081,
         * yet AppCompatTheme_activityChooserViewStyle (3143) and attr.activityChooserViewStyle
         * (66) differ by 3077. One value cannot be computed from the other.
         */
        public static final int AppCompatTheme_actionBarDivider = 3113;
        public static final int AppCompatTheme_actionBarItemBackground = 3114;
        public static final int AppCompatTheme_actionBarPopupTheme = 3115;
        public static final int AppCompatTheme_actionBarSize = 3116;
        public static final int AppCompatTheme_actionBarSplitStyle = 3117;
        public static final int AppCompatTheme_actionBarStyle = 3118;
        public static final int AppCompatTheme_actionBarTabBarStyle = 3119;
        public static final int AppCompatTheme_actionBarTabStyle = 3120;
        public static final int AppCompatTheme_actionBarTabTextStyle = 3121;
        public static final int AppCompatTheme_actionBarTheme = 3122;
        public static final int AppCompatTheme_actionBarWidgetTheme = 3123;
        public static final int AppCompatTheme_actionButtonStyle = 3124;
        public static final int AppCompatTheme_actionDropDownStyle = 3125;
        public static final int AppCompatTheme_actionMenuTextAppearance = 3126;
        public static final int AppCompatTheme_actionMenuTextColor = 3127;
        public static final int AppCompatTheme_actionModeBackground = 3128;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3129;
        public static final int AppCompatTheme_actionModeCloseDrawable = 3130;
        public static final int AppCompatTheme_actionModeCopyDrawable = 3131;
        public static final int AppCompatTheme_actionModeCutDrawable = 3132;
        public static final int AppCompatTheme_actionModeFindDrawable = 3133;
        public static final int AppCompatTheme_actionModePasteDrawable = 3134;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3135;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3136;
        public static final int AppCompatTheme_actionModeShareDrawable = 3137;
        public static final int AppCompatTheme_actionModeSplitBackground = 3138;
        public static final int AppCompatTheme_actionModeStyle = 3139;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3140;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3141;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3142;
        public static final int AppCompatTheme_activityChooserViewStyle = 3143;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3144;
        public static final int AppCompatTheme_alertDialogCenterButtons = 3145;
        public static final int AppCompatTheme_alertDialogStyle = 3146;
        public static final int AppCompatTheme_alertDialogTheme = 3147;
        /**
         * Two android_-segment names sit inside the AppCompatTheme run at 3148 and 3149 instead of
         * forming their own block. They keep the run contiguous, so the entries after them start
         * at 3150.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 3148;
        public static final int AppCompatTheme_android_windowIsFloating = 3149;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 3150;
        public static final int AppCompatTheme_borderlessButtonStyle = 3151;
        public static final int AppCompatTheme_buttonBarButtonStyle = 3152;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3153;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3154;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3155;
        public static final int AppCompatTheme_buttonBarStyle = 3156;
        public static final int AppCompatTheme_buttonStyle = 3157;
        public static final int AppCompatTheme_buttonStyleSmall = 3158;
        public static final int AppCompatTheme_checkboxStyle = 3159;
        public static final int AppCompatTheme_checkedTextViewStyle = 3160;
        /**
         * The color entries of AppCompatTheme run from colorAccent (3161) to
         * colorSwitchThumbNormal (3170). The attr class holds fields with matching names at 193 to
         * 214, spread among other color names. Both lists are plain ints and are not linked to
         * each other in code.
         */
        public static final int AppCompatTheme_colorAccent = 3161;
        public static final int AppCompatTheme_colorBackgroundFloating = 3162;
        public static final int AppCompatTheme_colorButtonNormal = 3163;
        public static final int AppCompatTheme_colorControlActivated = 3164;
        public static final int AppCompatTheme_colorControlHighlight = 3165;
        public static final int AppCompatTheme_colorControlNormal = 3166;
        public static final int AppCompatTheme_colorError = 3167;
        public static final int AppCompatTheme_colorPrimary = 3168;
        public static final int AppCompatTheme_colorPrimaryDark = 3169;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 3170;
        public static final int AppCompatTheme_controlBackground = 3171;
        public static final int AppCompatTheme_dialogCornerRadius = 3172;
        public static final int AppCompatTheme_dialogPreferredPadding = 3173;
        public static final int AppCompatTheme_dialogTheme = 3174;
        public static final int AppCompatTheme_dividerHorizontal = 3175;
        public static final int AppCompatTheme_dividerVertical = 3176;
        public static final int AppCompatTheme_dropDownListViewStyle = 3177;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3178;
        public static final int AppCompatTheme_editTextBackground = 3179;
        public static final int AppCompatTheme_editTextColor = 3180;
        public static final int AppCompatTheme_editTextStyle = 3181;
        public static final int AppCompatTheme_homeAsUpIndicator = 3182;
        public static final int AppCompatTheme_imageButtonStyle = 3183;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3184;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3185;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3186;
        public static final int AppCompatTheme_listDividerAlertDialog = 3187;
        public static final int AppCompatTheme_listMenuViewStyle = 3188;
        public static final int AppCompatTheme_listPopupWindowStyle = 3189;
        public static final int AppCompatTheme_listPreferredItemHeight = 3190;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3191;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3192;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3193;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3194;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3195;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 3196;
        public static final int AppCompatTheme_panelBackground = 3197;
        public static final int AppCompatTheme_panelMenuListTheme = 3198;
        public static final int AppCompatTheme_panelMenuListWidth = 3199;
        public static final int AppCompatTheme_popupMenuStyle = 3200;
        public static final int AppCompatTheme_popupWindowStyle = 3201;
        public static final int AppCompatTheme_radioButtonStyle = 3202;
        public static final int AppCompatTheme_ratingBarStyle = 3203;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3204;
        public static final int AppCompatTheme_ratingBarStyleSmall = 3205;
        public static final int AppCompatTheme_searchViewStyle = 3206;
        public static final int AppCompatTheme_seekBarStyle = 3207;
        public static final int AppCompatTheme_selectableItemBackground = 3208;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3209;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3210;
        public static final int AppCompatTheme_spinnerStyle = 3211;
        public static final int AppCompatTheme_switchStyle = 3212;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3213;
        public static final int AppCompatTheme_textAppearanceListItem = 3214;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3215;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3216;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3217;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3218;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3219;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3220;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3221;
        public static final int AppCompatTheme_textColorSearchUrl = 3222;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3223;
        public static final int AppCompatTheme_toolbarStyle = 3224;
        public static final int AppCompatTheme_tooltipForegroundColor = 3225;
        public static final int AppCompatTheme_tooltipFrameBackground = 3226;
        public static final int AppCompatTheme_viewInflaterClass = 3227;
        /**
         * The window entries close the AppCompatTheme block at 3228 to 3237. Their attr namesakes
         * are written in hex: attr.windowActionBar is 0x314, which is 3*256 + 1*16 + 4 = 788. So
         * R2.styleable.AppCompatTheme_windowActionBar (3228) and R2.attr.windowActionBar (788) are
         * unrelated numbers.
         */
        public static final int AppCompatTheme_windowActionBar = 3228;
        public static final int AppCompatTheme_windowActionBarOverlay = 3229;
        public static final int AppCompatTheme_windowActionModeOverlay = 3230;
        public static final int AppCompatTheme_windowFixedHeightMajor = 3231;
        public static final int AppCompatTheme_windowFixedHeightMinor = 3232;
        public static final int AppCompatTheme_windowFixedWidthMajor = 3233;
        public static final int AppCompatTheme_windowFixedWidthMinor = 3234;
        public static final int AppCompatTheme_windowMinWidthMajor = 3235;
        public static final int AppCompatTheme_windowMinWidthMinor = 3236;
        public static final int AppCompatTheme_windowNoTitle = 3237;
        /**
         * Badge takes 3238 to 3242, five values, following directly after AppCompatTheme's last
         * value, 3237.
         */
        public static final int Badge_backgroundColor = 3238;
        public static final int Badge_badgeGravity = 3239;
        public static final int Badge_badgeTextColor = 3240;
        public static final int Badge_maxCharacterCount = 3241;
        public static final int Badge_number = 3242;
        /**
         * BottomAppBar spans 3243 to 3250, eight values. Its backgroundTint entry (3243) differs
         * from BottomNavigationView_backgroundTint (3251) and
         * BottomSheetBehavior_Layout_backgroundTint (3264), even though the three suffixes match
         * exactly.
         */
        public static final int BottomAppBar_backgroundTint = 3243;
        public static final int BottomAppBar_elevation = 3244;
        public static final int BottomAppBar_fabAlignmentMode = 3245;
        public static final int BottomAppBar_fabAnimationMode = 3246;
        public static final int BottomAppBar_fabCradleMargin = 3247;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3248;
        public static final int BottomAppBar_fabCradleVerticalOffset = 3249;
        public static final int BottomAppBar_hideOnScroll = 3250;
        /**
         * BottomNavigationView covers 3251 to 3262, twelve values, ending with
         * BottomNavigationView_menu. The same suffix appears in NavigationView_menu (3773) and
         * Toolbar_menu (4005).
         */
        public static final int BottomNavigationView_backgroundTint = 3251;
        public static final int BottomNavigationView_elevation = 3252;
        public static final int BottomNavigationView_itemBackground = 3253;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3254;
        public static final int BottomNavigationView_itemIconSize = 3255;
        public static final int BottomNavigationView_itemIconTint = 3256;
        public static final int BottomNavigationView_itemRippleColor = 3257;
        public static final int BottomNavigationView_itemTextAppearanceActive = 3258;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3259;
        public static final int BottomNavigationView_itemTextColor = 3260;
        public static final int BottomNavigationView_labelVisibilityMode = 3261;
        public static final int BottomNavigationView_menu = 3262;
        /**
         * BottomSheetBehavior_Layout spans 3263 to 3273, eleven values. Its behavior_ suffixes
         * match attr fields in the 102 to 111 range. For example, attr.behavior_peekHeight is 109,
         * while this group's entry is 3269.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 3263;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 3264;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3265;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3266;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3267;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3268;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3269;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3270;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3271;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 3272;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3273;
        /**
         * ButtonBarLayout_allowStacking (3274) is the only entry of its group. Its attr namesake,
         * allowStacking, is 72.
         */
        public static final int ButtonBarLayout_allowStacking = 3274;
        /**
         * The CardView group spans 3275 to 3287, thirteen values. R2.style also has a field named
         * CardView (2535). Java keeps the two apart because they sit in different nested classes,
         * so R2.style.CardView and R2.styleable.CardView_cardElevation (3279) never clash.
         */
        public static final int CardView_android_minHeight = 3275;
        public static final int CardView_android_minWidth = 3276;
        public static final int CardView_cardBackgroundColor = 3277;
        public static final int CardView_cardCornerRadius = 3278;
        public static final int CardView_cardElevation = 3279;
        public static final int CardView_cardMaxElevation = 3280;
        public static final int CardView_cardPreventCornerOverlap = 3281;
        public static final int CardView_cardUseCompatPadding = 3282;
        public static final int CardView_contentPadding = 3283;
        public static final int CardView_contentPaddingBottom = 3284;
        public static final int CardView_contentPaddingLeft = 3285;
        public static final int CardView_contentPaddingRight = 3286;
        public static final int CardView_contentPaddingTop = 3287;
        /**
         * Chip is one of the largest groups here: forty values from 3288 to 3327. Several suffixes
         * are shared with other groups, such as Chip_rippleColor (3322) versus
         * MaterialButton_rippleColor (3669) and MaterialCardView_rippleColor (3699).
         */
        public static final int Chip_android_checkable = 3288;
        public static final int Chip_android_ellipsize = 3289;
        public static final int Chip_android_maxWidth = 3290;
        public static final int Chip_android_text = 3291;
        public static final int Chip_android_textAppearance = 3292;
        public static final int Chip_android_textColor = 3293;
        public static final int Chip_checkedIcon = 3294;
        public static final int Chip_checkedIconEnabled = 3295;
        public static final int Chip_checkedIconVisible = 3296;
        public static final int Chip_chipBackgroundColor = 3297;
        public static final int Chip_chipCornerRadius = 3298;
        public static final int Chip_chipEndPadding = 3299;
        public static final int Chip_chipIcon = 3300;
        public static final int Chip_chipIconEnabled = 3301;
        public static final int Chip_chipIconSize = 3302;
        public static final int Chip_chipIconTint = 3303;
        public static final int Chip_chipIconVisible = 3304;
        public static final int Chip_chipMinHeight = 3305;
        public static final int Chip_chipMinTouchTargetSize = 3306;
        public static final int Chip_chipStartPadding = 3307;
        public static final int Chip_chipStrokeColor = 3308;
        public static final int Chip_chipStrokeWidth = 3309;
        public static final int Chip_chipSurfaceColor = 3310;
        public static final int Chip_closeIcon = 3311;
        public static final int Chip_closeIconEnabled = 3312;
        public static final int Chip_closeIconEndPadding = 3313;
        public static final int Chip_closeIconSize = 3314;
        public static final int Chip_closeIconStartPadding = 3315;
        public static final int Chip_closeIconTint = 3316;
        public static final int Chip_closeIconVisible = 3317;
        public static final int Chip_ensureMinTouchTargetSize = 3318;
        public static final int Chip_hideMotionSpec = 3319;
        public static final int Chip_iconEndPadding = 3320;
        public static final int Chip_iconStartPadding = 3321;
        public static final int Chip_rippleColor = 3322;
        public static final int Chip_shapeAppearance = 3323;
        public static final int Chip_shapeAppearanceOverlay = 3324;
        public static final int Chip_showMotionSpec = 3325;
        public static final int Chip_textEndPadding = 3326;
        public static final int Chip_textStartPadding = 3327;
        /**
         * ChipGroup uses 3328 to 3333. ChipGroup_singleSelection (3333) and
         * MaterialButtonToggleGroup_singleSelection (3675) have the same suffix and different
         * values.
         */
        public static final int ChipGroup_checkedChip = 3328;
        public static final int ChipGroup_chipSpacing = 3329;
        public static final int ChipGroup_chipSpacingHorizontal = 3330;
        public static final int ChipGroup_chipSpacingVertical = 3331;
        public static final int ChipGroup_singleLine = 3332;
        public static final int ChipGroup_singleSelection = 3333;
        /**
         * These two entries hold 3350 and 3351, yet they are listed before entries valued from
         * 3334 upward. Listing order and numeric order disagree here. Any tool or reader that
         * assumes values rise down the page gets the wrong neighbour, so look up values by name.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3350;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3351;
        /**
         * CollapsingToolbarLayout proper starts at 3334, one past ChipGroup_singleSelection
         * (3333), and runs to 3338. Its collapsedTitleGravity value (3334) and
         * attr.collapsedTitleGravity (190) are separate constants.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3334;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3335;
        public static final int CollapsingToolbarLayout_contentScrim = 3336;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 3337;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 3338;

        /**
         * MaterialButton spans 3654 to 3673, twenty values. Its four android_inset entries (3655
         * to 3658) reappear under MaterialCalendarItem at 3685 to 3688 with the same suffixes and
         * different values.
         */
        public static final int MaterialButton_android_checkable = 3654;
        public static final int MaterialButton_android_insetBottom = 3655;
        public static final int MaterialButton_android_insetLeft = 3656;
        public static final int MaterialButton_android_insetRight = 3657;
        public static final int MaterialButton_android_insetTop = 3658;
        public static final int MaterialButton_backgroundTint = 3659;
        public static final int MaterialButton_backgroundTintMode = 3660;
        public static final int MaterialButton_cornerRadius = 3661;
        public static final int MaterialButton_elevation = 3662;
        public static final int MaterialButton_icon = 3663;
        public static final int MaterialButton_iconGravity = 3664;
        public static final int MaterialButton_iconPadding = 3665;
        public static final int MaterialButton_iconSize = 3666;
        public static final int MaterialButton_iconTint = 3667;
        public static final int MaterialButton_iconTintMode = 3668;
        public static final int MaterialButton_rippleColor = 3669;
        public static final int MaterialButton_shapeAppearance = 3670;
        public static final int MaterialButton_shapeAppearanceOverlay = 3671;
        public static final int MaterialButton_strokeColor = 3672;
        public static final int MaterialButton_strokeWidth = 3673;
        /**
         * MaterialButtonToggleGroup holds 3674 and 3675, directly after MaterialButton_strokeWidth
         * (3673).
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 3674;
        public static final int MaterialButtonToggleGroup_singleSelection = 3675;
        /**
         * MaterialCalendar spans 3676 to 3684, nine values. Its yearSelectedStyle entry is 3682,
         * while attr.yearSelectedStyle is 0x31e, which is 768 + 16 + 14 = 798. The two numbers are
         * independent constants.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 3676;
        public static final int MaterialCalendar_dayInvalidStyle = 3677;
        public static final int MaterialCalendar_daySelectedStyle = 3678;
        public static final int MaterialCalendar_dayStyle = 3679;
        public static final int MaterialCalendar_dayTodayStyle = 3680;
        public static final int MaterialCalendar_rangeFillColor = 3681;
        public static final int MaterialCalendar_yearSelectedStyle = 3682;
        public static final int MaterialCalendar_yearStyle = 3683;
        public static final int MaterialCalendar_yearTodayStyle = 3684;
        /**
         * MaterialCalendarItem spans 3685 to 3694, ten values, and its item-prefixed suffixes are
         * distinct from NavigationView's itemShape entries (3764 to 3770).
         */
        public static final int MaterialCalendarItem_android_insetBottom = 3685;
        public static final int MaterialCalendarItem_android_insetLeft = 3686;
        public static final int MaterialCalendarItem_android_insetRight = 3687;
        public static final int MaterialCalendarItem_android_insetTop = 3688;
        public static final int MaterialCalendarItem_itemFillColor = 3689;
        public static final int MaterialCalendarItem_itemShapeAppearance = 3690;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 3691;
        public static final int MaterialCalendarItem_itemStrokeColor = 3692;
        public static final int MaterialCalendarItem_itemStrokeWidth = 3693;
        public static final int MaterialCalendarItem_itemTextColor = 3694;
        /**
         * MaterialCardView spans 3695 to 3704, ten values. Its state_dragged entry (3702) sits
         * mid-run, in name order among the others.
         */
        public static final int MaterialCardView_android_checkable = 3695;
        public static final int MaterialCardView_cardForegroundColor = 3696;
        public static final int MaterialCardView_checkedIcon = 3697;
        public static final int MaterialCardView_checkedIconTint = 3698;
        public static final int MaterialCardView_rippleColor = 3699;
        public static final int MaterialCardView_shapeAppearance = 3700;
        public static final int MaterialCardView_shapeAppearanceOverlay = 3701;
        public static final int MaterialCardView_state_dragged = 3702;
        public static final int MaterialCardView_strokeColor = 3703;
        public static final int MaterialCardView_strokeWidth = 3704;
        /**
         * Three groups carry the same suffix, useMaterialThemeColors: MaterialCheckBox at 3706,
         * MaterialRadioButton at 3707 and SwitchMaterial at 3893. attr.useMaterialThemeColors is
         * 0x30e, which is 782. Code reading one of them must use the group prefix it needs.
         */
        public static final int MaterialCheckBox_buttonTint = 3705;
        public static final int MaterialCheckBox_useMaterialThemeColors = 3706;
        public static final int MaterialRadioButton_useMaterialThemeColors = 3707;
        /**
         * MaterialShape's two entries (3708, 3709) share their suffixes with MaterialButton (3670,
         * 3671), MaterialCardView (3700, 3701), Chip (3323, 3324) and others. Each pair is
         * numbered independently.
         */
        public static final int MaterialShape_shapeAppearance = 3708;
        public static final int MaterialShape_shapeAppearanceOverlay = 3709;
        /**
         * MaterialTextAppearance holds 3710 and 3711, and MaterialTextView 3712 to 3714. Both have
         * an android_lineHeight and a plain lineHeight entry, giving four distinct lineHeight
         * values across the two groups.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 3710;
        public static final int MaterialTextAppearance_lineHeight = 3711;
        public static final int MaterialTextView_android_lineHeight = 3712;
        public static final int MaterialTextView_android_textAppearance = 3713;
        public static final int MaterialTextView_lineHeight = 3714;
        /**
         * MenuGroup spans 3715 to 3720. Its six android_ suffixes, such as id and visible, all
         * reappear under MenuItem (3730, 3737) with different numbers.
         */
        public static final int MenuGroup_android_checkableBehavior = 3715;
        public static final int MenuGroup_android_enabled = 3716;
        public static final int MenuGroup_android_id = 3717;
        public static final int MenuGroup_android_menuCategory = 3718;
        public static final int MenuGroup_android_orderInCategory = 3719;
        public static final int MenuGroup_android_visible = 3720;
        /**
         * MenuItem spans 3721 to 3743, twenty-three values. Plain suffixes and android_ suffixes
         * are interleaved in name order, so contentDescription (3738) comes after every android_
         * entry.
         */
        public static final int MenuItem_actionLayout = 3721;
        public static final int MenuItem_actionProviderClass = 3722;
        public static final int MenuItem_actionViewClass = 3723;
        public static final int MenuItem_alphabeticModifiers = 3724;
        public static final int MenuItem_android_alphabeticShortcut = 3725;
        public static final int MenuItem_android_checkable = 3726;
        public static final int MenuItem_android_checked = 3727;
        public static final int MenuItem_android_enabled = 3728;
        public static final int MenuItem_android_icon = 3729;
        public static final int MenuItem_android_id = 3730;
        public static final int MenuItem_android_menuCategory = 3731;
        public static final int MenuItem_android_numericShortcut = 3732;
        public static final int MenuItem_android_onClick = 3733;
        public static final int MenuItem_android_orderInCategory = 3734;
        public static final int MenuItem_android_title = 3735;
        public static final int MenuItem_android_titleCondensed = 3736;
        public static final int MenuItem_android_visible = 3737;
        public static final int MenuItem_contentDescription = 3738;
        public static final int MenuItem_iconTint = 3739;
        public static final int MenuItem_iconTintMode = 3740;
        public static final int MenuItem_numericModifiers = 3741;
        public static final int MenuItem_showAsAction = 3742;
        public static final int MenuItem_tooltipText = 3743;
        /**
         * MenuView spans 3744 to 3752. Its last two entries have no android_ segment and close the
         * group before NavigationView starts at 3753.
         */
        public static final int MenuView_android_headerBackground = 3744;
        public static final int MenuView_android_horizontalDivider = 3745;
        public static final int MenuView_android_itemBackground = 3746;
        public static final int MenuView_android_itemIconDisabledAlpha = 3747;
        public static final int MenuView_android_itemTextAppearance = 3748;
        public static final int MenuView_android_verticalDivider = 3749;
        public static final int MenuView_android_windowAnimationStyle = 3750;
        public static final int MenuView_preserveIconSpacing = 3751;
        public static final int MenuView_subMenuArrow = 3752;
        /**
         * NavigationView spans 3753 to 3773, twenty-one values. Its itemShapeInset entries (3767
         * to 3770) are listed Bottom, End, Start, Top, which is name order rather than a
         * top-to-bottom order.
         */
        public static final int NavigationView_android_background = 3753;
        public static final int NavigationView_android_fitsSystemWindows = 3754;
        public static final int NavigationView_android_maxWidth = 3755;
        public static final int NavigationView_elevation = 3756;
        public static final int NavigationView_headerLayout = 3757;
        public static final int NavigationView_itemBackground = 3758;
        public static final int NavigationView_itemHorizontalPadding = 3759;
        public static final int NavigationView_itemIconPadding = 3760;
        public static final int NavigationView_itemIconSize = 3761;
        public static final int NavigationView_itemIconTint = 3762;
        public static final int NavigationView_itemMaxLines = 3763;
        public static final int NavigationView_itemShapeAppearance = 3764;
        public static final int NavigationView_itemShapeAppearanceOverlay = 3765;
        public static final int NavigationView_itemShapeFillColor = 3766;
        public static final int NavigationView_itemShapeInsetBottom = 3767;
        public static final int NavigationView_itemShapeInsetEnd = 3768;
        public static final int NavigationView_itemShapeInsetStart = 3769;
        public static final int NavigationView_itemShapeInsetTop = 3770;
        public static final int NavigationView_itemTextAppearance = 3771;
        public static final int NavigationView_itemTextColor = 3772;
        public static final int NavigationView_menu = 3773;
        /**
         * PopupWindow holds 3774 to 3776, and PopupWindowBackgroundState holds a single value,
         * 3777. The state name is part of the identifier; this class attaches no behaviour to it.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 3774;
        public static final int PopupWindow_android_popupBackground = 3775;
        public static final int PopupWindow_overlapAnchor = 3776;
        public static final int PopupWindowBackgroundState_state_above_anchor = 3777;
        /**
         * ProgressCircleLoader spans 3778 to 3784, seven values, with suffixes carrying a pcl_
         * segment exactly as written. Suffixes with a capital after pcl_ sort ahead of the
         * lowercase ones, so pcl_animationEnabled (3782) follows pcl_ProgressWidth (3781).
         */
        public static final int ProgressCircleLoader_pcl_BackgroundProgressColor = 3778;
        public static final int ProgressCircleLoader_pcl_BackgroundWidth = 3779;
        public static final int ProgressCircleLoader_pcl_ProgressColor = 3780;
        public static final int ProgressCircleLoader_pcl_ProgressWidth = 3781;
        public static final int ProgressCircleLoader_pcl_animationEnabled = 3782;
        public static final int ProgressCircleLoader_pcl_currentProgress = 3783;
        public static final int ProgressCircleLoader_pcl_maxProgress = 3784;
        /**
         * RecycleListView (3785, 3786) and RecyclerView (3787 to 3798) differ in name by only two
         * letters. They are separate groups with separate numbers, so a one-letter slip in a
         * reference still compiles and yields another value.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 3785;
        public static final int RecycleListView_paddingTopNoTitle = 3786;
        public static final int RecyclerView_android_clipToPadding = 3787;
        public static final int RecyclerView_android_descendantFocusability = 3788;
        public static final int RecyclerView_android_orientation = 3789;
        public static final int RecyclerView_fastScrollEnabled = 3790;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3791;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 3792;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 3793;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 3794;
        public static final int RecyclerView_layoutManager = 3795;
        public static final int RecyclerView_reverseLayout = 3796;
        public static final int RecyclerView_spanCount = 3797;
        public static final int RecyclerView_stackFromEnd = 3798;
        /**
         * Two single-entry groups fill 3799 and 3800.
         * ScrollingViewBehavior_Layout_behavior_overlapTop (3800) pairs by suffix with
         * attr.behavior_overlapTop (108).
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 3799;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3800;
        /**
         * SearchView spans 3801 to 3817, seventeen values. Its closeIcon entry (3805) is distinct
         * from Chip_closeIcon (3311) and attr.closeIcon (180).
         */
        public static final int SearchView_android_focusable = 3801;
        public static final int SearchView_android_imeOptions = 3802;
        public static final int SearchView_android_inputType = 3803;
        public static final int SearchView_android_maxWidth = 3804;
        public static final int SearchView_closeIcon = 3805;
        public static final int SearchView_commitIcon = 3806;
        public static final int SearchView_defaultQueryHint = 3807;
        public static final int SearchView_goIcon = 3808;
        public static final int SearchView_iconifiedByDefault = 3809;
        public static final int SearchView_layout = 3810;
        public static final int SearchView_queryBackground = 3811;
        public static final int SearchView_queryHint = 3812;
        public static final int SearchView_searchHintIcon = 3813;
        public static final int SearchView_searchIcon = 3814;
        public static final int SearchView_submitBackground = 3815;
        public static final int SearchView_suggestionRowLayout = 3816;
        public static final int SearchView_voiceIcon = 3817;
        /**
         * Section spans 3818 to 3824, and SectionFeature takes the single value 3825. As with
         * AppBarLayoutStates, the second name continues without an underscore, so a search for
         * Section_ misses it.
         */
        public static final int Section_indexPrefixes = 3818;
        public static final int Section_noIndex = 3819;
        public static final int Section_schemaOrgProperty = 3820;
        public static final int Section_sectionFormat = 3821;
        public static final int Section_sectionId = 3822;
        public static final int Section_sectionWeight = 3823;
        public static final int Section_subsectionSeparator = 3824;
        public static final int SectionFeature_featureType = 3825;
        /**
         * ShapeAppearance spans 3826 to 3835: five cornerFamily entries then five cornerSize
         * entries. attr.cornerFamily (235) and attr.cornerSize (241) are unrelated to these
         * numbers.
         */
        public static final int ShapeAppearance_cornerFamily = 3826;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 3827;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 3828;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 3829;
        public static final int ShapeAppearance_cornerFamilyTopRight = 3830;
        public static final int ShapeAppearance_cornerSize = 3831;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 3832;
        public static final int ShapeAppearance_cornerSizeBottomRight = 3833;
        public static final int ShapeAppearance_cornerSizeTopLeft = 3834;
        public static final int ShapeAppearance_cornerSizeTopRight = 3835;
        /**
         * ShimmerFrameLayout spans 3836 to 3855, twenty values, with snake_case suffixes kept as
         * they stand. No camelCase counterpart exists in the attr fields listed here, so these
         * names cannot be derived from others.
         */
        public static final int ShimmerFrameLayout_shimmer_auto_start = 3836;
        public static final int ShimmerFrameLayout_shimmer_base_alpha = 3837;
        public static final int ShimmerFrameLayout_shimmer_base_color = 3838;
        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 3839;
        public static final int ShimmerFrameLayout_shimmer_colored = 3840;
        public static final int ShimmerFrameLayout_shimmer_direction = 3841;
        public static final int ShimmerFrameLayout_shimmer_dropoff = 3842;
        public static final int ShimmerFrameLayout_shimmer_duration = 3843;
        public static final int ShimmerFrameLayout_shimmer_fixed_height = 3844;
        public static final int ShimmerFrameLayout_shimmer_fixed_width = 3845;
        public static final int ShimmerFrameLayout_shimmer_height_ratio = 3846;
        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 3847;
        public static final int ShimmerFrameLayout_shimmer_highlight_color = 3848;
        public static final int ShimmerFrameLayout_shimmer_intensity = 3849;
        public static final int ShimmerFrameLayout_shimmer_repeat_count = 3850;
        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 3851;
        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 3852;
        public static final int ShimmerFrameLayout_shimmer_shape = 3853;
        public static final int ShimmerFrameLayout_shimmer_tilt = 3854;
        public static final int ShimmerFrameLayout_shimmer_width_ratio = 3855;
        /**
         * SignInButton spans 3856 to 3858. Its buttonSize and colorScheme suffixes pair with
         * attr.buttonSize (137) and attr.colorScheme (210).
         */
        public static final int SignInButton_buttonSize = 3856;
        public static final int SignInButton_colorScheme = 3857;
        public static final int SignInButton_scopeUris = 3858;
        /**
         * Snackbar holds 3859 and 3860, and SnackbarLayout 3861 to 3866. SnackbarLayout_elevation
         * (3865) is yet another elevation entry, distinct from the others in this class.
         */
        public static final int Snackbar_snackbarButtonStyle = 3859;
        public static final int Snackbar_snackbarStyle = 3860;
        public static final int SnackbarLayout_actionTextColorAlpha = 3861;
        public static final int SnackbarLayout_android_maxWidth = 3862;
        public static final int SnackbarLayout_animationMode = 3863;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 3864;
        public static final int SnackbarLayout_elevation = 3865;
        public static final int SnackbarLayout_maxActionInlineWidth = 3866;
        /**
         * Spinner spans 3867 to 3871. Spinner_popupTheme (3871) and Toolbar_popupTheme (4008)
         * share a suffix with different values.
         */
        public static final int Spinner_android_dropDownWidth = 3867;
        public static final int Spinner_android_entries = 3868;
        public static final int Spinner_android_popupBackground = 3869;
        public static final int Spinner_android_prompt = 3870;
        public static final int Spinner_popupTheme = 3871;
        /**
         * StateListDrawableItem holds 3878 but is listed above StateListDrawable, whose six
         * entries hold 3872 to 3877. This is the second place where listing order and numeric
         * order differ. Its neighbour in value is StateListDrawable_android_visible (3877), not
         * Spinner_popupTheme (3871).
         */
        public static final int StateListDrawableItem_android_drawable = 3878;
        public static final int StateListDrawable_android_constantSize = 3872;
        public static final int StateListDrawable_android_dither = 3873;
        public static final int StateListDrawable_android_enterFadeDuration = 3874;
        public static final int StateListDrawable_android_exitFadeDuration = 3875;
        public static final int StateListDrawable_android_variablePadding = 3876;
        public static final int StateListDrawable_android_visible = 3877;
        /**
         * SwitchCompat resumes the ascending run at 3879, one past StateListDrawableItem, and
         * spans to 3892: fourteen values.
         */
        public static final int SwitchCompat_android_textOff = 3879;
        public static final int SwitchCompat_android_textOn = 3880;
        public static final int SwitchCompat_android_thumb = 3881;
        public static final int SwitchCompat_showText = 3882;
        public static final int SwitchCompat_splitTrack = 3883;
        public static final int SwitchCompat_switchMinWidth = 3884;
        public static final int SwitchCompat_switchPadding = 3885;
        public static final int SwitchCompat_switchTextAppearance = 3886;
        public static final int SwitchCompat_thumbTextPadding = 3887;
        public static final int SwitchCompat_thumbTint = 3888;
        public static final int SwitchCompat_thumbTintMode = 3889;
        public static final int SwitchCompat_track = 3890;
        public static final int SwitchCompat_trackTint = 3891;
        public static final int SwitchCompat_trackTintMode = 3892;
        /**
         * SwitchMaterial_useMaterialThemeColors (3893) is the third constant with this suffix.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 3893;
        /**
         * TabItem holds 3894 to 3896, and its android_icon, android_layout and android_text
         * suffixes differ from TabLayout's tab-prefixed ones.
         */
        public static final int TabItem_android_icon = 3894;
        public static final int TabItem_android_layout = 3895;
        public static final int TabItem_android_text = 3896;
        /**
         * TabLayout spans 3897 to 3921, twenty-five values. Every suffix in this group starts with
         * tab, so none collides by name with another group's suffix.
         */
        public static final int TabLayout_tabBackground = 3897;
        public static final int TabLayout_tabContentStart = 3898;
        public static final int TabLayout_tabGravity = 3899;
        public static final int TabLayout_tabIconTint = 3900;
        public static final int TabLayout_tabIconTintMode = 3901;
        public static final int TabLayout_tabIndicator = 3902;
        public static final int TabLayout_tabIndicatorAnimationDuration = 3903;
        public static final int TabLayout_tabIndicatorColor = 3904;
        public static final int TabLayout_tabIndicatorFullWidth = 3905;
        public static final int TabLayout_tabIndicatorGravity = 3906;
        public static final int TabLayout_tabIndicatorHeight = 3907;
        public static final int TabLayout_tabInlineLabel = 3908;
        public static final int TabLayout_tabMaxWidth = 3909;
        public static final int TabLayout_tabMinWidth = 3910;
        public static final int TabLayout_tabMode = 3911;
        public static final int TabLayout_tabPadding = 3912;
        public static final int TabLayout_tabPaddingBottom = 3913;
        public static final int TabLayout_tabPaddingEnd = 3914;
        public static final int TabLayout_tabPaddingStart = 3915;
        public static final int TabLayout_tabPaddingTop = 3916;
        public static final int TabLayout_tabRippleColor = 3917;
        public static final int TabLayout_tabSelectedTextColor = 3918;
        public static final int TabLayout_tabTextAppearance = 3919;
        public static final int TabLayout_tabTextColor = 3920;
        public static final int TabLayout_tabUnboundedRipple = 3921;
        /**
         * TextAppearance spans 3922 to 3937, sixteen values. textLocale appears three times:
         * AppCompatTextView_textLocale (3112), TextAppearance_textLocale (3937) and
         * attr.textLocale (0x2e9, which is 512 + 224 + 9 = 745).
         */
        public static final int TextAppearance_android_fontFamily = 3922;
        public static final int TextAppearance_android_shadowColor = 3923;
        public static final int TextAppearance_android_shadowDx = 3924;
        public static final int TextAppearance_android_shadowDy = 3925;
        public static final int TextAppearance_android_shadowRadius = 3926;
        public static final int TextAppearance_android_textColor = 3927;
        public static final int TextAppearance_android_textColorHint = 3928;
        public static final int TextAppearance_android_textColorLink = 3929;
        public static final int TextAppearance_android_textFontWeight = 3930;
        public static final int TextAppearance_android_textSize = 3931;
        public static final int TextAppearance_android_textStyle = 3932;
        public static final int TextAppearance_android_typeface = 3933;
        public static final int TextAppearance_fontFamily = 3934;
        public static final int TextAppearance_fontVariationSettings = 3935;
        public static final int TextAppearance_textAllCaps = 3936;
        public static final int TextAppearance_textLocale = 3937;
        /**
         * TextInputLayout spans 3938 to 3987, fifty values, the largest block after AppCompatTheme
         * and Chip. Its box entries match attr fields 118 to 127 by suffix; for example,
         * boxBackgroundColor is 3940 here and 118 in attr.
         */
        public static final int TextInputLayout_android_hint = 3938;
        public static final int TextInputLayout_android_textColorHint = 3939;
        public static final int TextInputLayout_boxBackgroundColor = 3940;
        public static final int TextInputLayout_boxBackgroundMode = 3941;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 3942;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 3943;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 3944;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 3945;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 3946;
        public static final int TextInputLayout_boxStrokeColor = 3947;
        public static final int TextInputLayout_boxStrokeWidth = 3948;
        public static final int TextInputLayout_boxStrokeWidthFocused = 3949;
        public static final int TextInputLayout_counterEnabled = 3950;
        public static final int TextInputLayout_counterMaxLength = 3951;
        public static final int TextInputLayout_counterOverflowTextAppearance = 3952;
        public static final int TextInputLayout_counterOverflowTextColor = 3953;
        public static final int TextInputLayout_counterTextAppearance = 3954;
        public static final int TextInputLayout_counterTextColor = 3955;
        public static final int TextInputLayout_endIconCheckable = 3956;
        public static final int TextInputLayout_endIconContentDescription = 3957;
        public static final int TextInputLayout_endIconDrawable = 3958;
        public static final int TextInputLayout_endIconMode = 3959;
        public static final int TextInputLayout_endIconTint = 3960;
        public static final int TextInputLayout_endIconTintMode = 3961;
        public static final int TextInputLayout_errorEnabled = 3962;
        public static final int TextInputLayout_errorIconDrawable = 3963;
        public static final int TextInputLayout_errorIconTint = 3964;
        public static final int TextInputLayout_errorIconTintMode = 3965;
        public static final int TextInputLayout_errorTextAppearance = 3966;
        public static final int TextInputLayout_errorTextColor = 3967;
        public static final int TextInputLayout_helperText = 3968;
        public static final int TextInputLayout_helperTextEnabled = 3969;
        public static final int TextInputLayout_helperTextTextAppearance = 3970;
        public static final int TextInputLayout_helperTextTextColor = 3971;
        public static final int TextInputLayout_hintAnimationEnabled = 3972;
        public static final int TextInputLayout_hintEnabled = 3973;
        public static final int TextInputLayout_hintTextAppearance = 3974;
        public static final int TextInputLayout_hintTextColor = 3975;
        public static final int TextInputLayout_passwordToggleContentDescription = 3976;
        public static final int TextInputLayout_passwordToggleDrawable = 3977;
        public static final int TextInputLayout_passwordToggleEnabled = 3978;
        public static final int TextInputLayout_passwordToggleTint = 3979;
        public static final int TextInputLayout_passwordToggleTintMode = 3980;
        public static final int TextInputLayout_shapeAppearance = 3981;
        public static final int TextInputLayout_shapeAppearanceOverlay = 3982;
        public static final int TextInputLayout_startIconCheckable = 3983;
        public static final int TextInputLayout_startIconContentDescription = 3984;
        public static final int TextInputLayout_startIconDrawable = 3985;
        public static final int TextInputLayout_startIconTint = 3986;
        public static final int TextInputLayout_startIconTintMode = 3987;
        /**
         * ThemeEnforcement holds 3988 to 3990, directly ahead of the Toolbar run.
         */
        public static final int ThemeEnforcement_android_textAppearance = 3988;
        public static final int ThemeEnforcement_enforceMaterialTheme = 3989;
        public static final int ThemeEnforcement_enforceTextAppearance = 3990;
        /**
         * Toolbar starts at 3991 and runs through 4020, thirty values, but its last seven entries
         * are listed after a blank gap and at a shallower indentation.
         */
        public static final int Toolbar_android_gravity = 3991;
        public static final int Toolbar_android_minHeight = 3992;
        public static final int Toolbar_buttonGravity = 3993;
        public static final int Toolbar_collapseContentDescription = 3994;
        public static final int Toolbar_collapseIcon = 3995;
        public static final int Toolbar_contentInsetEnd = 3996;
        public static final int Toolbar_contentInsetEndWithActions = 3997;
        public static final int Toolbar_contentInsetLeft = 3998;
        public static final int Toolbar_contentInsetRight = 3999;
        public static final int Toolbar_contentInsetStart = 4000;
        public static final int Toolbar_contentInsetStartWithNavigation = 4001;
        public static final int Toolbar_logo = 4002;
        public static final int Toolbar_logoDescription = 4003;
        public static final int Toolbar_maxButtonHeight = 4004;
        public static final int Toolbar_menu = 4005;
        public static final int Toolbar_navigationContentDescription = 4006;
        public static final int Toolbar_navigationIcon = 4007;
        public static final int Toolbar_popupTheme = 4008;
        public static final int Toolbar_subtitle = 4009;
        public static final int Toolbar_subtitleTextAppearance = 4010;
        public static final int Toolbar_subtitleTextColor = 4011;
        public static final int Toolbar_title = 4012;
        public static final int Toolbar_titleMargin = 4013;


    /**
     * These fields still belong to the styleable class despite the changed indentation, because
     * its closing brace comes only after the ViewStubCompat entries. So this one is
     * R2.styleable.Toolbar_titleMarginBottom (4014), continuing directly from Toolbar_titleMargin
     * (4013).
     */
    public static final int Toolbar_titleMarginBottom = 4014;
    public static final int Toolbar_titleMarginEnd = 4015;
    public static final int Toolbar_titleMarginStart = 4016;
    public static final int Toolbar_titleMarginTop = 4017;
    public static final int Toolbar_titleMargins = 4018;
    public static final int Toolbar_titleTextAppearance = 4019;
    public static final int Toolbar_titleTextColor = 4020;

    /**
     * View spans 4021 to 4025. View_theme (4025) and View_android_theme (4022) are both distinct
     * from attr.theme, which is 0x2eb, or 512 + 224 + 11 = 747.
     */
    public static final int View_android_focusable = 4021;
    public static final int View_android_theme = 4022;
    public static final int View_paddingEnd = 4023;
    public static final int View_paddingStart = 4024;
    public static final int View_theme = 4025;

    /**
     * ViewBackgroundHelper holds 4026 to 4028. Its backgroundTint entry (4027) is another of
     * several backgroundTint constants spread across groups.
     */
    public static final int ViewBackgroundHelper_android_background = 4026;
    public static final int ViewBackgroundHelper_backgroundTint = 4027;
    public static final int ViewBackgroundHelper_backgroundTintMode = 4028;

    /**
     * ViewPager2_android_orientation (4029) shares its suffix with
     * RecyclerView_android_orientation (3789). The digit in the group name is just part of the
     * identifier.
     */
    public static final int ViewPager2_android_orientation = 4029;

    /**
     * ViewStubCompat holds 4030 to 4032; 4032 is the highest value in the styleable class.
     */
    public static final int ViewStubCompat_android_id = 4030;
    public static final int ViewStubCompat_android_inflatedId = 4031;
    public static final int ViewStubCompat_android_layout = 4032;
    }

  /**
   * Holds 270 constants numbered 2319 to 2588 in listing order. Names use underscores between
   * segments because Java identifiers cannot contain dots. Several names also exist as prefixes in
   * styleable, such as CardView here (2535) versus CardView_cardElevation there (3279), without
   * any numeric link.
   */
  public static final class style {

    /**
     * The class opens with AlertDialog_AppCompat at 2319 and its Light variant at 2320. The
     * Animation entries follow at 2321 to 2325.
     */
    public static final int AlertDialog_AppCompat = 2319;
    public static final int AlertDialog_AppCompat_Light = 2320;
    public static final int Animation_AppCompat_Dialog = 2321;
    public static final int Animation_AppCompat_DropDownUp = 2322;
    public static final int Animation_AppCompat_Tooltip = 2323;
    public static final int Animation_Design_BottomSheetDialog = 2324;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2325;
    /**
     * The Base_ run spans 2326 to 2534, 209 values, and is the bulk of this class. Longer names
     * sort after their shorter stems, so Base_AlertDialog_AppCompat_Light (2327) directly follows
     * Base_AlertDialog_AppCompat (2326).
     */
    public static final int Base_AlertDialog_AppCompat = 2326;
    public static final int Base_AlertDialog_AppCompat_Light = 2327;
    public static final int Base_Animation_AppCompat_Dialog = 2328;
    public static final int Base_Animation_AppCompat_DropDownUp = 2329;
    public static final int Base_Animation_AppCompat_Tooltip = 2330;
    public static final int Base_CardView = 2331;
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2332;
    public static final int Base_DialogWindowTitle_AppCompat = 2333;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2334;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2335;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2336;
    /**
     * Base_TextAppearance_AppCompat entries span 2337 to 2381, forty-five values. Inverse variants
     * sit right after their base name, such as Large (2348) and Large_Inverse (2349).
     */
    public static final int Base_TextAppearance_AppCompat = 2337;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2338;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2339;
    public static final int Base_TextAppearance_AppCompat_Button = 2340;
    public static final int Base_TextAppearance_AppCompat_Caption = 2341;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2342;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2343;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2344;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2345;
    public static final int Base_TextAppearance_AppCompat_Headline = 2346;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2347;
    public static final int Base_TextAppearance_AppCompat_Large = 2348;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2349;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2350;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2351;
    public static final int Base_TextAppearance_AppCompat_Medium = 2352;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2353;
    public static final int Base_TextAppearance_AppCompat_Menu = 2354;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2355;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2356;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2357;
    public static final int Base_TextAppearance_AppCompat_Small = 2358;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2359;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2360;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2361;
    public static final int Base_TextAppearance_AppCompat_Title = 2362;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2363;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2364;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2365;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2366;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2367;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2368;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2369;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2370;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2371;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2372;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2373;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2374;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2375;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2376;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2377;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2378;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2379;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2380;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2381;
    /**
     * Four Base_TextAppearance_MaterialComponents entries take 2382 to 2385. They are followed by
     * three Base_TextAppearance_Widget entries at 2386 to 2388.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2382;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2383;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2384;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2385;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2386;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2387;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2388;
    /**
     * Base_ThemeOverlay entries span 2389 to 2398. The AppCompat ones (2389 to 2395) precede the
     * MaterialComponents ones (2396 to 2398).
     */
    public static final int Base_ThemeOverlay_AppCompat = 2389;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2390;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2391;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2392;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2393;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2394;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2395;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2396;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2397;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2398;
    /**
     * Base_Theme entries span 2399 to 2431: fourteen AppCompat values (2399 to 2412), then
     * nineteen MaterialComponents values (2413 to 2431), including five Bridge variants.
     */
    public static final int Base_Theme_AppCompat = 2399;
    public static final int Base_Theme_AppCompat_CompactMenu = 2400;
    public static final int Base_Theme_AppCompat_Dialog = 2401;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2402;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2403;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2404;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2405;
    public static final int Base_Theme_AppCompat_Light = 2406;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2407;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2408;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2409;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2410;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2411;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2412;
    public static final int Base_Theme_MaterialComponents = 2413;
    public static final int Base_Theme_MaterialComponents_Bridge = 2414;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2415;
    public static final int Base_Theme_MaterialComponents_Dialog = 2416;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2417;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2418;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2419;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2420;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2421;
    public static final int Base_Theme_MaterialComponents_Light = 2422;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2423;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2424;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2425;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2426;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2427;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2428;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2429;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2430;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2431;
    /**
     * Base_V entries span 2432 to 2465. The digits after V are ordered as characters, not numbers,
     * so V7 entries (2458 to 2465) come after V28 entries (2456, 2457). A search by number-like
     * order would place them wrongly.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2432;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2433;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2434;
    public static final int Base_V14_Theme_MaterialComponents = 2435;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2436;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2437;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2438;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2439;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2440;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2441;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2442;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2443;
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2444;
    public static final int Base_V21_Theme_AppCompat = 2445;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2446;
    public static final int Base_V21_Theme_AppCompat_Light = 2447;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2448;
    public static final int Base_V22_Theme_AppCompat = 2449;
    public static final int Base_V22_Theme_AppCompat_Light = 2450;
    public static final int Base_V23_Theme_AppCompat = 2451;
    public static final int Base_V23_Theme_AppCompat_Light = 2452;
    public static final int Base_V26_Theme_AppCompat = 2453;
    public static final int Base_V26_Theme_AppCompat_Light = 2454;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2455;
    public static final int Base_V28_Theme_AppCompat = 2456;
    public static final int Base_V28_Theme_AppCompat_Light = 2457;
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2458;
    public static final int Base_V7_Theme_AppCompat = 2459;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2460;
    public static final int Base_V7_Theme_AppCompat_Light = 2461;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2462;
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2463;
    public static final int Base_V7_Widget_AppCompat_EditText = 2464;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2465;
    /**
     * Base_Widget_AppCompat entries span 2466 to 2523, fifty-eight values. Light variants sit
     * inside the run at 2493 to 2500 rather than forming a separate block.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2466;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2467;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2468;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2469;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2470;
    public static final int Base_Widget_AppCompat_ActionButton = 2471;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2472;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2473;
    public static final int Base_Widget_AppCompat_ActionMode = 2474;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2475;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2476;
    public static final int Base_Widget_AppCompat_Button = 2477;
    public static final int Base_Widget_AppCompat_ButtonBar = 2478;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2479;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2480;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2481;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2482;
    public static final int Base_Widget_AppCompat_Button_Colored = 2483;
    public static final int Base_Widget_AppCompat_Button_Small = 2484;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2485;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2486;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2487;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2488;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2489;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2490;
    public static final int Base_Widget_AppCompat_EditText = 2491;
    public static final int Base_Widget_AppCompat_ImageButton = 2492;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2493;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2494;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2495;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2496;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2497;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2498;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2499;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2500;
    public static final int Base_Widget_AppCompat_ListMenuView = 2501;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2502;
    public static final int Base_Widget_AppCompat_ListView = 2503;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2504;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2505;
    public static final int Base_Widget_AppCompat_PopupMenu = 2506;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2507;
    public static final int Base_Widget_AppCompat_PopupWindow = 2508;
    public static final int Base_Widget_AppCompat_ProgressBar = 2509;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2510;
    public static final int Base_Widget_AppCompat_RatingBar = 2511;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2512;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2513;
    public static final int Base_Widget_AppCompat_SearchView = 2514;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2515;
    public static final int Base_Widget_AppCompat_SeekBar = 2516;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2517;
    public static final int Base_Widget_AppCompat_Spinner = 2518;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2519;
    public static final int Base_Widget_AppCompat_TextView = 2520;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2521;
    public static final int Base_Widget_AppCompat_Toolbar = 2522;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2523;
    /**
     * Base_Widget_Design_TabLayout (2524) is followed by ten Base_Widget_MaterialComponents
     * values, 2525 to 2534, which end the Base_ run.
     */
    public static final int Base_Widget_Design_TabLayout = 2524;
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2525;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2526;
    public static final int Base_Widget_MaterialComponents_Chip = 2527;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2528;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2529;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2530;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2531;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2532;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2533;
    public static final int Base_Widget_MaterialComponents_TextView = 2534;
    /**
     * CardView, CardView_Dark and CardView_Light take 2535 to 2537. They are independent of the
     * thirteen CardView_ constants in styleable.
     */
    public static final int CardView = 2535;
    public static final int CardView_Dark = 2536;
    public static final int CardView_Light = 2537;
    /**
     * The CustomDialog names span 2538 to 2541. CustomDialog_NoInternet (2541) comes after
     * CustomDialogEditText (2540) because the underscore entry is placed last among names sharing
     * the CustomDialog stem.
     */
    public static final int CustomDialog = 2538;
    public static final int CustomDialogButton = 2539;
    public static final int CustomDialogEditText = 2540;
    public static final int CustomDialog_NoInternet = 2541;
    /**
     * Four single names fill 2542 to 2545. InternetDialog (2545) is separate from
     * CustomDialog_NoInternet (2541) even though both names mention the internet.
     */
    public static final int EditTextLabel = 2542;
    public static final int EmptyTheme = 2543;
    public static final int FullScreenDialogTheme = 2544;
    public static final int InternetDialog = 2545;
    /**
     * MaterialAlertDialog entries span 2546 to 2555, ten values. Each CenterStacked variant
     * follows its base directly, for example Title_Icon (2550) then Title_Icon_CenterStacked
     * (2551).
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2546;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2547;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2548;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2549;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2550;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2551;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2552;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2553;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2554;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2555;
    /**
     * DrataVoDialog sits among the Material and Platform names only because of its spelling. Its
     * value, 2556, follows the same sorting as every other entry.
     */
    public static final int DrataVoDialog = 2556;
    /**
     * Platform entries continue at 2557, one past DrataVoDialog, and run to 2570, fourteen values.
     */
    public static final int Platform_AppCompat = 2557;
    public static final int Platform_AppCompat_Light = 2558;
    public static final int Platform_MaterialComponents = 2559;
    public static final int Platform_MaterialComponents_Dialog = 2560;
    public static final int Platform_MaterialComponents_Light = 2561;
    public static final int Platform_MaterialComponents_Light_Dialog = 2562;
    public static final int Platform_ThemeOverlay_AppCompat = 2563;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2564;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2565;
    public static final int Platform_V21_AppCompat = 2566;
    public static final int Platform_V21_AppCompat_Light = 2567;
    public static final int Platform_V25_AppCompat = 2568;
    public static final int Platform_V25_AppCompat_Light = 2569;
    public static final int Platform_Widget_AppCompat_Spinner = 2570;
    /**
     * RtlOverlay entries span 2571 to 2585, fifteen values, and RtlUnderlay adds 2586 and 2587.
     * The PopupMenuItem sub-run at 2574 to 2579 sits in name order.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2571;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2572;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2573;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2574;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2575;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2576;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2577;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2578;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2579;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2580;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2581;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2582;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2583;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2584;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2585;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2586;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2587;
    /**
     * ShapeAppearanceOverlay (2588) is the last and highest value in this class. Its name matches
     * the suffix of several styleable entries, such as MaterialShape_shapeAppearanceOverlay
     * (3709), but the numbers are unrelated.
     */
    public static final int ShapeAppearanceOverlay = 2588;
  }

  /**
   * Holds 277 constants in two runs. The decimal literals cover 32 to 241 (210 values). The hex
   * literals cover 0x2de to 0x320, that is 734 to 800 (67 values). Hex and decimal are only
   * notations for the same int type, so the mix changes nothing at run time. The class is named
   * attr while R2 also has a nested class named color, and attr has a field named color; Java
   * keeps them apart.
   */
  public static final class attr {
    /**
     * At 32 this is the first attr value, one past anim's last value, 0x1f (31). The two classes
     * thus share one rising count.
     */
    public static final int actionBarDivider = 32;

    public static final int actionBarItemBackground = 33;

    public static final int actionBarPopupTheme = 34;

    public static final int actionBarSize = 35;

    public static final int actionBarSplitStyle = 36;

    public static final int actionBarStyle = 37;

    public static final int actionBarTabBarStyle = 38;

    public static final int actionBarTabStyle = 39;

    public static final int actionBarTabTextStyle = 40;

    public static final int actionBarTheme = 41;

    public static final int actionBarWidgetTheme = 42;

    public static final int actionButtonStyle = 43;

    public static final int actionDropDownStyle = 44;

    public static final int actionLayout = 45;

    public static final int actionMenuTextAppearance = 46;

    public static final int actionMenuTextColor = 47;

    public static final int actionModeBackground = 48;

    public static final int actionModeCloseButtonStyle = 49;

    public static final int actionModeCloseDrawable = 50;

    public static final int actionModeCopyDrawable = 51;

    public static final int actionModeCutDrawable = 52;

    public static final int actionModeFindDrawable = 53;

    public static final int actionModePasteDrawable = 54;

    public static final int actionModePopupWindowStyle = 55;

    public static final int actionModeSelectAllDrawable = 56;

    public static final int actionModeShareDrawable = 57;

    public static final int actionModeSplitBackground = 58;

    public static final int actionModeStyle = 59;

    public static final int actionModeWebSearchDrawable = 60;

    public static final int actionOverflowButtonStyle = 61;

    public static final int actionOverflowMenuStyle = 62;

    public static final int actionProviderClass = 63;

    public static final int actionTextColorAlpha = 64;

    public static final int actionViewClass = 65;

    public static final int activityChooserViewStyle = 66;

    public static final int alertDialogButtonGroupStyle = 67;

    public static final int alertDialogCenterButtons = 68;

    public static final int alertDialogStyle = 69;

    public static final int alertDialogTheme = 70;

    /**
     * allowShortcuts (71) and allowStacking (72) are adjacent. Only the latter has a styleable
     * counterpart listed here, ButtonBarLayout_allowStacking at 3274.
     */
    public static final int allowShortcuts = 71;

    public static final int allowStacking = 72;

    public static final int alpha = 73;

    public static final int alphabeticModifiers = 74;

    public static final int animationMode = 75;

    public static final int appBarLayoutStyle = 76;

    public static final int arrowHeadLength = 77;

    public static final int arrowShaftLength = 78;

    public static final int autoCompleteTextViewStyle = 79;

    public static final int autoSizeMaxTextSize = 80;

    public static final int autoSizeMinTextSize = 81;

    public static final int autoSizePresetSizes = 82;

    public static final int autoSizeStepGranularity = 83;

    public static final int autoSizeTextType = 84;

    /**
     * background (85) is the bare form of a suffix that styleable uses many times, for example
     * ActionBar_background (3004) and ActionMode_background (3035). The attr value does not appear
     * among them.
     */
    public static final int background = 85;

    public static final int backgroundColor = 86;

    public static final int backgroundInsetBottom = 87;

    public static final int backgroundInsetEnd = 88;

    public static final int backgroundInsetStart = 89;

    public static final int backgroundInsetTop = 90;

    public static final int backgroundOverlayColorAlpha = 91;

    public static final int backgroundSplit = 92;

    public static final int backgroundStacked = 93;

    public static final int backgroundTint = 94;

    public static final int backgroundTintMode = 95;

    public static final int badgeGravity = 96;

    public static final int badgeStyle = 97;

    public static final int badgeTextColor = 98;

    public static final int barLength = 99;

    public static final int barrierAllowsGoneWidgets = 100;

    public static final int barrierDirection = 101;

    /**
     * The behavior_ fields span 102 to 111, ten values with snake_case names.
     * BottomSheetBehavior_Layout in styleable repeats seven of these suffixes at 3265 to 3271.
     */
    public static final int behavior_autoHide = 102;

    public static final int behavior_autoShrink = 103;

    public static final int behavior_expandedOffset = 104;

    public static final int behavior_fitToContents = 105;

    public static final int behavior_halfExpandedRatio = 106;

    public static final int behavior_hideable = 107;

    public static final int behavior_overlapTop = 108;

    public static final int behavior_peekHeight = 109;

    public static final int behavior_saveFlags = 110;

    public static final int behavior_skipCollapsed = 111;

    public static final int borderWidth = 112;

    public static final int borderlessButtonStyle = 113;

    public static final int bottomAppBarStyle = 114;

    public static final int bottomNavigationStyle = 115;

    public static final int bottomSheetDialogTheme = 116;

    public static final int bottomSheetStyle = 117;

    /**
     * The box fields span 118 to 127, the same ten suffixes that TextInputLayout uses at 3940 to
     * 3949. Each attr value is 3822 lower than its TextInputLayout partner in this stretch, for
     * example 118 and 3940. That holds only here and is not a rule of the class.
     */
    public static final int boxBackgroundColor = 118;

    public static final int boxBackgroundMode = 119;

    public static final int boxCollapsedPaddingTop = 120;

    public static final int boxCornerRadiusBottomEnd = 121;

    public static final int boxCornerRadiusBottomStart = 122;

    public static final int boxCornerRadiusTopEnd = 123;

    public static final int boxCornerRadiusTopStart = 124;

    public static final int boxStrokeColor = 125;

    public static final int boxStrokeWidth = 126;

    public static final int boxStrokeWidthFocused = 127;

    public static final int buttonBarButtonStyle = 128;

    public static final int buttonBarNegativeButtonStyle = 129;

    public static final int buttonBarNeutralButtonStyle = 130;

    public static final int buttonBarPositiveButtonStyle = 131;

    public static final int buttonBarStyle = 132;

    public static final int buttonCompat = 133;

    public static final int buttonGravity = 134;

    public static final int buttonIconDimen = 135;

    public static final int buttonPanelSideLayout = 136;

    public static final int buttonSize = 137;

    public static final int buttonStyle = 138;

    public static final int buttonStyleSmall = 139;

    public static final int buttonTint = 140;

    public static final int buttonTintMode = 141;

    public static final int cardBackgroundColor = 142;

    public static final int cardCornerRadius = 143;

    public static final int cardElevation = 144;

    public static final int cardForegroundColor = 145;

    public static final int cardMaxElevation = 146;

    public static final int cardPreventCornerOverlap = 147;

    public static final int cardUseCompatPadding = 148;

    public static final int cardViewStyle = 149;

    public static final int chainUseRtl = 150;

    public static final int checkboxStyle = 151;

    public static final int checkedButton = 152;

    public static final int checkedChip = 153;

    public static final int checkedIcon = 154;

    public static final int checkedIconEnabled = 155;

    public static final int checkedIconTint = 156;

    public static final int checkedIconVisible = 157;

    public static final int checkedTextViewStyle = 158;

    /**
     * The chip fields span 159 to 178, twenty values, and include chipGroupStyle (162),
     * chipStandaloneStyle (173) and chipStyle (177), which have no Chip_ counterpart in styleable.
     */
    public static final int chipBackgroundColor = 159;

    public static final int chipCornerRadius = 160;

    public static final int chipEndPadding = 161;

    public static final int chipGroupStyle = 162;

    public static final int chipIcon = 163;

    public static final int chipIconEnabled = 164;

    public static final int chipIconSize = 165;

    public static final int chipIconTint = 166;

    public static final int chipIconVisible = 167;

    public static final int chipMinHeight = 168;

    public static final int chipMinTouchTargetSize = 169;

    public static final int chipSpacing = 170;

    public static final int chipSpacingHorizontal = 171;

    public static final int chipSpacingVertical = 172;

    public static final int chipStandaloneStyle = 173;

    public static final int chipStartPadding = 174;

    public static final int chipStrokeColor = 175;

    public static final int chipStrokeWidth = 176;

    public static final int chipStyle = 177;

    public static final int chipSurfaceColor = 178;

    public static final int circleCrop = 179;

    public static final int closeIcon = 180;

    public static final int closeIconEnabled = 181;

    public static final int closeIconEndPadding = 182;

    public static final int closeIconSize = 183;

    public static final int closeIconStartPadding = 184;

    public static final int closeIconTint = 185;

    public static final int closeIconVisible = 186;

    public static final int closeItemLayout = 187;

    public static final int collapseContentDescription = 188;

    public static final int collapseIcon = 189;

    public static final int collapsedTitleGravity = 190;

    public static final int collapsedTitleTextAppearance = 191;

    /**
     * This field is R2.attr.color, an int equal to 192. It is not the nested class R2.color, which
     * holds 243 separate constants. Java allows a field and a sibling class to share a simple name
     * because they are referenced through different paths.
     */
    public static final int color = 192;

    public static final int colorAccent = 193;

    public static final int colorBackgroundFloating = 194;

    public static final int colorButtonNormal = 195;

    public static final int colorControlActivated = 196;

    public static final int colorControlHighlight = 197;

    public static final int colorControlNormal = 198;

    public static final int colorError = 199;

    /**
     * The colorOn and colorPrimary fields run 200 to 213 in name order, so colorOnPrimarySurface
     * (203) sits between colorOnPrimary (202) and colorOnSecondary (204).
     */
    public static final int colorOnBackground = 200;

    public static final int colorOnError = 201;

    public static final int colorOnPrimary = 202;

    public static final int colorOnPrimarySurface = 203;

    public static final int colorOnSecondary = 204;

    public static final int colorOnSurface = 205;

    public static final int colorPrimary = 206;

    public static final int colorPrimaryDark = 207;

    public static final int colorPrimarySurface = 208;

    public static final int colorPrimaryVariant = 209;

    public static final int colorScheme = 210;

    public static final int colorSecondary = 211;

    public static final int colorSecondaryVariant = 212;

    public static final int colorSurface = 213;

    public static final int colorSwitchThumbNormal = 214;

    public static final int commitIcon = 215;

    /**
     * constraintSet (216) and constraint_referenced_ids (217) mix camelCase and snake_case. The
     * names are kept exactly as written, so a rename to either style breaks every reference.
     */
    public static final int constraintSet = 216;

    public static final int constraint_referenced_ids = 217;

    public static final int content = 218;

    public static final int contentDescription = 219;

    public static final int contentInsetEnd = 220;

    public static final int contentInsetEndWithActions = 221;

    public static final int contentInsetLeft = 222;

    public static final int contentInsetRight = 223;

    public static final int contentInsetStart = 224;

    public static final int contentInsetStartWithNavigation = 225;

    public static final int contentPadding = 226;

    public static final int contentPaddingBottom = 227;

    public static final int contentPaddingLeft = 228;

    public static final int contentPaddingRight = 229;

    public static final int contentPaddingTop = 230;

    public static final int contentProviderUri = 231;

    public static final int contentScrim = 232;

    public static final int controlBackground = 233;

    public static final int coordinatorLayoutStyle = 234;

    /**
     * The corner fields span 235 to 241. cornerSize (241) is the last decimal value in attr; the
     * next field is written in hex and starts at 734.
     */
    public static final int cornerFamily = 235;

    public static final int cornerFamilyBottomLeft = 236;

    public static final int cornerFamilyBottomRight = 237;

    public static final int cornerFamilyTopLeft = 238;

    public static final int cornerFamilyTopRight = 239;

    public static final int cornerRadius = 240;

    public static final int cornerSize = 241;

        /**
         * The hex run starts here and the indentation deepens, but the fields still belong to attr
         * because its closing brace comes after yearTodayStyle. 0x2de is 2*256 + 13*16 + 14 = 734,
         * and each following field is one higher.
         */
        public static final int textAppearanceOverline=0x2de;
        public static final int textAppearancePopupMenuHeader=0x2df;
        public static final int textAppearanceSearchResultSubtitle=0x2e0;
        public static final int textAppearanceSearchResultTitle=0x2e1;
        public static final int textAppearanceSmallPopupMenu=0x2e2;
        public static final int textAppearanceSubtitle1=0x2e3;
        public static final int textAppearanceSubtitle2=0x2e4;
        public static final int textColorAlertDialogListItem=0x2e5;
        public static final int textColorSearchUrl=0x2e6;
        public static final int textEndPadding=0x2e7;
        public static final int textInputStyle=0x2e8;
        public static final int textLocale=0x2e9;
        public static final int textStartPadding=0x2ea;
        /**
         * theme is 0x2eb (747). View_theme in styleable is 4025, so code that mixes the two names
         * gets unrelated numbers.
         */
        public static final int theme=0x2eb;
        public static final int themeLineHeight=0x2ec;
        public static final int thickness=0x2ed;
        public static final int thumbTextPadding=0x2ee;
        public static final int thumbTint=0x2ef;
        public static final int thumbTintMode=0x2f0;
        public static final int tickMark=0x2f1;
        public static final int tickMarkTint=0x2f2;
        public static final int tickMarkTintMode=0x2f3;
        public static final int tint=0x2f4;
        public static final int tintMode=0x2f5;
        /**
         * title is 0x2f6, which is 512 + 240 + 6 = 758. The styleable entries ActionBar_title
         * (3031) and Toolbar_title (4012) are distinct values.
         */
        public static final int title=0x2f6;
        public static final int titleEnabled=0x2f7;
        public static final int titleMargin=0x2f8;
        public static final int titleMarginBottom=0x2f9;
        public static final int titleMarginEnd=0x2fa;
        public static final int titleMarginStart=0x2fb;
        public static final int titleMarginTop=0x2fc;
        public static final int titleMargins=0x2fd;
        public static final int titleTextAppearance=0x2fe;
        public static final int titleTextColor=0x2ff;
        public static final int titleTextStyle=0x300;
        /**
         * toAddressesSection is 0x301, which is 768 + 1 = 769. It sits in name order between
         * titleTextStyle (0x300, 768) and toolbarId (0x302, 770).
         */
        public static final int toAddressesSection=0x301;
        public static final int toolbarId=0x302;
        public static final int toolbarNavigationButtonStyle=0x303;
        public static final int toolbarStyle=0x304;
        public static final int tooltipForegroundColor=0x305;
        public static final int tooltipFrameBackground=0x306;
        public static final int tooltipText=0x307;
        public static final int track=0x308;
        public static final int trackTint=0x309;
        public static final int trackTintMode=0x30a;
        public static final int trimmable=0x30b;
        public static final int ttcIndex=0x30c;
        public static final int useCompatPadding=0x30d;
        public static final int useMaterialThemeColors=0x30e;
        /**
         * The userInput fields take 0x30f to 0x311, that is 783 to 785. Like toAddressesSection
         * they have no counterpart in the styleable class.
         */
        public static final int userInputSection=0x30f;
        public static final int userInputTag=0x310;
        public static final int userInputValue=0x311;
        public static final int viewInflaterClass=0x312;
        public static final int voiceIcon=0x313;
        /**
         * The window fields take 0x314 to 0x31d, that is 788 to 797. They are ten values, matching
         * the ten AppCompatTheme_window entries at 3228 to 3237.
         */
        public static final int windowActionBar=0x314;
        public static final int windowActionBarOverlay=0x315;
        public static final int windowActionModeOverlay=0x316;
        public static final int windowFixedHeightMajor=0x317;
        public static final int windowFixedHeightMinor=0x318;
        public static final int windowFixedWidthMajor=0x319;
        public static final int windowFixedWidthMinor=0x31a;
        public static final int windowMinWidthMajor=0x31b;
        public static final int windowMinWidthMinor=0x31c;
        public static final int windowNoTitle=0x31d;
        /**
         * The year fields take 0x31e to 0x320, that is 798 to 800; 800 is the highest attr value,
         * and the bool class starts at 801.
         */
        public static final int yearSelectedStyle=0x31e;
        public static final int yearStyle=0x31f;
        public static final int yearTodayStyle=0x320;
  }

  /**
   * Holds 243 constants from 806 to 1048, one value per name in listing order. Each field is an
   * int that identifies an entry by name; reading R2.color.hint_color returns 928, the literal
   * written in this class.
   */
  public static final class color {
    /**
     * The abc_ names span 806 to 831, twenty-six values, starting one past the last bool value,
     * 805.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 806;

    public static final int abc_background_cache_hint_selector_material_light = 807;

    public static final int abc_btn_colored_borderless_text_material = 808;

    public static final int abc_btn_colored_text_material = 809;

    public static final int abc_color_highlight_material = 810;

    public static final int abc_decor_view_status_guard = 811;

    public static final int abc_decor_view_status_guard_light = 812;

    public static final int abc_hint_foreground_material_dark = 813;

    public static final int abc_hint_foreground_material_light = 814;

    public static final int abc_input_method_navigation_guard = 815;

    public static final int abc_primary_text_disable_only_material_dark = 816;

    public static final int abc_primary_text_disable_only_material_light = 817;

    public static final int abc_primary_text_material_dark = 818;

    public static final int abc_primary_text_material_light = 819;

    public static final int abc_search_url_text = 820;

    public static final int abc_search_url_text_normal = 821;

    public static final int abc_search_url_text_pressed = 822;

    public static final int abc_search_url_text_selected = 823;

    public static final int abc_secondary_text_material_dark = 824;

    public static final int abc_secondary_text_material_light = 825;

    public static final int abc_tint_btn_checkable = 826;

    public static final int abc_tint_default = 827;

    public static final int abc_tint_edittext = 828;

    public static final int abc_tint_seek_thumb = 829;

    public static final int abc_tint_spinner = 830;

    public static final int abc_tint_switch_track = 831;

    public static final int accent_material_dark = 832;

    public static final int accent_material_light = 833;

    public static final int androidx_core_ripple_material_light = 834;

    public static final int androidx_core_secondary_text_default_material_light = 835;

    public static final int background_floating_material_dark = 836;

    public static final int background_floating_material_light = 837;

    public static final int background_material_dark = 838;

    public static final int background_material_light = 839;

    public static final int border_of_fillable_view = 840;

    public static final int bright_foreground_disabled_material_dark = 841;

    public static final int bright_foreground_disabled_material_light = 842;

    public static final int bright_foreground_inverse_material_dark = 843;

    public static final int bright_foreground_inverse_material_light = 844;

    public static final int bright_foreground_material_dark = 845;

    public static final int bright_foreground_material_light = 846;

    /**
     * The btn_ names take 847 to 852, and the button_material pair follows at 853 and 854. The
     * short segments in these names are kept exactly as written.
     */
    public static final int btn_fb_nc = 847;

    public static final int btn_fb_oc = 848;

    public static final int btn_gp_nc = 849;

    public static final int btn_gp_oc = 850;

    public static final int btn_red_nc = 851;

    public static final int btn_stroke_orange = 852;

    public static final int button_material_dark = 853;

    public static final int button_material_light = 854;

    public static final int cardview_dark_background = 855;

    public static final int cardview_light_background = 856;

    public static final int cardview_shadow_end_color = 857;

    public static final int cardview_shadow_start_color = 858;

    public static final int checkbox_themeable_attribute_color = 859;

    /**
     * The common_google_signin_btn names span 860 to 870, eleven values. They sit alongside the
     * SignInButton entries in styleable (3856 to 3858), with no numeric link.
     */
    public static final int common_google_signin_btn_text_dark = 860;

    public static final int common_google_signin_btn_text_dark_default = 861;

    public static final int common_google_signin_btn_text_dark_disabled = 862;

    public static final int common_google_signin_btn_text_dark_focused = 863;

    public static final int common_google_signin_btn_text_dark_pressed = 864;

    public static final int common_google_signin_btn_text_light = 865;

    public static final int common_google_signin_btn_text_light_default = 866;

    public static final int common_google_signin_btn_text_light_disabled = 867;

    public static final int common_google_signin_btn_text_light_focused = 868;

    public static final int common_google_signin_btn_text_light_pressed = 869;

    public static final int common_google_signin_btn_tint = 870;

    /**
     * Four connection_ names take 871 to 874, in name order: lost banner background and text, then
     * success banner background and text.
     */
    public static final int connection_lost_banner_background = 871;

    public static final int connection_lost_banner_text_color = 872;

    public static final int connection_success_banner_background = 873;

    public static final int connection_success_banner_text_color = 874;

    public static final int create_pass_btn_text = 875;

    public static final int create_pass_btn_text_pressed = 876;

    /**
     * The design_ names span 877 to 914, thirty-eight values. They include a dark default palette
     * (879 to 891) directly followed by a light default palette (892 to 904) with the same
     * suffixes.
     */
    public static final int design_bottom_navigation_shadow_color = 877;

    public static final int design_box_stroke_color = 878;

    public static final int design_dark_default_color_background = 879;

    public static final int design_dark_default_color_error = 880;

    public static final int design_dark_default_color_on_background = 881;

    public static final int design_dark_default_color_on_error = 882;

    public static final int design_dark_default_color_on_primary = 883;

    public static final int design_dark_default_color_on_secondary = 884;

    public static final int design_dark_default_color_on_surface = 885;

    public static final int design_dark_default_color_primary = 886;

    public static final int design_dark_default_color_primary_dark = 887;

    public static final int design_dark_default_color_primary_variant = 888;

    public static final int design_dark_default_color_secondary = 889;

    public static final int design_dark_default_color_secondary_variant = 890;

    public static final int design_dark_default_color_surface = 891;

    public static final int design_default_color_background = 892;

    public static final int design_default_color_error = 893;

    public static final int design_default_color_on_background = 894;

    public static final int design_default_color_on_error = 895;

    public static final int design_default_color_on_primary = 896;

    public static final int design_default_color_on_secondary = 897;

    public static final int design_default_color_on_surface = 898;

    public static final int design_default_color_primary = 899;

    public static final int design_default_color_primary_dark = 900;

    public static final int design_default_color_primary_variant = 901;

    public static final int design_default_color_secondary = 902;

    public static final int design_default_color_secondary_variant = 903;

    public static final int design_default_color_surface = 904;

    public static final int design_error = 905;

    public static final int design_fab_shadow_end_color = 906;

    public static final int design_fab_shadow_mid_color = 907;

    public static final int design_fab_shadow_start_color = 908;

    public static final int design_fab_stroke_end_inner_color = 909;

    public static final int design_fab_stroke_end_outer_color = 910;

    public static final int design_fab_stroke_top_inner_color = 911;

    public static final int design_fab_stroke_top_outer_color = 912;

    public static final int design_icon_tint = 913;

    public static final int design_snackbar_background_color = 914;

    public static final int dialog_title_divider = 915;

    public static final int dim_foreground_disabled_material_dark = 916;

    public static final int dim_foreground_disabled_material_light = 917;

    public static final int dim_foreground_material_dark = 918;

    public static final int dim_foreground_material_light = 919;

    public static final int divider_color = 920;

    public static final int error_color_material_dark = 921;

    public static final int error_color_material_light = 922;

    public static final int fillable_form_background_unfocused = 923;

    public static final int foreground_material_dark = 924;

    public static final int foreground_material_light = 925;

    public static final int highlighted_text_material_dark = 926;

    public static final int highlighted_text_material_light = 927;

    public static final int hint_color = 928;

    public static final int item_project_selected_bg = 929;

    public static final int item_project_selected_border = 930;

    public static final int link_color = 931;

    public static final int material_blue_grey_800 = 932;

    public static final int material_blue_grey_900 = 933;

    public static final int material_blue_grey_950 = 934;

    public static final int material_deep_teal_200 = 935;

    public static final int material_deep_teal_500 = 936;

    public static final int material_grey_100 = 937;

    public static final int material_grey_300 = 938;

    public static final int material_grey_50 = 939;

    public static final int material_grey_600 = 940;

    public static final int material_grey_800 = 941;

    public static final int material_grey_850 = 942;

    public static final int material_grey_900 = 943;

    public static final int material_on_background_disabled = 944;

    public static final int material_on_background_emphasis_high_type = 945;

    public static final int material_on_background_emphasis_medium = 946;

    public static final int material_on_primary_disabled = 947;

    public static final int material_on_primary_emphasis_high_type = 948;

    public static final int material_on_primary_emphasis_medium = 949;

    public static final int material_on_surface_disabled = 950;

    public static final int material_on_surface_emphasis_high_type = 951;

    public static final int material_on_surface_emphasis_medium = 952;

    /**
     * The mtrl_ names span 953 to 1004, fifty-two values, the longest prefix run in this class.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 953;

    public static final int mtrl_bottom_nav_colored_ripple_color = 954;

    public static final int mtrl_bottom_nav_item_tint = 955;

    public static final int mtrl_bottom_nav_ripple_color = 956;

    public static final int mtrl_btn_bg_color_selector = 957;

    public static final int mtrl_btn_ripple_color = 958;

    public static final int mtrl_btn_stroke_color_selector = 959;

    public static final int mtrl_btn_text_btn_bg_color_selector = 960;

    public static final int mtrl_btn_text_btn_ripple_color = 961;

    public static final int mtrl_btn_text_color_disabled = 962;

    public static final int mtrl_btn_text_color_selector = 963;

    public static final int mtrl_btn_transparent_bg_color = 964;

    public static final int mtrl_calendar_item_stroke_color = 965;

    public static final int mtrl_calendar_selected_range = 966;

    public static final int mtrl_card_view_foreground = 967;

    public static final int mtrl_card_view_ripple = 968;

    public static final int mtrl_chip_background_color = 969;

    public static final int mtrl_chip_close_icon_tint = 970;

    public static final int mtrl_chip_ripple_color = 971;

    public static final int mtrl_chip_surface_color = 972;

    public static final int mtrl_chip_text_color = 973;

    public static final int mtrl_choice_chip_background_color = 974;

    public static final int mtrl_choice_chip_ripple_color = 975;

    public static final int mtrl_choice_chip_text_color = 976;

    public static final int mtrl_error = 977;

    public static final int mtrl_extended_fab_bg_color_selector = 978;

    public static final int mtrl_extended_fab_ripple_color = 979;

    public static final int mtrl_extended_fab_text_color_selector = 980;

    public static final int mtrl_fab_ripple_color = 981;

    public static final int mtrl_filled_background_color = 982;

    public static final int mtrl_filled_icon_tint = 983;

    public static final int mtrl_filled_stroke_color = 984;

    public static final int mtrl_indicator_text_color = 985;

    public static final int mtrl_navigation_item_background_color = 986;

    public static final int mtrl_navigation_item_icon_tint = 987;

    public static final int mtrl_navigation_item_text_color = 988;

    public static final int mtrl_on_primary_text_btn_text_color_selector = 989;

    public static final int mtrl_outlined_icon_tint = 990;

    public static final int mtrl_outlined_stroke_color = 991;

    public static final int mtrl_popupmenu_overlay_color = 992;

    public static final int mtrl_scrim_color = 993;

    public static final int mtrl_tabs_colored_ripple_color = 994;

    public static final int mtrl_tabs_icon_color_selector = 995;

    public static final int mtrl_tabs_icon_color_selector_colored = 996;

    public static final int mtrl_tabs_legacy_text_color_selector = 997;

    public static final int mtrl_tabs_ripple_color = 998;

    public static final int mtrl_text_btn_text_color_selector = 999;

    public static final int mtrl_textinput_default_box_stroke_color = 1000;

    public static final int mtrl_textinput_disabled_color = 1001;

    public static final int mtrl_textinput_filled_box_default_background_color = 1002;

    public static final int mtrl_textinput_focused_box_stroke_color = 1003;

    public static final int mtrl_textinput_hovered_box_stroke_color = 1004;

    public static final int new_loading_dialog_background = 1005;

    public static final int notification_action_color_filter = 1006;

    public static final int notification_icon_bg_color = 1007;

    public static final int notification_material_background_media_default_color = 1008;

    public static final int notifications_bg_on_color = 1009;

    /**
     * dratavo_red_list_item_pressed holds 1010, between notifications_bg_on_color (1009) and
     * primary_dark_material_dark (1011). Its number follows the listing position, not the
     * alphabetical place of its name.
     */
    public static final int dratavo_red_list_item_pressed = 1010;

    public static final int primary_dark_material_dark = 1011;

    public static final int primary_dark_material_light = 1012;

    public static final int primary_material_dark = 1013;

    public static final int primary_material_light = 1014;

    public static final int primary_text_default_material_dark = 1015;

    public static final int primary_text_default_material_light = 1016;

    public static final int primary_text_disabled_material_dark = 1017;

    public static final int primary_text_disabled_material_light = 1018;

    public static final int read_only_tool_color = 1019;

    public static final int req_data_divider = 1020;

    public static final int req_data_field = 1021;

    public static final int ripple_material_dark = 1022;

    public static final int ripple_material_light = 1023;

    public static final int secondary_text_default_material_dark = 1024;

    public static final int secondary_text_default_material_light = 1025;

    public static final int secondary_text_disabled_material_dark = 1026;

    public static final int secondary_text_disabled_material_light = 1027;

    public static final int social_info_background = 1028;

    public static final int spell_bg_off_color = 1029;

    public static final int spell_border = 1030;

    public static final int spell_thumb_color = 1031;

    public static final int switch_background_off = 1032;

    public static final int switch_background_on = 1033;

    public static final int switch_thumb_color = 1034;

    public static final int switch_thumb_disabled_material_dark = 1035;

    public static final int switch_thumb_disabled_material_light = 1036;

    public static final int switch_thumb_material_dark = 1037;

    public static final int switch_thumb_material_light = 1038;

    public static final int switch_thumb_normal_material_dark = 1039;

    public static final int switch_thumb_normal_material_light = 1040;

    public static final int sync_offline_pressed = 1041;

    /**
     * The test_mtrl_calendar names take 1042 and 1043. They are ordinary constants like the rest
     * and are reachable from any code that can see R2.
     */
    public static final int test_mtrl_calendar_day = 1042;

    public static final int test_mtrl_calendar_day_selected = 1043;

    public static final int text_color1 = 1044;

    public static final int text_color_title = 1045;

    public static final int text_white_color = 1046;

    /**
     * The tooltip pair ends the class at 1047 and 1048. After this, values jump to 2319 in the
     * style class; nothing between 1049 and 2318 is used by the classes shown.
     */
    public static final int tooltip_background_dark = 1047;

    public static final int tooltip_background_light = 1048;
  }

  /**
   * Holds five constants, 801 to 805, placed between attr's last value (800) and color's first
   * (806). The field type is int, so each holds an identifying number, not a true or false value.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 801;

    public static final int abc_allow_stacked_button_bar = 802;

    public static final int abc_config_actionMenuItemAllCaps = 803;

    /**
     * large_screen is 804, an int. An expression such as if (R2.bool.large_screen) does not
     * compile, because Java will not convert an int to boolean.
     */
    public static final int large_screen = 804;

    public static final int mtrl_btn_textappearance_all_caps = 805;
  }

    /**
     * Holds thirty-one constants written in hex from 0x1 to 0x1f, that is 1 to 31. These are the
     * lowest values in R2, and attr continues from 32.
     */
    public static final class anim {
        /**
         * The abc_ entries take 0x1 to 0xc, that is 1 to 12. Fade, popup, slide and tooltip names
         * come in enter and exit or in and out pairs.
         */
        public static final int abc_fade_in=0x1;
        public static final int abc_fade_out=0x2;
        public static final int abc_grow_fade_in_from_bottom=0x3;
        public static final int abc_popup_enter=0x4;
        public static final int abc_popup_exit=0x5;
        public static final int abc_shrink_fade_out_from_bottom=0x6;
        public static final int abc_slide_in_bottom=0x7;
        public static final int abc_slide_in_top=0x8;
        public static final int abc_slide_out_bottom=0x9;
        public static final int abc_slide_out_top=0xa;
        public static final int abc_tooltip_enter=0xb;
        public static final int abc_tooltip_exit=0xc;
        /**
         * The btn_checkbox entries take 0xd to 0x12, that is 13 to 18: three with to_checked in
         * the name, then three with to_unchecked.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=0xd;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=0xe;
        public static final int btn_checkbox_to_checked_icon_null_animation=0xf;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x10;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x11;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=0x12;
        /**
         * The btn_radio entries take 0x13 to 0x18, that is 19 to 24: three with to_off, then three
         * with to_on, each set using the same three suffixes.
         */
        public static final int btn_radio_to_off_mtrl_dot_group_animation=0x13;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x14;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x15;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=0x16;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x17;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x18;
        /**
         * The design_ entries take 0x19 to 0x1c, that is 25 to 28, and the first two mtrl_ entries
         * take 0x1d and 0x1e (29, 30) with the same slide_in and slide_out suffixes.
         */
        public static final int design_bottom_sheet_slide_in=0x19;
        public static final int design_bottom_sheet_slide_out=0x1a;
        public static final int design_snackbar_in=0x1b;
        public static final int design_snackbar_out=0x1c;
        public static final int mtrl_bottom_sheet_slide_in=0x1d;
        public static final int mtrl_bottom_sheet_slide_out=0x1e;
        /**
         * 0x1f is 31, the highest anim value, and attr.actionBarDivider continues the count at 32.
         */
        public static final int mtrl_card_lowers_interpolator=0x1f;
    }
}

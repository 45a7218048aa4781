package com.dratavo.common_uses;

/**
 * This class holds only int constants inside its nested class. It has no state and no methods.
 * Each value is a literal, so reading one never runs any initialization code.
 */
public final class R2 {
    /**
     * Every field here is a public static final int with a literal initializer, which makes it a
     * compile-time constant. Java copies such values into the code of every class that reads them.
     * A changed number here only takes effect in other classes once they are recompiled as well.
     * Because they are constants, these fields can also serve as switch case labels and annotation
     * element values. Any of them made non-final or computed at run time would no longer be usable
     * there.
     */
    public static final class styleable {
        /**
         * Numbers rise by one per line from 3004. The ActionBar group has 29 entries, 3004 through
         * 3032 (3032 - 3004 + 1 = 29). Each number is a literal, not derived from its position.
         * Inserting, removing or reordering lines changes no other value. A new entry needs a
         * number not already used in this class.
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
         * No two fields in this class share a value. If two did, using both as case labels in one
         * switch would fail to compile. A lookup keyed on the number could also no longer tell
         * them apart.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3033;
        public static final int ActionMenuItemView_android_minWidth = 3034;
        public static final int ActionMode_background = 3035;
        public static final int ActionMode_backgroundSplit = 3036;
        public static final int ActionMode_closeItemLayout = 3037;
        public static final int ActionMode_height = 3038;
        public static final int ActionMode_subtitleTextStyle = 3039;
        public static final int ActionMode_titleTextStyle = 3040;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3041;
        public static final int ActivityChooserView_initialActivityCount = 3042;
        public static final int AlertDialog_android_layout = 3043;
        public static final int AlertDialog_buttonIconDimen = 3044;
        public static final int AlertDialog_buttonPanelSideLayout = 3045;
        public static final int AlertDialog_listItemLayout = 3046;
        public static final int AlertDialog_listLayout = 3047;
        public static final int AlertDialog_multiChoiceItemLayout = 3048;
        public static final int AlertDialog_showTitle = 3049;
        public static final int AlertDialog_singleChoiceItemLayout = 3050;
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
        /**
         * The two AppBarLayout_Layout entries (3075, 3076) follow the AppBarLayoutStates group
         * (3071 to 3074). Here the order in the text and the numeric order agree.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3075;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3076;
        public static final int AppCompatImageView_android_src = 3077;
        public static final int AppCompatImageView_srcCompat = 3078;
        public static final int AppCompatImageView_tint = 3079;
        public static final int AppCompatImageView_tintMode = 3080;
        public static final int AppCompatSeekBar_android_thumb = 3081;
        public static final int AppCompatSeekBar_tickMark = 3082;
        public static final int AppCompatSeekBar_tickMarkTint = 3083;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3084;
        public static final int AppCompatTextHelper_android_drawableBottom = 3085;
        public static final int AppCompatTextHelper_android_drawableEnd = 3086;
        public static final int AppCompatTextHelper_android_drawableLeft = 3087;
        public static final int AppCompatTextHelper_android_drawableRight = 3088;
        public static final int AppCompatTextHelper_android_drawableStart = 3089;
        public static final int AppCompatTextHelper_android_drawableTop = 3090;
        public static final int AppCompatTextHelper_android_textAppearance = 3091;
        public static final int AppCompatTextView_android_textAppearance = 3092;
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
         * The AppCompatTheme group is the largest here: 125 entries, 3113 through 3237. Its names
         * are in alphabetical order, and the numbers follow that same order. The android_ prefixed
         * names are placed by their full spelling, for example
         * AppCompatTheme_android_windowAnimationStyle = 3148 between alertDialogTheme = 3147 and
         * autoCompleteTextViewStyle = 3150.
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
         * Badge starts at 3238, directly after AppCompatTheme_windowNoTitle = 3237. So there is no
         * gap between groups up to this point.
         */
        public static final int Badge_backgroundColor = 3238;
        public static final int Badge_badgeGravity = 3239;
        public static final int Badge_badgeTextColor = 3240;
        public static final int Badge_maxCharacterCount = 3241;
        public static final int Badge_number = 3242;
        public static final int BottomAppBar_backgroundTint = 3243;
        public static final int BottomAppBar_elevation = 3244;
        public static final int BottomAppBar_fabAlignmentMode = 3245;
        public static final int BottomAppBar_fabAnimationMode = 3246;
        public static final int BottomAppBar_fabCradleMargin = 3247;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3248;
        public static final int BottomAppBar_fabCradleVerticalOffset = 3249;
        public static final int BottomAppBar_hideOnScroll = 3250;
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
        public static final int ButtonBarLayout_allowStacking = 3274;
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
         * The Chip group has 40 entries, 3288 through 3327. ChipGroup then continues at 3328.
         * Chip_ and ChipGroup_ are separate groups even though one name is a prefix of the other,
         * and their ranges do not overlap.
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
        public static final int ChipGroup_checkedChip = 3328;
        public static final int ChipGroup_chipSpacing = 3329;
        public static final int ChipGroup_chipSpacingHorizontal = 3330;
        public static final int ChipGroup_chipSpacingVertical = 3331;
        public static final int ChipGroup_singleLine = 3332;
        public static final int ChipGroup_singleSelection = 3333;
        /**
         * These two entries come before the CollapsingToolbarLayout_ entries below, yet hold 3350
         * and 3351. Those numbers are higher than the 3334 to 3338 that follow. Text order is
         * therefore not numeric order here. The highest number in use cannot be found by reading
         * the last line. The values 3339 to 3349 are not assigned to any field in this class.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 3350;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 3351;
        /**
         * 3334 continues directly from ChipGroup_singleSelection = 3333. The numbering is unbroken
         * from 3004 up to 3338.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 3334;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 3335;
        public static final int CollapsingToolbarLayout_contentScrim = 3336;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 3337;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 3338;
    }
}

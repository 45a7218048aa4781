package com.dratavo.common_uses;

/**
 * Every member below is a public static final int set from a literal, so each is a compile-time
 * constant. The Java compiler copies such values into every class that reads them, so a changed
 * number only reaches callers after they are recompiled too.
 */
public final class R2 {
    /**
     * The values form one unbroken run from 3654 to 4013 with no repeats: 360 names for 360
     * numbers. Code that tells names apart by value, such as a switch over these constants,
     * depends on that uniqueness. A duplicate number would make two case labels clash at compile
     * time.
     */
    public static final class styleable {
        /**
         * The run starts at 3654 here and rises by one per name in line order. The only exception
         * is the StateListDrawable entries further down.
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
         * Names that share a prefix get consecutive numbers, so a prefix's span can be read from
         * its first and last entry. MaterialButton_ covers 3654 to 3673, twenty names, and this
         * group starts at the next number, 3674.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 3674;
        public static final int MaterialButtonToggleGroup_singleSelection = 3675;
        public static final int MaterialCalendar_android_windowFullscreen = 3676;
        public static final int MaterialCalendar_dayInvalidStyle = 3677;
        public static final int MaterialCalendar_daySelectedStyle = 3678;
        public static final int MaterialCalendar_dayStyle = 3679;
        public static final int MaterialCalendar_dayTodayStyle = 3680;
        public static final int MaterialCalendar_rangeFillColor = 3681;
        public static final int MaterialCalendar_yearSelectedStyle = 3682;
        public static final int MaterialCalendar_yearStyle = 3683;
        public static final int MaterialCalendar_yearTodayStyle = 3684;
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
        public static final int MaterialCheckBox_buttonTint = 3705;
        public static final int MaterialCheckBox_useMaterialThemeColors = 3706;
        public static final int MaterialRadioButton_useMaterialThemeColors = 3707;
        public static final int MaterialShape_shapeAppearance = 3708;
        public static final int MaterialShape_shapeAppearanceOverlay = 3709;
        public static final int MaterialTextAppearance_android_lineHeight = 3710;
        public static final int MaterialTextAppearance_lineHeight = 3711;
        public static final int MaterialTextView_android_lineHeight = 3712;
        public static final int MaterialTextView_android_textAppearance = 3713;
        public static final int MaterialTextView_lineHeight = 3714;
        public static final int MenuGroup_android_checkableBehavior = 3715;
        public static final int MenuGroup_android_enabled = 3716;
        public static final int MenuGroup_android_id = 3717;
        public static final int MenuGroup_android_menuCategory = 3718;
        public static final int MenuGroup_android_orderInCategory = 3719;
        public static final int MenuGroup_android_visible = 3720;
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
        public static final int MenuView_android_headerBackground = 3744;
        public static final int MenuView_android_horizontalDivider = 3745;
        public static final int MenuView_android_itemBackground = 3746;
        public static final int MenuView_android_itemIconDisabledAlpha = 3747;
        public static final int MenuView_android_itemTextAppearance = 3748;
        public static final int MenuView_android_verticalDivider = 3749;
        public static final int MenuView_android_windowAnimationStyle = 3750;
        public static final int MenuView_preserveIconSpacing = 3751;
        public static final int MenuView_subMenuArrow = 3752;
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
        public static final int PopupWindow_android_popupAnimationStyle = 3774;
        public static final int PopupWindow_android_popupBackground = 3775;
        public static final int PopupWindow_overlapAnchor = 3776;
        public static final int PopupWindowBackgroundState_state_above_anchor = 3777;
        public static final int ProgressCircleLoader_pcl_BackgroundProgressColor = 3778;
        public static final int ProgressCircleLoader_pcl_BackgroundWidth = 3779;
        public static final int ProgressCircleLoader_pcl_ProgressColor = 3780;
        public static final int ProgressCircleLoader_pcl_ProgressWidth = 3781;
        public static final int ProgressCircleLoader_pcl_animationEnabled = 3782;
        public static final int ProgressCircleLoader_pcl_currentProgress = 3783;
        public static final int ProgressCircleLoader_pcl_maxProgress = 3784;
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 3799;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 3800;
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
        public static final int Section_indexPrefixes = 3818;
        public static final int Section_noIndex = 3819;
        public static final int Section_schemaOrgProperty = 3820;
        public static final int Section_sectionFormat = 3821;
        public static final int Section_sectionId = 3822;
        public static final int Section_sectionWeight = 3823;
        public static final int Section_subsectionSeparator = 3824;
        public static final int SectionFeature_featureType = 3825;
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
        public static final int SignInButton_buttonSize = 3856;
        public static final int SignInButton_colorScheme = 3857;
        public static final int SignInButton_scopeUris = 3858;
        public static final int Snackbar_snackbarButtonStyle = 3859;
        public static final int Snackbar_snackbarStyle = 3860;
        public static final int SnackbarLayout_actionTextColorAlpha = 3861;
        public static final int SnackbarLayout_android_maxWidth = 3862;
        public static final int SnackbarLayout_animationMode = 3863;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 3864;
        public static final int SnackbarLayout_elevation = 3865;
        public static final int SnackbarLayout_maxActionInlineWidth = 3866;
        public static final int Spinner_android_dropDownWidth = 3867;
        public static final int Spinner_android_entries = 3868;
        public static final int Spinner_android_popupBackground = 3869;
        public static final int Spinner_android_prompt = 3870;
        public static final int Spinner_popupTheme = 3871;
        /**
         * Line order and numeric order split here. This entry holds 3878, which comes after the
         * six StateListDrawable_ entries below it (3872 to 3877). The numbering puts
         * StateListDrawable_ before StateListDrawableItem_, but the lines list them the other way
         * round. Anything that takes the next line as the next number, or adds an entry as the
         * previous line plus one, goes wrong across this block. The first number after the block
         * is 3879, held by SwitchCompat_android_textOff.
         */
        public static final int StateListDrawableItem_android_drawable = 3878;
        /**
         * 3872 follows Spinner_popupTheme at 3871, so no number is skipped even though this block
         * sits below its Item entry.
         */
        public static final int StateListDrawable_android_constantSize = 3872;
        public static final int StateListDrawable_android_dither = 3873;
        public static final int StateListDrawable_android_enterFadeDuration = 3874;
        public static final int StateListDrawable_android_exitFadeDuration = 3875;
        public static final int StateListDrawable_android_variablePadding = 3876;
        public static final int StateListDrawable_android_visible = 3877;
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
        public static final int SwitchMaterial_useMaterialThemeColors = 3893;
        public static final int TabItem_android_icon = 3894;
        public static final int TabItem_android_layout = 3895;
        public static final int TabItem_android_text = 3896;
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
         * TextInputLayout_ has the largest span here: 3938 to 3987, fifty consecutive numbers.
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
        public static final int ThemeEnforcement_android_textAppearance = 3988;
        public static final int ThemeEnforcement_enforceMaterialTheme = 3989;
        public static final int ThemeEnforcement_enforceTextAppearance = 3990;
        /**
         * Toolbar_ runs from 3991 to the last value, 4013, which is twenty-three names.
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
        /**
         * 4013 is the highest value, and 4013 minus 3654 plus one gives the 360 constants listed.
         * An entry added after this one takes 4014 to keep the run unbroken.
         */
        public static final int Toolbar_titleMargin = 4013;
    }
}

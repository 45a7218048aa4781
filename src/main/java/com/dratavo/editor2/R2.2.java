package com.dratavo.editor2;

/**
 * Holds only int constants, grouped into nested classes by kind. The class is final and has only
 * static members, so it cannot be subclassed and needs no instance. Every field is static final
 * with a literal initializer, which makes it a compile-time constant that Java copies into each
 * class that reads it. After a value here changes, all code that uses it must be recompiled, or it
 * keeps the old number.
 */
public final class R2 {
    /**
     * Values in this class run consecutively from 5326 to 5537 with no gaps and no repeats, which
     * is 212 entries (5537 - 5326 + 1). Keep every value unique within the class, since code that
     * compares two names sharing one number could not tell them apart. Because these are constant
     * expressions, they may appear as switch case labels and annotation arguments.
     */
    public static final class styleable {
        /**
         * Default text size. At 5326 this is the lowest value in this class, and the
         * TextAppearance_ entries continue one by one up to textLocale at 5332.
         */
        public static final int TextAppearance_android_textSize = 5326;
        /**
         * Default text typeface style.
         */
        public static final int TextAppearance_android_textStyle = 5327;
        /**
         * Default text typeface.
         */
        public static final int TextAppearance_android_typeface = 5328;
        /**
         * Font family (named by string or as a font resource reference) for the text.
         */
        public static final int TextAppearance_fontFamily = 5329;
        /**
         * Variation settings to be applied on the font.
         */
        public static final int TextAppearance_fontVariationSettings = 5330;
        /**
         * Present the text in ALL CAPS.
         */
        public static final int TextAppearance_textAllCaps = 5331;
        /**
         * Text locale list.
         */
        public static final int TextAppearance_textLocale = 5332;
        /**
         * The hint text to display.
         */
        public static final int TextInputLayout_android_hint = 5333;
        /**
         * The color of the hint text.
         */
        public static final int TextInputLayout_android_textColorHint = 5334;
        /**
         * The background color applied to the box.
         */
        public static final int TextInputLayout_boxBackgroundColor = 5335;
        /**
         * Style for the text input box.
         */
        public static final int TextInputLayout_boxBackgroundMode = 5336;
        /**
         * Dimension for the collapsed state top padding.
         */
        public static final int TextInputLayout_boxCollapsedPaddingTop = 5337;
        /**
         * The bottom end box corner radius.
         */
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5338;
        /**
         * The bottom start box corner radius.
         */
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5339;
        /**
         * The top end box corner radius.
         */
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5340;
        /**
         * The top start box corner radius.
         */
        public static final int TextInputLayout_boxCornerRadiusTopStart = 5341;
        /**
         * The color to use for the outline box's stroke.
         */
        public static final int TextInputLayout_boxStrokeColor = 5342;
        /**
         * The width of the outline box's stroke.
         */
        public static final int TextInputLayout_boxStrokeWidth = 5343;
        /**
         * The width of the outline box's stroke when it is focused.
         */
        public static final int TextInputLayout_boxStrokeWidthFocused = 5344;
        /**
         * Whether the character counter is enabled.
         */
        public static final int TextInputLayout_counterEnabled = 5345;
        /**
         * Maximum length (number of characters) shown by the counter.
         */
        public static final int TextInputLayout_counterMaxLength = 5346;
        /**
         * Text appearance of the counter when the count is over the specified maximum length.
         */
        public static final int TextInputLayout_counterOverflowTextAppearance = 5347;
        /**
         * Text color of the counter when the count is over the specified maximum length.
         */
        public static final int TextInputLayout_counterOverflowTextColor = 5348;
        /**
         * Text appearance of the counter.
         */
        public static final int TextInputLayout_counterTextAppearance = 5349;
        /**
         * Text color of the counter.
         */
        public static final int TextInputLayout_counterTextColor = 5350;
        /**
         * Whether the end icon is checkable.
         */
        public static final int TextInputLayout_endIconCheckable = 5351;
        /**
         * Content description for the end icon.
         */
        public static final int TextInputLayout_endIconContentDescription = 5352;
        /**
         * Drawable to use as the end icon.
         */
        public static final int TextInputLayout_endIconDrawable = 5353;
        /**
         * The mode of the end icon.
         */
        public static final int TextInputLayout_endIconMode = 5354;
        /**
         * Tint of the end icon.
         */
        public static final int TextInputLayout_endIconTint = 5355;
        /**
         * Tint mode of the end icon.
         */
        public static final int TextInputLayout_endIconTintMode = 5356;
        /**
         * Whether the error message is enabled.
         */
        public static final int TextInputLayout_errorEnabled = 5357;
        /**
         * The error icon drawable.
         */
        public static final int TextInputLayout_errorIconDrawable = 5358;
        /**
         * The tint that should be applied to the error icon.
         */
        public static final int TextInputLayout_errorIconTint = 5359;
        /**
         * The tint mode that should be applied to the error icon.
         */
        public static final int TextInputLayout_errorIconTintMode = 5360;
        /**
         * Text appearance of the error message.
         */
        public static final int TextInputLayout_errorTextAppearance = 5361;
        /**
         * Text color of the error message.
         */
        public static final int TextInputLayout_errorTextColor = 5362;
        /**
         * The helper message to display.
         */
        public static final int TextInputLayout_helperText = 5363;
        /**
         * Whether to display the helper text.
         */
        public static final int TextInputLayout_helperTextEnabled = 5364;
        /**
         * Text appearance of the helper text when it is displayed.
         */
        public static final int TextInputLayout_helperTextTextAppearance = 5365;
        /**
         * Text color of the helper text when it is displayed.
         */
        public static final int TextInputLayout_helperTextTextColor = 5366;
        /**
         * Whether the hint animation is enabled.
         */
        public static final int TextInputLayout_hintAnimationEnabled = 5367;
        /**
         * Whether the hint is enabled.
         */
        public static final int TextInputLayout_hintEnabled = 5368;
        /**
         * Text appearance of the hint when it is collapsed.
         */
        public static final int TextInputLayout_hintTextAppearance = 5369;
        /**
         * Text color of the hint when it is collapsed.
         */
        public static final int TextInputLayout_hintTextColor = 5370;
        /**
         * The content description used for accessibility services to describe the password toggle button.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 5371;
        /**
         * Drawable to use as the toggle button for a password field.
         */
        public static final int TextInputLayout_passwordToggleDrawable = 5372;
        /**
         * Whether to enable the toggle button for a password field.
         */
        public static final int TextInputLayout_passwordToggleEnabled = 5373;
        /**
         * Tint to apply to the password toggle button drawable.
         */
        public static final int TextInputLayout_passwordToggleTint = 5374;
        /**
         * Blending mode used to apply the password toggle tint.
         */
        public static final int TextInputLayout_passwordToggleTintMode = 5375;
        /**
         * Shape appearance of the box.
         */
        public static final int TextInputLayout_shapeAppearance = 5376;
        /**
         * Same as {@code app:shapeAppearance} but used as an overlay on top of the original TextInputLayout's shapeAppearance.
         */
        public static final int TextInputLayout_shapeAppearanceOverlay = 5377;
        /**
         * Whether the start icon is checkable.
         */
        public static final int TextInputLayout_startIconCheckable = 5378;
        /**
         * Content description for the start icon which can be used for accessibility.
         */
        public static final int TextInputLayout_startIconContentDescription = 5379;
        /**
         * Drawable to use as the start icon.
         */
        public static final int TextInputLayout_startIconDrawable = 5380;
        /**
         * Tint of the start icon.
         */
        public static final int TextInputLayout_startIconTint = 5381;
        /**
         * Tint mode of the start icon.
         */
        public static final int TextInputLayout_startIconTintMode = 5382;
        /**
         * The Theme_ entries take 5383 through 5492, which is 110 consecutive values. They start
         * right after TextInputLayout_startIconTintMode at 5382, and no other prefix is
         * interleaved within that run.
         */
        public static final int Theme_actionBarDivider = 5383;
        public static final int Theme_actionBarItemBackground = 5384;
        public static final int Theme_actionBarPopupTheme = 5385;
        public static final int Theme_actionBarSize = 5386;
        public static final int Theme_actionBarSplitStyle = 5387;
        public static final int Theme_actionBarStyle = 5388;
        public static final int Theme_actionBarTabBarStyle = 5389;
        public static final int Theme_actionBarTabStyle = 5390;
        public static final int Theme_actionBarTabTextStyle = 5391;
        public static final int Theme_actionBarTheme = 5392;
        public static final int Theme_actionBarWidgetTheme = 5393;
        public static final int Theme_actionButtonStyle = 5394;
        public static final int Theme_actionDropDownStyle = 5395;
        public static final int Theme_actionMenuTextAppearance = 5396;
        public static final int Theme_actionMenuTextColor = 5397;
        public static final int Theme_actionModeBackground = 5398;
        public static final int Theme_actionModeCloseButtonStyle = 5399;
        public static final int Theme_actionModeCloseDrawable = 5400;
        public static final int Theme_actionModeCopyDrawable = 5401;
        public static final int Theme_actionModeCutDrawable = 5402;
        public static final int Theme_actionModeFindDrawable = 5403;
        public static final int Theme_actionModePasteDrawable = 5404;
        public static final int Theme_actionModePopupWindowStyle = 5405;
        public static final int Theme_actionModeSelectAllDrawable = 5406;
        public static final int Theme_actionModeShareDrawable = 5407;
        public static final int Theme_actionModeSplitBackground = 5408;
        public static final int Theme_actionModeStyle = 5409;
        public static final int Theme_actionModeWebSearchDrawable = 5410;
        public static final int Theme_actionOverflowButtonStyle = 5411;
        public static final int Theme_actionOverflowMenuStyle = 5412;
        public static final int Theme_activityChooserViewStyle = 5413;
        public static final int Theme_alertDialogButtonGroupStyle = 5414;
        public static final int Theme_alertDialogCenterButtons = 5415;
        public static final int Theme_alertDialogStyle = 5416;
        public static final int Theme_alertDialogTheme = 5417;
        /**
         * The two Theme_android_ entries sit at 5418 and 5419 inside the Theme_ run, between
         * alertDialogTheme at 5417 and autoCompleteTextViewStyle at 5420. They are not grouped
         * apart from the other Theme_ names.
         */
        public static final int Theme_android_windowAnimationStyle = 5418;
        public static final int Theme_android_windowIsFloating = 5419;
        public static final int Theme_autoCompleteTextViewStyle = 5420;
        public static final int Theme_borderlessButtonStyle = 5421;
        public static final int Theme_buttonBarButtonStyle = 5422;
        public static final int Theme_buttonBarNegativeButtonStyle = 5423;
        public static final int Theme_buttonBarNeutralButtonStyle = 5424;
        public static final int Theme_buttonBarPositiveButtonStyle = 5425;
        public static final int Theme_buttonBarStyle = 5426;
        public static final int Theme_buttonStyle = 5427;
        public static final int Theme_buttonStyleSmall = 5428;
        public static final int Theme_checkboxStyle = 5429;
        public static final int Theme_checkedTextViewStyle = 5430;
        public static final int Theme_colorAccent = 5431;
        public static final int Theme_colorButtonNormal = 5432;
        public static final int Theme_colorControlActivated = 5433;
        public static final int Theme_colorControlHighlight = 5434;
        public static final int Theme_colorControlNormal = 5435;
        public static final int Theme_colorPrimary = 5436;
        public static final int Theme_colorPrimaryDark = 5437;
        public static final int Theme_colorSwitchThumbNormal = 5438;
        public static final int Theme_controlBackground = 5439;
        public static final int Theme_dialogPreferredPadding = 5440;
        public static final int Theme_dialogTheme = 5441;
        public static final int Theme_dividerHorizontal = 5442;
        public static final int Theme_dividerVertical = 5443;
        public static final int Theme_dropDownListViewStyle = 5444;
        public static final int Theme_dropdownListPreferredItemHeight = 5445;
        public static final int Theme_editTextBackground = 5446;
        public static final int Theme_editTextColor = 5447;
        public static final int Theme_editTextStyle = 5448;
        public static final int Theme_homeAsUpIndicator = 5449;
        public static final int Theme_imageButtonStyle = 5450;
        public static final int Theme_listChoiceBackgroundIndicator = 5451;
        public static final int Theme_listDividerAlertDialog = 5452;
        public static final int Theme_listPopupWindowStyle = 5453;
        public static final int Theme_listPreferredItemHeight = 5454;
        public static final int Theme_listPreferredItemHeightLarge = 5455;
        public static final int Theme_listPreferredItemHeightSmall = 5456;
        public static final int Theme_listPreferredItemPaddingLeft = 5457;
        public static final int Theme_listPreferredItemPaddingRight = 5458;
        public static final int Theme_panelBackground = 5459;
        public static final int Theme_panelMenuListTheme = 5460;
        public static final int Theme_panelMenuListWidth = 5461;
        public static final int Theme_popupMenuStyle = 5462;
        public static final int Theme_popupWindowStyle = 5463;
        public static final int Theme_radioButtonStyle = 5464;
        public static final int Theme_ratingBarStyle = 5465;
        public static final int Theme_searchViewStyle = 5466;
        public static final int Theme_seekBarStyle = 5467;
        public static final int Theme_selectableItemBackground = 5468;
        public static final int Theme_selectableItemBackgroundBorderless = 5469;
        public static final int Theme_spinnerDropDownItemStyle = 5470;
        public static final int Theme_spinnerStyle = 5471;
        public static final int Theme_switchStyle = 5472;
        public static final int Theme_textAppearanceLargePopupMenu = 5473;
        public static final int Theme_textAppearanceListItem = 5474;
        public static final int Theme_textAppearanceListItemSmall = 5475;
        public static final int Theme_textAppearanceSearchResultSubtitle = 5476;
        public static final int Theme_textAppearanceSearchResultTitle = 5477;
        public static final int Theme_textAppearanceSmallPopupMenu = 5478;
        public static final int Theme_textColorAlertDialogListItem = 5479;
        public static final int Theme_textColorSearchUrl = 5480;
        public static final int Theme_toolbarNavigationButtonStyle = 5481;
        public static final int Theme_toolbarStyle = 5482;
        public static final int Theme_windowActionBar = 5483;
        public static final int Theme_windowActionBarOverlay = 5484;
        public static final int Theme_windowActionModeOverlay = 5485;
        public static final int Theme_windowFixedHeightMajor = 5486;
        public static final int Theme_windowFixedHeightMinor = 5487;
        public static final int Theme_windowFixedWidthMajor = 5488;
        public static final int Theme_windowFixedWidthMinor = 5489;
        public static final int Theme_windowMinWidthMajor = 5490;
        public static final int Theme_windowMinWidthMinor = 5491;
        public static final int Theme_windowNoTitle = 5492;
        /**
         * The ThemeEnforcement_ entries (5493 to 5495) come after Theme_windowNoTitle at 5492. A
         * plain character-code sort would place "ThemeE" before "Theme_", because 'E' has a lower
         * code than '_'. The order here is therefore not strict code-point order, and a search by
         * name must not assume it is.
         */
        public static final int ThemeEnforcement_android_textAppearance = 5493;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5494;
        public static final int ThemeEnforcement_enforceTextAppearance = 5495;
        /**
         * The Toolbar_ entries run from 5496 to 5525, which is 30 consecutive values.
         * Toolbar_titleMargin at 5518 and Toolbar_titleMargins at 5523 are separate entries with
         * separate values, even though their names differ only by the final letter.
         */
        public static final int Toolbar_android_gravity = 5496;
        /**
         * Minimum toolbar height.
         */
        public static final int Toolbar_android_minHeight = 5497;
        /**
         * Gravity for the buttons associated with the Toolbar.
         */
        public static final int Toolbar_buttonGravity = 5498;
        /**
         * Text to set as the content description for the collapse button.
         */
        public static final int Toolbar_collapseContentDescription = 5499;
        /**
         * Icon drawable to use for the collapse button.
         */
        public static final int Toolbar_collapseIcon = 5500;
        /**
         * Minimum inset for content views within a Toolbar.
         */
        public static final int Toolbar_contentInsetEnd = 5501;
        /**
         * Minimum inset for content views within a Toolbar when there are top-level actions.
         */
        public static final int Toolbar_contentInsetEndWithActions = 5502;
        /**
         * Minimum inset for content views within a Toolbar.
         */
        public static final int Toolbar_contentInsetLeft = 5503;
        /**
         * Minimum inset for content views within a Toolbar.
         */
        public static final int Toolbar_contentInsetRight = 5504;
        /**
         * Minimum inset for content views within a Toolbar.
         */
        public static final int Toolbar_contentInsetStart = 5505;
        /**
         * Minimum inset for content views within a Toolbar when there is a navigation button.
         */
        public static final int Toolbar_contentInsetStartWithNavigation = 5506;
        /**
         * Optional logo drawable.
         */
        public static final int Toolbar_logo = 5507;
        /**
         * Text to set as the logo's content description.
         */
        public static final int Toolbar_logoDescription = 5508;
        /**
         * Maximum height for buttons associated with the Toolbar.
         */
        public static final int Toolbar_maxButtonHeight = 5509;
        /**
         * Menu to inflate into the toolbar.
         */
        public static final int Toolbar_menu = 5510;
        /**
         * Text to set as the content description for the navigation button located at the start of the Toolbar.
         */
        public static final int Toolbar_navigationContentDescription = 5511;
        /**
         * Icon drawable to use for the navigation button (the "up" arrow) at the start of the Toolbar.
         */
        public static final int Toolbar_navigationIcon = 5512;
        /**
         * A style resource to define items appearance that come from overflow
         */
        public static final int Toolbar_popupTheme = 5513;
        /**
         * Optional subtitle
         */
        public static final int Toolbar_subtitle = 5514;
        /**
         * Text appearance for the optional subtitle.
         */
        public static final int Toolbar_subtitleTextAppearance = 5515;
        /**
         * Subtitle text color.
         */
        public static final int Toolbar_subtitleTextColor = 5516;
        /**
         * Optional title
         */
        public static final int Toolbar_title = 5517;
        /**
         * All margins at the same time.
         */
        public static final int Toolbar_titleMargin = 5518;
        /**
         * Bottom margin for the title.
         */
        public static final int Toolbar_titleMarginBottom = 5519;
        /**
         * End margin for the title.
         */
        public static final int Toolbar_titleMarginEnd = 5520;
        /**
         * Start margin for the title.
         */
        public static final int Toolbar_titleMarginStart = 5521;
        /**
         * Top margin for the title.
         */
        public static final int Toolbar_titleMarginTop = 5522;
        /**
         * Compound margins at the same time.
         */
        public static final int Toolbar_titleMargins = 5523;
        /**
         * Text appearance style for the optional title.
         */
        public static final int Toolbar_titleTextAppearance = 5524;
        /**
         * Title text color.
         */
        public static final int Toolbar_titleTextColor = 5525;
        /**
         * The View_ entries take 5526 through 5530, five values in all. View_android_theme at 5527
         * and View_theme at 5530 are distinct names with distinct numbers.
         */
        public static final int View_android_focusable = 5526;
        public static final int View_android_theme = 5527;
        public static final int View_paddingEnd = 5528;
        public static final int View_paddingStart = 5529;
        public static final int View_theme = 5530;
        /**
         * Background to apply to the view.
         */
        public static final int ViewBackgroundHelper_android_background = 5531;
        /**
         * Tint to apply to the background.
         */
        public static final int ViewBackgroundHelper_backgroundTint = 5532;
        /**
         * Blending mode used to apply the background tint.
         */
        public static final int ViewBackgroundHelper_backgroundTintMode = 5533;
        /**
         * Page scroll orientation.
         */
        public static final int ViewPager2_android_orientation = 5534;
        /**
         * The ViewStubCompat_ entries are the last three, 5535 to 5537, so 5537 is the highest
         * value in this class. A new entry numbered after them would start at 5538.
         */
        public static final int ViewStubCompat_android_id = 5535;
        public static final int ViewStubCompat_android_inflatedId = 5536;
        public static final int ViewStubCompat_android_layout = 5537;
    }

    /**
     * Style values run consecutively from 3550 to 3662, which is 113 entries (3662 - 3550 + 1),
     * with no repeats. Every value in this class is below the lowest styleable value, 5326, so the
     * two classes share no number. Like the styleable entries, these are compile-time constants
     * copied into the classes that use them.
     */
    public static final class style {
        /**
         * Entries whose names end with a shared suffix are numbered in the same run as the
         * AppCompat and MaterialComponents styles, so one sequence covers all of them.
         */
        public static final int ActionBarTabStyle_DrataVo = 3550;
        public static final int ActionBar_Solid_DrataVo = 3551;
        public static final int ActionBar_Transparent_DrataVo = 3552;
        public static final int ActionBar_Transparent_DrataVo_Text = 3553;
        public static final int ActionBar_Transparent_DrataVo_Title = 3554;
        public static final int ActionButtonStyle = 3555;
        public static final int ActionButton_CloseMode_DrataVo = 3556;
        public static final int AlertDialog_AppCompat = 3557;
        public static final int AlertDialog_AppCompat_Light = 3558;
        public static final int Animation_AppCompat_Dialog = 3559;
        public static final int Animation_AppCompat_DropDownUp = 3560;
        public static final int Animation_AppCompat_Tooltip = 3561;
        public static final int Animation_Design_BottomSheetDialog = 3562;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 3563;
        /**
         * AppBaseTheme, AppTheme, AppTheme_Switch and BaseTheme take 3564 to 3567, between the
         * Animation_ entries and the Base_ entries.
         */
        public static final int AppBaseTheme = 3564;
        public static final int AppTheme = 3565;
        public static final int AppTheme_Switch = 3566;
        /**
         * BaseTheme at 3567 and Base_Theme_AppCompat at 3641 are different names because of the
         * underscore, and they have different values. Do not merge or rename them on the
         * assumption that they are the same entry.
         */
        public static final int BaseTheme = 3567;
        public static final int Base_AlertDialog_AppCompat = 3568;
        public static final int Base_AlertDialog_AppCompat_Light = 3569;
        public static final int Base_Animation_AppCompat_Dialog = 3570;
        public static final int Base_Animation_AppCompat_DropDownUp = 3571;
        public static final int Base_Animation_AppCompat_Tooltip = 3572;
        public static final int Base_CardView = 3573;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 3574;
        public static final int Base_DialogWindowTitle_AppCompat = 3575;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 3576;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 3577;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 3578;
        public static final int Base_TextAppearance_AppCompat = 3579;
        public static final int Base_TextAppearance_AppCompat_Body1 = 3580;
        public static final int Base_TextAppearance_AppCompat_Body2 = 3581;
        public static final int Base_TextAppearance_AppCompat_Button = 3582;
        public static final int Base_TextAppearance_AppCompat_Caption = 3583;
        public static final int Base_TextAppearance_AppCompat_Display1 = 3584;
        public static final int Base_TextAppearance_AppCompat_Display2 = 3585;
        public static final int Base_TextAppearance_AppCompat_Display3 = 3586;
        public static final int Base_TextAppearance_AppCompat_Display4 = 3587;
        public static final int Base_TextAppearance_AppCompat_Headline = 3588;
        public static final int Base_TextAppearance_AppCompat_Inverse = 3589;
        public static final int Base_TextAppearance_AppCompat_Large = 3590;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 3591;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 3592;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 3593;
        public static final int Base_TextAppearance_AppCompat_Medium = 3594;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 3595;
        public static final int Base_TextAppearance_AppCompat_Menu = 3596;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 3597;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 3598;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 3599;
        public static final int Base_TextAppearance_AppCompat_Small = 3600;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 3601;
        public static final int Base_TextAppearance_AppCompat_Subhead = 3602;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 3603;
        public static final int Base_TextAppearance_AppCompat_Title = 3604;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 3605;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 3606;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 3607;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 3608;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 3609;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 3610;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 3611;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 3612;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 3613;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 3614;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 3615;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 3616;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 3617;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 3618;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 3619;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 3620;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 3621;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 3622;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 3623;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 3624;
        public static final int Base_TextAppearance_MaterialComponents_Button = 3625;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 3626;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 3627;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 3628;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 3629;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 3630;
        /**
         * The Base_ThemeOverlay_ entries take 3631 to 3640 and come before the Base_Theme_
         * entries. This matches character-code order, because 'O' has a lower code than '_'.
         */
        public static final int Base_ThemeOverlay_AppCompat = 3631;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 3632;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 3633;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 3634;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 3635;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 3636;
        public static final int Base_ThemeOverlay_AppCompat_Light = 3637;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 3638;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 3639;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 3640;
        /**
         * The Base_Theme_ entries run from 3641 to the end of the class. AppCompat variants take
         * 3641 to 3654 and MaterialComponents variants take 3655 to 3662.
         */
        public static final int Base_Theme_AppCompat = 3641;
        public static final int Base_Theme_AppCompat_CompactMenu = 3642;
        public static final int Base_Theme_AppCompat_Dialog = 3643;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 3644;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 3645;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 3646;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 3647;
        public static final int Base_Theme_AppCompat_Light = 3648;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 3649;
        public static final int Base_Theme_AppCompat_Light_Dialog = 3650;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 3651;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 3652;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 3653;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 3654;
        /**
         * Base_Theme_MaterialComponents_Bridge at 3656 and
         * Base_Theme_MaterialComponents_Dialog_Bridge at 3661 are separate entries, each with its
         * own number.
         */
        public static final int Base_Theme_MaterialComponents = 3655;
        public static final int Base_Theme_MaterialComponents_Bridge = 3656;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3657;
        public static final int Base_Theme_MaterialComponents_Dialog = 3658;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3659;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3660;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3661;
        /**
         * At 3662 this is the highest style value, and it is still below the styleable range,
         * which starts at 5326.
         */
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3662;
    }

}

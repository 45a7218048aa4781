package com.dratavo.editor2;

/**
 * Holds only int constants in nested holders. Being final, it cannot be subclassed, so every
 * reference goes through this exact class name.
 */
public final class R2 {

    /**
     * The lowercase name is part of every qualified reference, as in
     * R2.styleable.MenuItem_android_id, so renaming it breaks all callers. Each field is a static
     * final int with a literal initializer, which makes it a compile-time constant. Java copies
     * that value into the class files of any code that reads it, so changing a number here has no
     * effect on such code until it is recompiled too. Because they are constants, these fields can
     * be used as switch case labels and annotation element values, which a non-final field or a
     * computed value could not.
     */
    public static final class styleable {
        /**
         * Values rise by one in declaration order, from 4980 up to 5325 at the end of this class.
         * Every value in this class is distinct. This matters wherever two of these constants meet
         * in one switch, since a shared value there is a compile error for a duplicate case label.
         * A new entry needs a number not already taken.
         */
        public static final int GradientColor_android_centerColor = 4980;

        public static final int GradientColor_android_centerX = 4981;

        public static final int GradientColor_android_centerY = 4982;

        public static final int GradientColor_android_endColor = 4983;

        public static final int GradientColor_android_endX = 4984;

        public static final int GradientColor_android_endY = 4985;

        public static final int GradientColor_android_gradientRadius = 4986;

        public static final int GradientColor_android_startColor = 4987;

        public static final int GradientColor_android_startX = 4988;

        public static final int GradientColor_android_startY = 4989;

        public static final int GradientColor_android_tileMode = 4990;

        public static final int GradientColor_android_type = 4991;

        /**
         * The sequence jumps from 4991 straight to 4994, so 4992 and 4993 are not assigned to any
         * name in this class. Because of that gap, a constant cannot be derived by adding an
         * offset to another one across this point. For example, GradientColor_android_centerColor
         * plus 14 gives 4994, which is IMECorpus_inputEnabled, not the fifteenth entry counted
         * from the top. In all there are 344 constants: 12 from 4980 to 4991 and 332 from 4994 to
         * 5325.
         */
        public static final int IMECorpus_inputEnabled = 4994;

        public static final int IMECorpus_sourceClass = 4995;

        public static final int IMECorpus_toAddressesSection = 4996;

        public static final int IMECorpus_userInputSection = 4997;

        public static final int IMECorpus_userInputTag = 4998;

        public static final int IMECorpus_userInputValue = 4999;

        /**
         * From here to the end the values are contiguous. Inserting a field in the middle and
         * keeping the run gapless would mean renumbering everything after it, and any code
         * compiled against the old numbers would keep using them.
         */
        public static final int LinearConstraintLayout_android_orientation = 5000;

        public static final int LinearLayoutCompat_android_baselineAligned = 5001;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 5002;

        public static final int LinearLayoutCompat_android_gravity = 5003;

        public static final int LinearLayoutCompat_android_orientation = 5004;

        public static final int LinearLayoutCompat_android_weightSum = 5005;

        public static final int LinearLayoutCompat_divider = 5006;

        public static final int LinearLayoutCompat_dividerPadding = 5007;

        public static final int LinearLayoutCompat_measureWithLargestChild = 5008;

        public static final int LinearLayoutCompat_showDividers = 5009;

        /**
         * The _Layout_ entries come right after LinearLayoutCompat_showDividers rather than in
         * plain character order. Only declaration order decides the numbering, so nothing here
         * should be treated as sorted by name.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5010;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 5011;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5012;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 5013;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5014;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5015;

        public static final int LoadingImageView_circleCrop = 5016;

        public static final int LoadingImageView_imageAspectRatio = 5017;

        public static final int LoadingImageView_imageAspectRatioAdjust = 5018;

        public static final int MaterialAlertDialog_backgroundInsetBottom = 5019;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 5020;

        public static final int MaterialAlertDialog_backgroundInsetStart = 5021;

        public static final int MaterialAlertDialog_backgroundInsetTop = 5022;

        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5023;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5024;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5025;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5026;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5027;

        public static final int MaterialButton_android_checkable = 5028;

        public static final int MaterialButton_android_insetBottom = 5029;

        public static final int MaterialButton_android_insetLeft = 5030;

        public static final int MaterialButton_android_insetRight = 5031;

        public static final int MaterialButton_android_insetTop = 5032;

        public static final int MaterialButton_backgroundTint = 5033;

        public static final int MaterialButton_backgroundTintMode = 5034;

        public static final int MaterialButton_cornerRadius = 5035;

        public static final int MaterialButton_elevation = 5036;

        public static final int MaterialButton_icon = 5037;

        public static final int MaterialButton_iconGravity = 5038;

        public static final int MaterialButton_iconPadding = 5039;

        public static final int MaterialButton_iconSize = 5040;

        public static final int MaterialButton_iconTint = 5041;

        public static final int MaterialButton_iconTintMode = 5042;

        public static final int MaterialButton_rippleColor = 5043;

        public static final int MaterialButton_shapeAppearance = 5044;

        public static final int MaterialButton_shapeAppearanceOverlay = 5045;

        public static final int MaterialButton_strokeColor = 5046;

        public static final int MaterialButton_strokeWidth = 5047;

        public static final int MaterialButtonToggleGroup_checkedButton = 5048;

        public static final int MaterialButtonToggleGroup_singleSelection = 5049;

        public static final int MaterialCalendar_android_windowFullscreen = 5050;

        public static final int MaterialCalendar_dayInvalidStyle = 5051;

        public static final int MaterialCalendar_daySelectedStyle = 5052;

        public static final int MaterialCalendar_dayStyle = 5053;

        public static final int MaterialCalendar_dayTodayStyle = 5054;

        public static final int MaterialCalendar_rangeFillColor = 5055;

        public static final int MaterialCalendar_yearSelectedStyle = 5056;

        public static final int MaterialCalendar_yearStyle = 5057;

        public static final int MaterialCalendar_yearTodayStyle = 5058;

        public static final int MaterialCalendarItem_android_insetBottom = 5059;

        public static final int MaterialCalendarItem_android_insetLeft = 5060;

        public static final int MaterialCalendarItem_android_insetRight = 5061;

        public static final int MaterialCalendarItem_android_insetTop = 5062;

        public static final int MaterialCalendarItem_itemFillColor = 5063;

        public static final int MaterialCalendarItem_itemShapeAppearance = 5064;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5065;

        public static final int MaterialCalendarItem_itemStrokeColor = 5066;

        public static final int MaterialCalendarItem_itemStrokeWidth = 5067;

        public static final int MaterialCalendarItem_itemTextColor = 5068;

        public static final int MaterialCardView_android_checkable = 5069;

        public static final int MaterialCardView_cardForegroundColor = 5070;

        public static final int MaterialCardView_checkedIcon = 5071;

        public static final int MaterialCardView_checkedIconTint = 5072;

        public static final int MaterialCardView_rippleColor = 5073;

        public static final int MaterialCardView_shapeAppearance = 5074;

        public static final int MaterialCardView_shapeAppearanceOverlay = 5075;

        public static final int MaterialCardView_state_dragged = 5076;

        public static final int MaterialCardView_strokeColor = 5077;

        public static final int MaterialCardView_strokeWidth = 5078;

        public static final int MaterialCheckBox_buttonTint = 5079;

        public static final int MaterialCheckBox_useMaterialThemeColors = 5080;

        public static final int MaterialRadioButton_useMaterialThemeColors = 5081;

        public static final int MaterialShape_shapeAppearance = 5082;

        public static final int MaterialShape_shapeAppearanceOverlay = 5083;

        public static final int MaterialTextAppearance_android_lineHeight = 5084;

        public static final int MaterialTextAppearance_lineHeight = 5085;

        public static final int MaterialTextView_android_lineHeight = 5086;

        public static final int MaterialTextView_android_textAppearance = 5087;

        public static final int MaterialTextView_lineHeight = 5088;

        public static final int MenuGroup_android_checkableBehavior = 5089;

        public static final int MenuGroup_android_enabled = 5090;

        public static final int MenuGroup_android_id = 5091;

        public static final int MenuGroup_android_menuCategory = 5092;

        public static final int MenuGroup_android_orderInCategory = 5093;

        public static final int MenuGroup_android_visible = 5094;

        public static final int MenuItem_actionLayout = 5095;

        public static final int MenuItem_actionProviderClass = 5096;

        public static final int MenuItem_actionViewClass = 5097;

        public static final int MenuItem_alphabeticModifiers = 5098;

        public static final int MenuItem_android_alphabeticShortcut = 5099;

        public static final int MenuItem_android_checkable = 5100;

        public static final int MenuItem_android_checked = 5101;

        public static final int MenuItem_android_enabled = 5102;

        public static final int MenuItem_android_icon = 5103;

        public static final int MenuItem_android_id = 5104;

        public static final int MenuItem_android_menuCategory = 5105;

        public static final int MenuItem_android_numericShortcut = 5106;

        public static final int MenuItem_android_onClick = 5107;

        public static final int MenuItem_android_orderInCategory = 5108;

        public static final int MenuItem_android_title = 5109;

        public static final int MenuItem_android_titleCondensed = 5110;

        public static final int MenuItem_android_visible = 5111;

        public static final int MenuItem_contentDescription = 5112;

        public static final int MenuItem_iconTint = 5113;

        public static final int MenuItem_iconTintMode = 5114;

        public static final int MenuItem_numericModifiers = 5115;

        public static final int MenuItem_showAsAction = 5116;

        public static final int MenuItem_tooltipText = 5117;

        public static final int MenuView_android_headerBackground = 5118;

        public static final int MenuView_android_horizontalDivider = 5119;

        public static final int MenuView_android_itemBackground = 5120;

        public static final int MenuView_android_itemIconDisabledAlpha = 5121;

        public static final int MenuView_android_itemTextAppearance = 5122;

        public static final int MenuView_android_verticalDivider = 5123;

        public static final int MenuView_android_windowAnimationStyle = 5124;

        public static final int MenuView_preserveIconSpacing = 5125;

        public static final int MenuView_subMenuArrow = 5126;

        public static final int NavigationView_android_background = 5127;

        public static final int NavigationView_android_fitsSystemWindows = 5128;

        public static final int NavigationView_android_maxWidth = 5129;

        public static final int NavigationView_elevation = 5130;

        public static final int NavigationView_headerLayout = 5131;

        public static final int NavigationView_itemBackground = 5132;

        public static final int NavigationView_itemHorizontalPadding = 5133;

        public static final int NavigationView_itemIconPadding = 5134;

        public static final int NavigationView_itemIconSize = 5135;

        public static final int NavigationView_itemIconTint = 5136;

        public static final int NavigationView_itemMaxLines = 5137;

        public static final int NavigationView_itemShapeAppearance = 5138;

        public static final int NavigationView_itemShapeAppearanceOverlay = 5139;

        public static final int NavigationView_itemShapeFillColor = 5140;

        public static final int NavigationView_itemShapeInsetBottom = 5141;

        public static final int NavigationView_itemShapeInsetEnd = 5142;

        public static final int NavigationView_itemShapeInsetStart = 5143;

        public static final int NavigationView_itemShapeInsetTop = 5144;

        public static final int NavigationView_itemTextAppearance = 5145;

        public static final int NavigationView_itemTextColor = 5146;

        public static final int NavigationView_menu = 5147;

        public static final int PopupWindow_android_popupAnimationStyle = 5148;

        public static final int PopupWindow_android_popupBackground = 5149;

        public static final int PopupWindow_overlapAnchor = 5150;

        public static final int PopupWindowBackgroundState_state_above_anchor = 5151;

        public static final int ProgressCircleLoader_pcl_BackgroundProgressColor = 5152;

        public static final int ProgressCircleLoader_pcl_BackgroundWidth = 5153;

        public static final int ProgressCircleLoader_pcl_ProgressColor = 5154;

        public static final int ProgressCircleLoader_pcl_ProgressWidth = 5155;

        public static final int ProgressCircleLoader_pcl_animationEnabled = 5156;

        public static final int ProgressCircleLoader_pcl_currentProgress = 5157;

        public static final int ProgressCircleLoader_pcl_maxProgress = 5158;

        public static final int RecycleListView_paddingBottomNoButtons = 5159;

        public static final int RecycleListView_paddingTopNoTitle = 5160;

        public static final int RecyclerView_android_clipToPadding = 5161;

        public static final int RecyclerView_android_descendantFocusability = 5162;

        public static final int RecyclerView_android_orientation = 5163;

        public static final int RecyclerView_fastScrollEnabled = 5164;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5165;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5166;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5167;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5168;

        public static final int RecyclerView_layoutManager = 5169;

        public static final int RecyclerView_reverseLayout = 5170;

        public static final int RecyclerView_spanCount = 5171;

        public static final int RecyclerView_stackFromEnd = 5172;

        public static final int ScrimInsetsFrameLayout_insetForeground = 5173;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5174;

        public static final int SearchView_android_focusable = 5175;

        public static final int SearchView_android_imeOptions = 5176;

        public static final int SearchView_android_inputType = 5177;

        public static final int SearchView_android_maxWidth = 5178;

        public static final int SearchView_closeIcon = 5179;

        public static final int SearchView_commitIcon = 5180;

        public static final int SearchView_defaultQueryHint = 5181;

        public static final int SearchView_goIcon = 5182;

        public static final int SearchView_iconifiedByDefault = 5183;

        public static final int SearchView_layout = 5184;

        public static final int SearchView_queryBackground = 5185;

        public static final int SearchView_queryHint = 5186;

        public static final int SearchView_searchHintIcon = 5187;

        public static final int SearchView_searchIcon = 5188;

        public static final int SearchView_submitBackground = 5189;

        public static final int SearchView_suggestionRowLayout = 5190;

        public static final int SearchView_voiceIcon = 5191;

        public static final int Section_indexPrefixes = 5192;

        public static final int Section_noIndex = 5193;

        public static final int Section_schemaOrgProperty = 5194;

        public static final int Section_sectionFormat = 5195;

        public static final int Section_sectionId = 5196;

        public static final int Section_sectionWeight = 5197;

        public static final int Section_subsectionSeparator = 5198;

        public static final int SectionFeature_featureType = 5199;

        public static final int ShapeAppearance_cornerFamily = 5200;

        public static final int ShapeAppearance_cornerFamilyBottomLeft = 5201;

        public static final int ShapeAppearance_cornerFamilyBottomRight = 5202;

        public static final int ShapeAppearance_cornerFamilyTopLeft = 5203;

        public static final int ShapeAppearance_cornerFamilyTopRight = 5204;

        public static final int ShapeAppearance_cornerSize = 5205;

        public static final int ShapeAppearance_cornerSizeBottomLeft = 5206;

        public static final int ShapeAppearance_cornerSizeBottomRight = 5207;

        public static final int ShapeAppearance_cornerSizeTopLeft = 5208;

        public static final int ShapeAppearance_cornerSizeTopRight = 5209;

        public static final int ShimmerFrameLayout_shimmer_auto_start = 5210;

        public static final int ShimmerFrameLayout_shimmer_base_alpha = 5211;

        public static final int ShimmerFrameLayout_shimmer_base_color = 5212;

        public static final int ShimmerFrameLayout_shimmer_clip_to_children = 5213;

        public static final int ShimmerFrameLayout_shimmer_colored = 5214;

        public static final int ShimmerFrameLayout_shimmer_direction = 5215;

        public static final int ShimmerFrameLayout_shimmer_dropoff = 5216;

        public static final int ShimmerFrameLayout_shimmer_duration = 5217;

        public static final int ShimmerFrameLayout_shimmer_fixed_height = 5218;

        public static final int ShimmerFrameLayout_shimmer_fixed_width = 5219;

        public static final int ShimmerFrameLayout_shimmer_height_ratio = 5220;

        public static final int ShimmerFrameLayout_shimmer_highlight_alpha = 5221;

        public static final int ShimmerFrameLayout_shimmer_highlight_color = 5222;

        public static final int ShimmerFrameLayout_shimmer_intensity = 5223;

        public static final int ShimmerFrameLayout_shimmer_repeat_count = 5224;

        public static final int ShimmerFrameLayout_shimmer_repeat_delay = 5225;

        public static final int ShimmerFrameLayout_shimmer_repeat_mode = 5226;

        public static final int ShimmerFrameLayout_shimmer_shape = 5227;

        public static final int ShimmerFrameLayout_shimmer_tilt = 5228;

        public static final int ShimmerFrameLayout_shimmer_width_ratio = 5229;

        public static final int SignInButton_buttonSize = 5230;

        public static final int SignInButton_colorScheme = 5231;

        public static final int SignInButton_scopeUris = 5232;

        public static final int Snackbar_snackbarButtonStyle = 5233;

        public static final int Snackbar_snackbarStyle = 5234;

        public static final int SnackbarLayout_actionTextColorAlpha = 5235;

        public static final int SnackbarLayout_android_maxWidth = 5236;

        public static final int SnackbarLayout_animationMode = 5237;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5238;

        public static final int SnackbarLayout_elevation = 5239;

        public static final int SnackbarLayout_maxActionInlineWidth = 5240;

        public static final int Spinner_android_dropDownWidth = 5241;

        public static final int Spinner_android_entries = 5242;

        public static final int Spinner_android_popupBackground = 5243;

        public static final int Spinner_android_prompt = 5244;

        public static final int Spinner_popupTheme = 5245;

        public static final int StateListDrawable_android_constantSize = 5246;

        public static final int StateListDrawable_android_dither = 5247;

        public static final int StateListDrawable_android_enterFadeDuration = 5248;

        public static final int StateListDrawable_android_exitFadeDuration = 5249;

        public static final int StateListDrawable_android_variablePadding = 5250;

        public static final int StateListDrawable_android_visible = 5251;

        public static final int StateListDrawableItem_android_drawable = 5252;

        public static final int SwitchButton_kswAnimationDuration = 5253;

        public static final int SwitchButton_kswAutoAdjustTextPosition = 5254;

        public static final int SwitchButton_kswBackColor = 5255;

        public static final int SwitchButton_kswBackDrawable = 5256;

        public static final int SwitchButton_kswBackMeasureRatio = 5257;

        public static final int SwitchButton_kswBackRadius = 5258;

        public static final int SwitchButton_kswFadeBack = 5259;

        public static final int SwitchButton_kswTextMarginH = 5260;

        public static final int SwitchButton_kswTextOff = 5261;

        public static final int SwitchButton_kswTextOn = 5262;

        public static final int SwitchButton_kswThumbColor = 5263;

        public static final int SwitchButton_kswThumbDrawable = 5264;

        public static final int SwitchButton_kswThumbHeight = 5265;

        public static final int SwitchButton_kswThumbMargin = 5266;

        public static final int SwitchButton_kswThumbMarginBottom = 5267;

        public static final int SwitchButton_kswThumbMarginLeft = 5268;

        public static final int SwitchButton_kswThumbMarginRight = 5269;

        public static final int SwitchButton_kswThumbMarginTop = 5270;

        public static final int SwitchButton_kswThumbRadius = 5271;

        public static final int SwitchButton_kswThumbWidth = 5272;

        public static final int SwitchButton_kswTintColor = 5273;

        public static final int SwitchCompat_android_textOff = 5274;

        public static final int SwitchCompat_android_textOn = 5275;

        public static final int SwitchCompat_android_thumb = 5276;

        public static final int SwitchCompat_showText = 5277;

        public static final int SwitchCompat_splitTrack = 5278;

        public static final int SwitchCompat_switchMinWidth = 5279;

        public static final int SwitchCompat_switchPadding = 5280;

        public static final int SwitchCompat_switchTextAppearance = 5281;

        public static final int SwitchCompat_thumbTextPadding = 5282;

        public static final int SwitchCompat_thumbTint = 5283;

        public static final int SwitchCompat_thumbTintMode = 5284;

        public static final int SwitchCompat_track = 5285;

        public static final int SwitchCompat_trackTint = 5286;

        public static final int SwitchCompat_trackTintMode = 5287;

        public static final int SwitchMaterial_useMaterialThemeColors = 5288;

        public static final int TabItem_android_icon = 5289;

        public static final int TabItem_android_layout = 5290;

        public static final int TabItem_android_text = 5291;

        public static final int TabLayout_tabBackground = 5292;

        public static final int TabLayout_tabContentStart = 5293;

        public static final int TabLayout_tabGravity = 5294;

        public static final int TabLayout_tabIconTint = 5295;

        public static final int TabLayout_tabIconTintMode = 5296;

        public static final int TabLayout_tabIndicator = 5297;

        public static final int TabLayout_tabIndicatorAnimationDuration = 5298;

        public static final int TabLayout_tabIndicatorColor = 5299;

        public static final int TabLayout_tabIndicatorFullWidth = 5300;

        public static final int TabLayout_tabIndicatorGravity = 5301;

        public static final int TabLayout_tabIndicatorHeight = 5302;

        public static final int TabLayout_tabInlineLabel = 5303;

        public static final int TabLayout_tabMaxWidth = 5304;

        public static final int TabLayout_tabMinWidth = 5305;

        public static final int TabLayout_tabMode = 5306;

        public static final int TabLayout_tabPadding = 5307;

        public static final int TabLayout_tabPaddingBottom = 5308;

        public static final int TabLayout_tabPaddingEnd = 5309;

        public static final int TabLayout_tabPaddingStart = 5310;

        public static final int TabLayout_tabPaddingTop = 5311;

        public static final int TabLayout_tabRippleColor = 5312;

        public static final int TabLayout_tabSelectedTextColor = 5313;

        public static final int TabLayout_tabTextAppearance = 5314;

        public static final int TabLayout_tabTextColor = 5315;

        public static final int TabLayout_tabUnboundedRipple = 5316;

        public static final int TextAppearance_android_fontFamily = 5317;

        public static final int TextAppearance_android_shadowColor = 5318;

        public static final int TextAppearance_android_shadowDx = 5319;

        public static final int TextAppearance_android_shadowDy = 5320;

        public static final int TextAppearance_android_shadowRadius = 5321;

        public static final int TextAppearance_android_textColor = 5322;

        public static final int TextAppearance_android_textColorHint = 5323;

        public static final int TextAppearance_android_textColorLink = 5324;

        /**
         * This is the highest value in the class. Any field added after it would take 5326 if the
         * one-step numbering is kept.
         */
        public static final int TextAppearance_android_textFontWeight = 5325;

    }

}

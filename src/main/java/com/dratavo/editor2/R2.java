/*
 * Gathers more than two thousand named integer constants into fourteen nested classes whose names
 * follow Android resource kinds: styleable, style, layout, menu, plurals, string, drawable, id,
 * dimen, attr, bool, color, anim and array. Every field is a public static final int set from a
 * literal, so the file has no methods, no mutable state and no call order to respect; other code
 * reads a value as R2.kind.name. Read by number, the classes split one counter into disjoint
 * ranges that rise in alphabetical order of the class names, from anim starting at 1 to styleable
 * ending at 5537, although the source declares the classes in another order. The same simple name
 * can appear in several classes with different numbers, so only the class and the name together
 * select one value.
 */
package com.dratavo.editor2;

/**
 * R2 declares no fields or methods of its own; all of its content sits in the nested classes.
 * Every initializer is an int literal, so each field is a constant variable in the Java sense:
 * javac copies the number into every class that reads it, and a class compiled against an older
 * value keeps that older value until it is recompiled too. The same property lets these fields
 * serve as case labels in a switch. Source order says nothing about numeric order: styleable is
 * declared first yet holds the highest values, while anim, declared near the end, holds the
 * lowest.
 */
public final class R2 {

    /**
     * Holds 556 constants, 4980 through 4991 and then 4994 through 5537, the highest range in R2;
     * no constant in this class takes 4992 or 4993. Each name is a group name, an underscore and
     * an attribute part. Groups are numbered in ASCII order of the group name, with a shorter name
     * ahead of any longer name it begins, and inside a group the attribute parts follow ASCII
     * order too, so uppercase letters sort before the underscore and the underscore before
     * lowercase letters. Down the whole class, source order and numeric order agree.
     */
    public static final class styleable {
        /**
         * The GradientColor group fills 4980 to 4991, twelve entries, each carrying the android_
         * part. Their attribute parts run alphabetically from centerColor to type, which is also
         * their numeric order, so GradientColor_android_type at 4991 is the last value before the
         * two unassigned numbers 4992 and 4993.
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
         * IMECorpus takes 4994 to 4999. Five of its six attribute parts also name fields in attr,
         * but with unrelated numbers: IMECorpus_sourceClass is 4995 while attr.sourceClass is 701,
         * and IMECorpus_userInputTag is 4998 while attr.userInputTag is 834. A styleable value and
         * an attr value of the same attribute are therefore never interchangeable in this file.
         */
        public static final int IMECorpus_inputEnabled = 4994;

        public static final int IMECorpus_sourceClass = 4995;

        public static final int IMECorpus_toAddressesSection = 4996;

        public static final int IMECorpus_userInputSection = 4997;

        public static final int IMECorpus_userInputTag = 4998;

        public static final int IMECorpus_userInputValue = 4999;

        /**
         * This single-entry group gets 5000. The attribute part android_orientation recurs in
         * three other groups, LinearLayoutCompat at 5004, RecyclerView at 5163 and ViewPager2 at
         * 5534, so one attribute name maps to four distinct numbers, one per group, each placed by
         * where its group name falls in the sorted order.
         */
        public static final int LinearConstraintLayout_android_orientation = 5000;

        /**
         * LinearLayoutCompat fills 5001 to 5009, nine entries. The five android_ entries come
         * first because the attribute part android_ sorts ahead of divider, dividerPadding,
         * measureWithLargestChild and showDividers; inside the android_ block the order is
         * baselineAligned, baselineAlignedChildIndex, gravity, orientation, weightSum, so a
         * shorter name that begins a longer one comes first.
         */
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
         * LinearLayoutCompat_Layout is its own group, numbered 5010 to 5013 right after
         * LinearLayoutCompat_showDividers at 5009. Comparing whole names, Layout with its capital
         * L would sort before showDividers; the numbers instead follow the group rule, where
         * LinearLayoutCompat precedes the longer group name LinearLayoutCompat_Layout. All four
         * entries carry android_, ordered gravity, height, weight, width.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 5010;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 5011;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 5012;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 5013;

        /**
         * ListPopupWindow holds 5014 and 5015. It follows LinearLayoutCompat_Layout because Lin
         * sorts before Lis, and its two entries, dropDownHorizontalOffset and
         * dropDownVerticalOffset, differ first at H against V.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5014;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 5015;

        /**
         * LoadingImageView takes 5016 to 5018. imageAspectRatio at 5017 precedes
         * imageAspectRatioAdjust at 5018 because it is a prefix of it; that shorter-first rule
         * holds for every such pair in this class.
         */
        public static final int LoadingImageView_circleCrop = 5016;

        public static final int LoadingImageView_imageAspectRatio = 5017;

        public static final int LoadingImageView_imageAspectRatioAdjust = 5018;

        /**
         * MaterialAlertDialog fills 5019 to 5022 with the four backgroundInset entries in the
         * order Bottom, End, Start, Top. The same four names sit in attr at 99 to 102 in the same
         * order, so here each is exactly 4920 higher: 5019 minus 99 and 5022 minus 102 both give
         * 4920.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 5019;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 5020;

        public static final int MaterialAlertDialog_backgroundInsetStart = 5021;

        public static final int MaterialAlertDialog_backgroundInsetTop = 5022;

        /**
         * MaterialAlertDialogTheme, 5023 to 5027, directly follows MaterialAlertDialog because the
         * shorter group name sorts first. Its five attribute parts all begin materialAlertDialog
         * and are ordered BodyTextStyle, Theme, TitleIconStyle, TitlePanelStyle, TitleTextStyle.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5023;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5024;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5025;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5026;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5027;

        /**
         * MaterialButton is the largest group so far, twenty entries from 5028 to 5047. The
         * android_checkable entry and the four android_inset entries take 5028 to 5032;
         * backgroundTint starts the remaining block at 5033 and strokeWidth closes it at 5047.
         * Several attribute parts here recur in MaterialCardView, for example rippleColor at 5043
         * here and 5073 there.
         */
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

        /**
         * MaterialButtonToggleGroup holds 5048 and 5049. Its singleSelection entry at 5049 is
         * unrelated to attr.singleSelection at 697; the two constants differ by 4352.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 5048;

        public static final int MaterialButtonToggleGroup_singleSelection = 5049;

        /**
         * MaterialCalendar fills 5050 to 5058, nine entries. Its last three, yearSelectedStyle,
         * yearStyle and yearTodayStyle at 5056 to 5058, also close the attr class at 850 to 852,
         * so each is 4206 higher here; that shared order holds because both sides sort the same
         * three names in ASCII order.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 5050;

        public static final int MaterialCalendar_dayInvalidStyle = 5051;

        public static final int MaterialCalendar_daySelectedStyle = 5052;

        public static final int MaterialCalendar_dayStyle = 5053;

        public static final int MaterialCalendar_dayTodayStyle = 5054;

        public static final int MaterialCalendar_rangeFillColor = 5055;

        public static final int MaterialCalendar_yearSelectedStyle = 5056;

        public static final int MaterialCalendar_yearStyle = 5057;

        public static final int MaterialCalendar_yearTodayStyle = 5058;

        /**
         * MaterialCalendarItem fills 5059 to 5068, ten entries: the four android_inset entries
         * Bottom, Left, Right, Top first, then six attributes beginning with item. rangeFillColor,
         * by contrast, belongs to MaterialCalendar at 5055, and attr.rangeFillColor is 632.
         */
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

        /**
         * MaterialCardView fills 5069 to 5078, ten entries. It shares strokeColor and strokeWidth
         * with MaterialButton, which puts them at 5046 and 5047, while this group has 5077 and
         * 5078 and attr has 723 and 724. MaterialCardView_state_dragged at 5076 pairs with
         * attr.state_dragged at 717.
         */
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

        /**
         * MaterialCheckBox holds 5079 and 5080. The attribute part useMaterialThemeColors appears
         * in three groups, MaterialCheckBox at 5080, MaterialRadioButton at 5081 and
         * SwitchMaterial at 5288, and also in attr at 832, so four constants refer to one
         * attribute name.
         */
        public static final int MaterialCheckBox_buttonTint = 5079;

        public static final int MaterialCheckBox_useMaterialThemeColors = 5080;

        public static final int MaterialRadioButton_useMaterialThemeColors = 5081;

        /**
         * MaterialShape holds 5082 and 5083. The shapeAppearance part recurs in MaterialButton at
         * 5044, MaterialCardView at 5074 and TextInputLayout at 5376, with attr.shapeAppearance at
         * 664; in every group the Overlay variant sits exactly one above its base name.
         */
        public static final int MaterialShape_shapeAppearance = 5082;

        public static final int MaterialShape_shapeAppearanceOverlay = 5083;

        /**
         * MaterialTextAppearance holds 5084 and 5085. Both android_lineHeight and lineHeight
         * appear as separate entries, so the android_ part is part of the name and yields its own
         * number rather than an alias of the plain one.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 5084;

        public static final int MaterialTextAppearance_lineHeight = 5085;

        /**
         * MaterialTextView runs 5086 to 5088. Its android_textAppearance at 5087 sorts after
         * android_lineHeight at 5086 because l comes before t.
         */
        public static final int MaterialTextView_android_lineHeight = 5086;

        public static final int MaterialTextView_android_textAppearance = 5087;

        public static final int MaterialTextView_lineHeight = 5088;

        /**
         * MenuGroup fills 5089 to 5094 with six android_ entries, from checkableBehavior to
         * visible. The same six attribute parts recur inside MenuItem, for instance android_id at
         * 5091 here and 5104 there.
         */
        public static final int MenuGroup_android_checkableBehavior = 5089;

        public static final int MenuGroup_android_enabled = 5090;

        public static final int MenuGroup_android_id = 5091;

        public static final int MenuGroup_android_menuCategory = 5092;

        public static final int MenuGroup_android_orderInCategory = 5093;

        public static final int MenuGroup_android_visible = 5094;

        /**
         * MenuItem fills 5095 to 5117, twenty-three entries. It shows ASCII order across android_
         * and plain parts: alphabeticModifiers at 5098 comes before android_alphabeticShortcut at
         * 5099 because al sorts before an, and contentDescription at 5112 follows the last
         * android_ entry, android_visible at 5111.
         */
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

        /**
         * MenuView fills 5118 to 5126, nine entries; seven android_ entries come first, then
         * preserveIconSpacing and subMenuArrow. MenuView_android_windowAnimationStyle at 5124 and
         * Theme_android_windowAnimationStyle at 5418 share an attribute part but differ by 294.
         */
        public static final int MenuView_android_headerBackground = 5118;

        public static final int MenuView_android_horizontalDivider = 5119;

        public static final int MenuView_android_itemBackground = 5120;

        public static final int MenuView_android_itemIconDisabledAlpha = 5121;

        public static final int MenuView_android_itemTextAppearance = 5122;

        public static final int MenuView_android_verticalDivider = 5123;

        public static final int MenuView_android_windowAnimationStyle = 5124;

        public static final int MenuView_preserveIconSpacing = 5125;

        public static final int MenuView_subMenuArrow = 5126;

        /**
         * NavigationView fills 5127 to 5147, twenty-one entries, and its last, menu, is 5147. Its
         * elevation entry at 5130 is one of three groups with that attribute part, with
         * MaterialButton at 5036 and SnackbarLayout at 5239.
         */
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

        /**
         * PopupWindow holds 5148 to 5150, and PopupWindowBackgroundState follows at 5151 with one
         * entry whose attribute part, state_above_anchor, is 714 in attr.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 5148;

        public static final int PopupWindow_android_popupBackground = 5149;

        public static final int PopupWindow_overlapAnchor = 5150;

        public static final int PopupWindowBackgroundState_state_above_anchor = 5151;

        /**
         * ProgressCircleLoader fills 5152 to 5158 and shows uppercase sorting first:
         * pcl_ProgressWidth at 5155 precedes pcl_animationEnabled at 5156. The attr class lists
         * the same seven names at 613 to 619 in the same order, so each value here is 4539 higher,
         * for example 5152 minus 613.
         */
        public static final int ProgressCircleLoader_pcl_BackgroundProgressColor = 5152;

        public static final int ProgressCircleLoader_pcl_BackgroundWidth = 5153;

        public static final int ProgressCircleLoader_pcl_ProgressColor = 5154;

        public static final int ProgressCircleLoader_pcl_ProgressWidth = 5155;

        public static final int ProgressCircleLoader_pcl_animationEnabled = 5156;

        public static final int ProgressCircleLoader_pcl_currentProgress = 5157;

        public static final int ProgressCircleLoader_pcl_maxProgress = 5158;

        /**
         * RecycleListView holds 5159 and 5160, ahead of RecyclerView because the capital L in
         * RecycleListView sorts before the lowercase r of RecyclerView. attr.paddingTopNoTitle is
         * 602, unrelated to 5160.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 5159;

        public static final int RecycleListView_paddingTopNoTitle = 5160;

        /**
         * RecyclerView fills 5161 to 5172, twelve entries: three android_ entries, four fastScroll
         * drawables, then layoutManager, reverseLayout, spanCount and stackFromEnd. Their attr
         * counterparts reverseLayout, spanCount and stackFromEnd are 639, 702 and 708, so no fixed
         * offset joins the two classes here.
         */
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

        /**
         * ScrimInsetsFrameLayout gets 5173 and ScrollingViewBehavior_Layout the next value, 5174,
         * because Scri sorts before Scro. The latter's behavior_overlapTop pairs with
         * attr.behavior_overlapTop at 120.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 5173;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5174;

        /**
         * SearchView fills 5175 to 5191, seventeen entries. The android_ entries take 5175 to
         * 5178; the rest run closeIcon to voiceIcon. attr lists several of the same parts at
         * unrelated numbers, such as queryHint at 630 against 5186 here and voiceIcon at 837
         * against 5191.
         */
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

        /**
         * Section fills 5192 to 5198 and SectionFeature takes 5199. attr has sectionType at 655
         * between sectionId at 654 and sectionWeight at 656, while Section has no such entry, so
         * sectionId and sectionWeight are adjacent here, 5196 and 5197, but two apart in attr.
         */
        public static final int Section_indexPrefixes = 5192;

        public static final int Section_noIndex = 5193;

        public static final int Section_schemaOrgProperty = 5194;

        public static final int Section_sectionFormat = 5195;

        public static final int Section_sectionId = 5196;

        public static final int Section_sectionWeight = 5197;

        public static final int Section_subsectionSeparator = 5198;

        public static final int SectionFeature_featureType = 5199;

        /**
         * ShapeAppearance fills 5200 to 5209, ten entries: cornerFamily and its four corner
         * variants, then cornerSize and its four. In each set the bare name comes before its
         * longer forms, and BottomLeft, BottomRight, TopLeft, TopRight follow ASCII order.
         */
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

        /**
         * ShimmerFrameLayout fills 5210 to 5229, twenty entries. attr holds the same twenty
         * shimmer_ names at 669 to 688 in identical order, so each is 4541 higher here:
         * shimmer_auto_start is 5210 against 669 and shimmer_width_ratio 5229 against 688.
         */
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

        /**
         * SignInButton holds 5230 to 5232; scopeUris at 5232 pairs with attr.scopeUris at 643.
         */
        public static final int SignInButton_buttonSize = 5230;

        public static final int SignInButton_colorScheme = 5231;

        public static final int SignInButton_scopeUris = 5232;

        /**
         * Snackbar holds 5233 and 5234; SnackbarLayout follows with six entries, 5235 to 5240. The
         * attr values for snackbarButtonStyle and snackbarStyle are 699 and 700, both contiguous
         * like here but 4534 lower.
         */
        public static final int Snackbar_snackbarButtonStyle = 5233;

        public static final int Snackbar_snackbarStyle = 5234;

        public static final int SnackbarLayout_actionTextColorAlpha = 5235;

        public static final int SnackbarLayout_android_maxWidth = 5236;

        public static final int SnackbarLayout_animationMode = 5237;

        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5238;

        public static final int SnackbarLayout_elevation = 5239;

        public static final int SnackbarLayout_maxActionInlineWidth = 5240;

        /**
         * Spinner fills 5241 to 5245 with four android_ entries and popupTheme. The popupTheme
         * part is 5245 here, 5513 in Toolbar and 623 in attr.
         */
        public static final int Spinner_android_dropDownWidth = 5241;

        public static final int Spinner_android_entries = 5242;

        public static final int Spinner_android_popupBackground = 5243;

        public static final int Spinner_android_prompt = 5244;

        public static final int Spinner_popupTheme = 5245;

        /**
         * StateListDrawable fills 5246 to 5251 with six android_ entries, and
         * StateListDrawableItem follows at 5252 with one.
         */
        public static final int StateListDrawable_android_constantSize = 5246;

        public static final int StateListDrawable_android_dither = 5247;

        public static final int StateListDrawable_android_enterFadeDuration = 5248;

        public static final int StateListDrawable_android_exitFadeDuration = 5249;

        public static final int StateListDrawable_android_variablePadding = 5250;

        public static final int StateListDrawable_android_visible = 5251;

        public static final int StateListDrawableItem_android_drawable = 5252;

        /**
         * SwitchButton fills 5253 to 5273, twenty-one entries whose parts all begin with ksw.
         * kswThumbMargin at 5266 precedes kswThumbMarginBottom at 5267 under the prefix-first
         * rule, and the four margin sides follow as Bottom, Left, Right, Top.
         */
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

        /**
         * SwitchCompat fills 5274 to 5287, fourteen entries: three android_ entries, then showText
         * to trackTintMode. Its thumbTint at 5283 and track at 5285 correspond to attr values 800
         * and 826.
         */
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

        /**
         * SwitchMaterial holds only 5288, the third group with useMaterialThemeColors.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 5288;

        /**
         * TabItem holds 5289 to 5291, all android_: icon, layout, text.
         */
        public static final int TabItem_android_icon = 5289;

        public static final int TabItem_android_layout = 5290;

        public static final int TabItem_android_text = 5291;

        /**
         * TabLayout fills 5292 to 5316, twenty-five entries. attr names twenty-six tab entries
         * from 738 to 763, including tabStyle at 760, which TabLayout lacks. So the offset changes
         * partway: tabSelectedTextColor is 5313 against 759 (4554) but tabTextAppearance is 5314
         * against 761 (4553).
         */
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

        /**
         * TextAppearance fills 5317 to 5332, sixteen entries. The twelve android_ entries take
         * 5317 to 5328, so TextAppearance_android_fontFamily at 5317 and TextAppearance_fontFamily
         * at 5329 are separate constants twelve apart.
         */
        public static final int TextAppearance_android_fontFamily = 5317;

        public static final int TextAppearance_android_shadowColor = 5318;

        public static final int TextAppearance_android_shadowDx = 5319;

        public static final int TextAppearance_android_shadowDy = 5320;

        public static final int TextAppearance_android_shadowRadius = 5321;

        public static final int TextAppearance_android_textColor = 5322;

        public static final int TextAppearance_android_textColorHint = 5323;

        public static final int TextAppearance_android_textColorLink = 5324;

        /**
         * textFontWeight at 5325 sorts after textColorLink at 5324 because C precedes F.
         */
        public static final int TextAppearance_android_textFontWeight = 5325;


        /**
         * The documented entries that follow keep the same step of one: textStyle is 5327 and the
         * numbering runs unbroken through TextInputLayout, which ends with startIconTintMode at
         * 5382. TextInputLayout's startIcon entries sit 4669 above attr's, 5378 against 709, and
         * its passwordToggle entries 4763 above, 5371 against 608.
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
         * Theme is the largest group, 114 entries from 5383 to 5496. No single offset converts it
         * to attr: actionBarDivider is 44 in attr and 5383 here, a gap of 5339, while
         * actionOverflowButtonStyle is 73 in attr and 5411 here, a gap of 5338, because attr has
         * actionLayout at 57 between them with no Theme counterpart.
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
         * Theme_android_windowAnimationStyle at 5418 and Theme_android_windowIsFloating at 5419
         * are the only android_ entries in Theme. They fall between alertDialogTheme at 5417 and
         * autoCompleteTextViewStyle at 5420 because al sorts before an and an before au.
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
        /**
         * Theme_colorAccent at 5431 and the color class's colorAccent at 929 share a simple name;
         * likewise Theme_colorPrimary at 5436 against color.colorPrimary at 930.
         */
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
        /**
         * The ten window entries, windowActionBar at 5483 through windowNoTitle at 5492, match
         * attr's ten window entries at 840 through 849 in the same order, so each value here is
         * 4643 higher.
         */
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
         * ThemeEnforcement takes 5493 to 5495, right after Theme because the shorter group name
         * sorts first.
         */
        public static final int ThemeEnforcement_android_textAppearance = 5493;
        public static final int ThemeEnforcement_enforceMaterialTheme = 5494;
        public static final int ThemeEnforcement_enforceTextAppearance = 5495;
        /**
         * Toolbar fills 5496 to 5525, thirty entries, and android_gravity is the only one without
         * its own doc comment. Its eight title entries from titleMargin (5518) to titleTextColor
         * (5525) match attr's from 809 to 816 in order, an offset of 4709 throughout.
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
         * View fills 5526 to 5530. View_android_theme at 5527 and View_theme at 5530 are distinct
         * entries; attr.theme is 796.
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
         * ViewStubCompat closes the class: its three android_ entries hold 5535, 5536 and 5537,
         * the highest values in R2.
         */
        public static final int ViewStubCompat_android_id = 5535;
        public static final int ViewStubCompat_android_inflatedId = 5536;
        public static final int ViewStubCompat_android_layout = 5537;
    }


    /**
     * Holds 113 styles, 3550 to 3662, contiguous and in source order, right above the string range
     * that ends at 3549. Names follow ASCII order, so BaseTheme at 3567 precedes
     * Base_AlertDialog_AppCompat at 3568, since T sorts before the underscore.
     */
    public static final class style {
        public static final int ActionBarTabStyle_DrataVo = 3550;
        public static final int ActionBar_Solid_DrataVo = 3551;
        public static final int ActionBar_Transparent_DrataVo = 3552;
        public static final int ActionBar_Transparent_DrataVo_Text = 3553;
        public static final int ActionBar_Transparent_DrataVo_Title = 3554;
        /**
         * ActionButtonStyle at 3555 follows the ActionBar_ entries because Ba sorts before Bu, and
         * ActionButton_CloseMode_DrataVo at 3556 follows it because S sorts before the underscore.
         */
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
         * AppBaseTheme at 3564, AppTheme at 3565 and AppTheme_Switch at 3566 sit in prefix order
         * before BaseTheme.
         */
        public static final int AppBaseTheme = 3564;
        public static final int AppTheme = 3565;
        public static final int AppTheme_Switch = 3566;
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
        /**
         * Base_TextAppearance_AppCompat and its suffixed forms fill 3579 to 3623, forty-five
         * entries; the MaterialComponents ones follow at 3624 to 3627, then the three Widget ones
         * at 3628 to 3630.
         */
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
         * The Base_ThemeOverlay entries, 3631 to 3640, precede the Base_Theme_ entries at 3641 to
         * 3662, because O sorts before the underscore.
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
        public static final int Base_Theme_MaterialComponents = 3655;
        public static final int Base_Theme_MaterialComponents_Bridge = 3656;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 3657;
        public static final int Base_Theme_MaterialComponents_Dialog = 3658;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 3659;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 3660;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 3661;
        /**
         * This is the highest style value, 3662; no constant in R2 takes any value from 3663 to
         * 4979.
         */
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 3662;
    }

    /**
     * Holds 219 layouts, 2847 to 3065, contiguous and in source order. menu and plurals continue
     * the count right after, at 3066 and 3067.
     */
    public static final class layout {
        /**
         * The three ab_ layouts take 2847 to 2849 and come before the abc_ layouts because the
         * underscore sorts before c.
         */
        public static final int ab_close = 2847;
        public static final int ab_mobile_photo = 2848;
        public static final int ab_mobile_sign = 2849;
        /**
         * The abc_ layouts fill 2850 to 2878, twenty-nine entries ending with abc_tooltip.
         */
        public static final int abc_action_bar_title_item = 2850;
        public static final int abc_action_bar_up_container = 2851;
        public static final int abc_action_bar_view_list_nav_layout = 2852;
        public static final int abc_action_menu_item_layout = 2853;
        public static final int abc_action_menu_layout = 2854;
        public static final int abc_action_mode_bar = 2855;
        public static final int abc_action_mode_close_item_material = 2856;
        public static final int abc_activity_chooser_view = 2857;
        public static final int abc_activity_chooser_view_list_item = 2858;
        public static final int abc_alert_dialog_button_bar_material = 2859;
        public static final int abc_alert_dialog_material = 2860;
        public static final int abc_alert_dialog_title_material = 2861;
        public static final int abc_cascading_menu_item_layout = 2862;
        public static final int abc_dialog_title_material = 2863;
        public static final int abc_expanded_menu_layout = 2864;
        public static final int abc_list_menu_item_checkbox = 2865;
        public static final int abc_list_menu_item_icon = 2866;
        public static final int abc_list_menu_item_layout = 2867;
        public static final int abc_list_menu_item_radio = 2868;
        public static final int abc_popup_menu_header_item_layout = 2869;
        public static final int abc_popup_menu_item_layout = 2870;
        public static final int abc_screen_content_include = 2871;
        public static final int abc_screen_simple = 2872;
        public static final int abc_screen_simple_overlay_action_mode = 2873;
        public static final int abc_screen_toolbar = 2874;
        public static final int abc_search_dropdown_item_icons_2line = 2875;
        public static final int abc_search_view = 2876;
        public static final int abc_select_dialog_material = 2877;
        public static final int abc_tooltip = 2878;
        public static final int action_bar_search = 2879;
        public static final int action_bar_setting_signature_new = 2880;
        public static final int actions_panel = 2881;
        public static final int activity_delete_data = 2882;
        public static final int activity_simple_webview = 2883;
        public static final int add_new_sign_item = 2884;
        public static final int add_sign_frame = 2885;
        public static final int ambilwarna_dialog = 2886;
        public static final int ambilwarna_pref_widget = 2887;
        public static final int block_window = 2888;
        public static final int bottom_bar_button_layout = 2889;
        public static final int bottom_bar_layout = 2890;
        public static final int bottombar_photo_editor_adjust = 2891;
        public static final int bottombar_photo_editor_crop = 2892;
        public static final int bottombar_photo_editor_default = 2893;
        public static final int bottombar_photo_editor_erase = 2894;
        public static final int bottombar_photo_editor_rotation = 2895;
        public static final int connection_status_banner = 2896;
        public static final int contact_item = 2897;
        public static final int crop_activity = 2898;
        public static final int crop_image_activity = 2899;
        public static final int crop_image_view = 2900;
        public static final int custom_dialog = 2901;
        /**
         * The design_ layouts fill 2902 to 2916, fifteen entries, and the dialog_ layouts follow
         * at 2917 to 2931, also fifteen.
         */
        public static final int design_bottom_navigation_item = 2902;
        public static final int design_bottom_sheet_dialog = 2903;
        public static final int design_layout_snackbar = 2904;
        public static final int design_layout_snackbar_include = 2905;
        public static final int design_layout_tab_icon = 2906;
        public static final int design_layout_tab_text = 2907;
        public static final int design_menu_item_action_area = 2908;
        public static final int design_navigation_item = 2909;
        public static final int design_navigation_item_header = 2910;
        public static final int design_navigation_item_separator = 2911;
        public static final int design_navigation_item_subheader = 2912;
        public static final int design_navigation_menu = 2913;
        public static final int design_navigation_menu_item = 2914;
        public static final int design_text_input_end_icon = 2915;
        public static final int design_text_input_start_icon = 2916;
        public static final int dialog_color_picker_main = 2917;
        public static final int dialog_crop_image = 2918;
        public static final int dialog_date_picker = 2919;
        public static final int dialog_date_picker_range = 2920;
        public static final int dialog_done = 2921;
        public static final int dialog_dropdown_v2 = 2922;
        public static final int dialog_email_incorrect = 2923;
        public static final int dialog_error_common_uses = 2924;
        public static final int dialog_l2f_submit = 2925;
        public static final int dialog_no_connection = 2926;
        public static final int dialog_service_settings = 2927;
        public static final int dialog_take_picture = 2928;
        public static final int dialog_text_settings_inner = 2929;
        public static final int dialog_time_picker = 2930;
        public static final int dialog_todo = 2931;
        public static final int editor_image_actionbar = 2932;
        public static final int editor_main = 2933;
        public static final int editor_main_v2 = 2934;
        public static final int editor_page_list_item = 2935;
        public static final int editor_signature_list_item = 2936;
        public static final int form_filler_dialog_take_picture = 2937;
        public static final int fragment_add_new_tool = 2938;
        public static final int fragment_draw_sign = 2939;
        public static final int fragment_edit_image = 2940;
        public static final int fragment_text_sign = 2941;
        public static final int fragment_tool_list = 2942;
        public static final int help_port = 2943;
        public static final int item_arrow_direction = 2944;
        public static final int item_dropdown_v2 = 2945;
        public static final int item_help_section = 2946;
        public static final int item_spell_lang = 2947;
        public static final int item_todo_list = 2948;
        public static final int item_todo_list_airslate = 2949;
        public static final int item_version_list = 2950;
        /**
         * The layout_calendar_ entries fill 2951 to 2957, seven in all; layout_pager_month follows
         * at 2958.
         */
        public static final int layout_calendar_container = 2951;
        public static final int layout_calendar_day = 2952;
        public static final int layout_calendar_main = 2953;
        public static final int layout_calendar_month = 2954;
        public static final int layout_calendar_nav = 2955;
        public static final int layout_calendar_week = 2956;
        public static final int layout_calendar_week_days = 2957;
        public static final int layout_pager_month = 2958;
        public static final int like_ltf = 2959;
        public static final int list_item_dialog_done = 2960;
        public static final int list_item_editor_text_settings_dialog = 2961;
        public static final int loading_dialog = 2962;
        public static final int main = 2963;
        /**
         * The mtrl_ layouts fill 2964 to 2991, twenty-eight entries; the calendar ones take 2970
         * to 2979 and the picker ones 2982 to 2991.
         */
        public static final int mtrl_alert_dialog = 2964;
        public static final int mtrl_alert_dialog_actions = 2965;
        public static final int mtrl_alert_dialog_title = 2966;
        public static final int mtrl_alert_select_dialog_item = 2967;
        public static final int mtrl_alert_select_dialog_multichoice = 2968;
        public static final int mtrl_alert_select_dialog_singlechoice = 2969;
        public static final int mtrl_calendar_day = 2970;
        public static final int mtrl_calendar_day_of_week = 2971;
        public static final int mtrl_calendar_days_of_week = 2972;
        public static final int mtrl_calendar_horizontal = 2973;
        public static final int mtrl_calendar_month = 2974;
        public static final int mtrl_calendar_month_labeled = 2975;
        public static final int mtrl_calendar_month_navigation = 2976;
        public static final int mtrl_calendar_months = 2977;
        public static final int mtrl_calendar_vertical = 2978;
        public static final int mtrl_calendar_year = 2979;
        public static final int mtrl_layout_snackbar = 2980;
        public static final int mtrl_layout_snackbar_include = 2981;
        public static final int mtrl_picker_actions = 2982;
        public static final int mtrl_picker_dialog = 2983;
        public static final int mtrl_picker_fullscreen = 2984;
        public static final int mtrl_picker_header_dialog = 2985;
        public static final int mtrl_picker_header_fullscreen = 2986;
        public static final int mtrl_picker_header_selection_text = 2987;
        public static final int mtrl_picker_header_title_text = 2988;
        public static final int mtrl_picker_header_toggle = 2989;
        public static final int mtrl_picker_text_input_date = 2990;
        public static final int mtrl_picker_text_input_date_range = 2991;
        public static final int new_custom_dialog = 2992;
        public static final int new_custom_dialog_editable = 2993;
        public static final int new_custom_dialog_new_design = 2994;
        /**
         * The notification_ layouts fill 2995 to 3010, sixteen entries.
         */
        public static final int notification_action = 2995;
        public static final int notification_action_tombstone = 2996;
        public static final int notification_media_action = 2997;
        public static final int notification_media_cancel_action = 2998;
        public static final int notification_template_big_media = 2999;
        public static final int notification_template_big_media_custom = 3000;
        public static final int notification_template_big_media_narrow = 3001;
        public static final int notification_template_big_media_narrow_custom = 3002;
        public static final int notification_template_custom_big = 3003;
        public static final int notification_template_icon_group = 3004;
        public static final int notification_template_lines = 3005;
        public static final int notification_template_lines_media = 3006;
        public static final int notification_template_media = 3007;
        public static final int notification_template_media_custom = 3008;
        public static final int notification_template_part_chronometer = 3009;
        public static final int notification_template_part_time = 3010;
        public static final int outline_entry = 3011;
        public static final int page_layout = 3012;
        public static final int pin_dialog = 3013;
        public static final int popup_spell_ckeck = 3014;
        public static final int select_dialog_item_material = 3015;
        public static final int select_dialog_multichoice_material = 3016;
        public static final int select_dialog_singlechoice_material = 3017;
        public static final int select_page_thumb_item = 3018;
        public static final int sf_email_sent = 3019;
        public static final int simple_action_bar_2 = 3020;
        public static final int single_form_help = 3021;
        public static final int skip_ab = 3022;
        public static final int support_simple_spinner_dropdown_item = 3023;
        public static final int terms_item = 3024;
        /**
         * The test_ layouts take 3025 to 3031, seven entries.
         */
        public static final int test_action_chip = 3025;
        public static final int test_design_checkbox = 3026;
        public static final int test_reflow_chipgroup = 3027;
        public static final int test_toolbar = 3028;
        public static final int test_toolbar_custom_background = 3029;
        public static final int test_toolbar_elevation = 3030;
        public static final int test_toolbar_surface = 3031;
        public static final int text_sign_preview_item = 3032;
        /**
         * The five text_view_with layouts take 3033 to 3037, ending with
         * text_view_without_line_height.
         */
        public static final int text_view_with_line_height_from_appearance = 3033;
        public static final int text_view_with_line_height_from_layout = 3034;
        public static final int text_view_with_line_height_from_style = 3035;
        public static final int text_view_with_theme_line_height = 3036;
        public static final int text_view_without_line_height = 3037;
        public static final int todo = 3038;
        public static final int todo_airslate = 3039;
        public static final int tool_list_item = 3040;
        public static final int toolbar_indicator = 3041;
        public static final int toolbar_item_shimmer = 3042;
        public static final int toolbar_photo_editor_default = 3043;
        public static final int toolbar_photo_editor_operation = 3044;
        /**
         * toolbar_toolsettings_base at 3045 comes before its five numbered variants, type1 to
         * type5 at 3046 to 3050.
         */
        public static final int toolbar_toolsettings_base = 3045;
        public static final int toolbar_toolsettings_type1 = 3046;
        public static final int toolbar_toolsettings_type2 = 3047;
        public static final int toolbar_toolsettings_type3 = 3048;
        public static final int toolbar_toolsettings_type4 = 3049;
        public static final int toolbar_toolsettings_type5 = 3050;
        public static final int try_dratavo = 3051;
        /**
         * The v2_ layouts fill 3052 to 3063, twelve entries, then v3_dialog_text_settings takes
         * 3064.
         */
        public static final int v2_action_bar_editor_main = 3052;
        public static final int v2_action_bar_setting_fillable = 3053;
        public static final int v2_action_bar_versions = 3054;
        public static final int v2_dialog_color_picker_main = 3055;
        public static final int v2_dialog_help = 3056;
        public static final int v2_dialog_help_versions = 3057;
        public static final int v2_dialog_setting_list = 3058;
        public static final int v2_editor_save_as = 3059;
        public static final int v2_editor_signature_settings_thickness = 3060;
        public static final int v2_item_list_4color = 3061;
        public static final int v2_item_list_fonts = 3062;
        public static final int v2_item_list_page_thumb = 3063;
        public static final int v3_dialog_text_settings = 3064;
        /**
         * web_activity holds 3065, the last layout value; menu continues at 3066.
         */
        public static final int web_activity = 3065;
    }

    /**
     * Holds one menu, 3066, right after the last layout.
     */
    public static final class menu {
        public static final int crop_image_menu = 3066;
    }

    /**
     * Holds one plural, 3067. Its name differs from
     * string.mtrl_badge_numberless_content_description at 3378. No constant in R2 takes any value
     * from 3068 to 3326.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 3067;
    }

    /**
     * Holds 223 strings, 3327 to 3549, contiguous and in source order; the last one sits one below
     * the first style at 3550.
     */
    public static final class string {
        public static final int folders_fragment_dialog_pin_title = 3327;
        public static final int form_action_fragment_button_fax = 3328;
        public static final int form_action_fragment_button_l2f = 3329;
        public static final int form_action_fragment_button_print = 3330;
        public static final int form_action_fragment_button_send_to_sign = 3331;
        public static final int form_action_fragment_button_share = 3332;
        public static final int form_action_fragment_continue_button = 3333;
        public static final int form_action_fragment_pin_empty = 3334;
        public static final int form_actionbar_pmail = 3335;
        public static final int from = 3336;
        public static final int gallery = 3337;
        public static final int gallery_is_offline = 3338;
        public static final int go_back = 3339;
        public static final int go_back_to_editor = 3340;
        public static final int google_auth_server_client_id = 3341;
        public static final int header_image_list = 3342;
        public static final int header_sign_list = 3343;
        public static final int hello_blank_fragment = 3344;
        public static final int help = 3345;
        public static final int help_not_available_while_offline = 3346;
        public static final int help_title = 3347;
        public static final int hide_bottom_view_on_scroll_behavior = 3348;
        public static final int hint_cc = 3349;
        public static final int hint_cover_message = 3350;
        public static final int hint_from = 3351;
        public static final int hint_message = 3352;
        public static final int hint_phone_number = 3353;
        public static final int hint_recipient_company = 3354;
        public static final int hint_recipient_fax = 3355;
        public static final int hint_recipient_name = 3356;
        public static final int hint_subject = 3357;
        public static final int hint_to = 3358;
        public static final int how_to_delete_my_data = 3359;
        public static final int how_to_delete_my_data_full_text = 3360;
        public static final int how_you_feel_about_our_app_is_important_to_us = 3361;
        public static final int icon_content_description = 3362;
        public static final int image_activity_title = 3363;
        public static final int image_crop_use_photo_btn = 3364;
        public static final int image_error = 3365;
        public static final int instructions = 3366;
        public static final int let_us_know_what_you_think = 3367;
        public static final int like_ltf_scr_btn = 3368;
        public static final int like_ltf_scr_text1 = 3369;
        public static final int like_ltf_scr_title = 3370;
        public static final int link_privacy_policy = 3371;
        public static final int link_project_ersd_info = 3372;
        public static final int link_terms_of_service = 3373;
        public static final int list_item_header_files = 3374;
        public static final int list_item_header_folders = 3375;
        public static final int login_src_btn_fg = 3376;
        public static final int login_src_btn_gp = 3377;
        /**
         * The mtrl_ strings fill 3378 to 3411, thirty-four entries; of these, mtrl_picker_ takes
         * 3381 to 3411.
         */
        public static final int mtrl_badge_numberless_content_description = 3378;
        public static final int mtrl_chip_close_icon_content_description = 3379;
        public static final int mtrl_exceed_max_badge_number_suffix = 3380;
        public static final int mtrl_picker_a11y_next_month = 3381;
        public static final int mtrl_picker_a11y_prev_month = 3382;
        public static final int mtrl_picker_announce_current_selection = 3383;
        public static final int mtrl_picker_cancel = 3384;
        public static final int mtrl_picker_confirm = 3385;
        public static final int mtrl_picker_date_header_selected = 3386;
        public static final int mtrl_picker_date_header_title = 3387;
        public static final int mtrl_picker_date_header_unselected = 3388;
        public static final int mtrl_picker_day_of_week_column_header = 3389;
        public static final int mtrl_picker_invalid_format = 3390;
        public static final int mtrl_picker_invalid_format_example = 3391;
        public static final int mtrl_picker_invalid_format_use = 3392;
        public static final int mtrl_picker_invalid_range = 3393;
        public static final int mtrl_picker_navigate_to_year_description = 3394;
        public static final int mtrl_picker_out_of_range = 3395;
        public static final int mtrl_picker_range_header_only_end_selected = 3396;
        public static final int mtrl_picker_range_header_only_start_selected = 3397;
        public static final int mtrl_picker_range_header_selected = 3398;
        public static final int mtrl_picker_range_header_title = 3399;
        public static final int mtrl_picker_range_header_unselected = 3400;
        public static final int mtrl_picker_save = 3401;
        public static final int mtrl_picker_text_input_date_hint = 3402;
        public static final int mtrl_picker_text_input_date_range_end_hint = 3403;
        public static final int mtrl_picker_text_input_date_range_start_hint = 3404;
        public static final int mtrl_picker_text_input_day_abbr = 3405;
        public static final int mtrl_picker_text_input_month_abbr = 3406;
        public static final int mtrl_picker_text_input_year_abbr = 3407;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 3408;
        public static final int mtrl_picker_toggle_to_day_selection = 3409;
        public static final int mtrl_picker_toggle_to_text_input_mode = 3410;
        public static final int mtrl_picker_toggle_to_year_selection = 3411;
        public static final int need_permission_toast = 3412;
        public static final int next_menu = 3413;
        public static final int no_fillable_help_link = 3414;
        public static final int no_further_occurrences_found = 3415;
        public static final int no_internet_message = 3416;
        public static final int no_media_hint = 3417;
        public static final int no_media_warning = 3418;
        public static final int no_selected_page = 3419;
        public static final int not_now = 3420;
        public static final int offline_mode = 3421;
        public static final int ok_let_me_finish = 3422;
        public static final int online_available = 3423;
        public static final int opened_on_another_device = 3424;
        public static final int opening_project_please_wait = 3425;
        public static final int page_indicator = 3426;
        public static final int pages = 3427;
        public static final int password = 3428;
        public static final int password_toggle_content_description = 3429;
        /**
         * The four path_password_ strings take 3430 to 3433.
         */
        public static final int path_password_eye = 3430;
        public static final int path_password_eye_mask_strike_through = 3431;
        public static final int path_password_eye_mask_visible = 3432;
        public static final int path_password_strike_through = 3433;
        public static final int payment_message = 3434;
        public static final int percents_complete = 3435;
        public static final int phone = 3436;
        public static final int photo = 3437;
        public static final int pick_image_intent_chooser_title = 3438;
        public static final int please_complete = 3439;
        public static final int prev_menu = 3440;
        public static final int preview_title = 3441;
        public static final int print = 3442;
        public static final int print_error = 3443;
        public static final int privacy_policy = 3444;
        public static final int rate = 3445;
        public static final int required_fields = 3446;
        public static final int required_fields_airslate = 3447;
        public static final int reset = 3448;
        public static final int save = 3449;
        public static final int save_and_exit = 3450;
        public static final int save_and_use = 3451;
        public static final int save_draft = 3452;
        public static final int save_to_sd_wrong = 3453;
        public static final int saved_to_sd = 3454;
        public static final int sd_unavailable = 3455;
        public static final int search_menu_title = 3456;
        public static final int select_item = 3457;
        public static final int select_time = 3458;
        public static final int selected_all = 3459;
        public static final int selected_page_text = 3460;
        public static final int selected_page_text_2 = 3461;
        public static final int selected_tool_not_available_while_offline = 3462;
        public static final int send_operations_dialog_message = 3463;
        public static final int send_operations_dialog_negative = 3464;
        public static final int send_operations_dialog_positive = 3465;
        public static final int send_operations_dialog_title = 3466;
        public static final int sent_email_message = 3467;
        public static final int sent_email_title = 3468;
        public static final int sign_activity_title = 3469;
        public static final int sign_with_your_finger = 3470;
        /**
         * The signature_editor_ strings take 3471 to 3478, eight entries, between
         * sign_with_your_finger at 3470 and signature_hint_text at 3479.
         */
        public static final int signature_editor_actionbar_content_description_clear = 3471;
        public static final int signature_editor_actionbar_content_description_color = 3472;
        public static final int signature_editor_actionbar_content_description_thickness = 3473;
        public static final int signature_editor_actionbar_save = 3474;
        public static final int signature_editor_button_curve = 3475;
        public static final int signature_editor_button_select_image = 3476;
        public static final int signature_editor_button_take_photo = 3477;
        public static final int signature_editor_button_text = 3478;
        public static final int signature_hint_text = 3479;
        public static final int skip_menu = 3480;
        public static final int social_login_error = 3481;
        public static final int socket_connection_error = 3482;
        public static final int something_went_wrong_save_and_close = 3483;
        public static final int spell_check = 3484;
        public static final int ssl_error_dialog_btn_support = 3485;
        public static final int ssl_error_dialog_btn_update = 3486;
        public static final int ssl_error_dialog_message = 3487;
        public static final int ssl_error_dialog_title = 3488;
        public static final int start_over = 3489;
        public static final int status_bar_notification_info_overflow = 3490;
        public static final int subject = 3491;
        public static final int submit = 3492;
        public static final int support = 3493;
        public static final int support_email = 3494;
        public static final int supported_file_didnt_find = 3495;
        public static final int terms = 3496;
        public static final int terms_of_service = 3497;
        public static final int text_not_found = 3498;
        /**
         * string.textbox is 3499, while drawable.textbox is 2122; the shared name is resolved only
         * by the nested class.
         */
        public static final int textbox = 3499;
        public static final int the_author_required = 3500;
        public static final int the_sender_has_requested = 3501;
        public static final int this_docuemnt_is_protected = 3502;
        public static final int title_time_picker = 3503;
        public static final int to = 3504;
        public static final int to_do_list = 3505;
        public static final int to_long_field = 3506;
        public static final int todo_add = 3507;
        public static final int todo_checkmark = 3508;
        public static final int todo_choose = 3509;
        public static final int todo_date = 3510;
        public static final int todo_dropdown = 3511;
        public static final int todo_enter = 3512;
        public static final int todo_header = 3513;
        public static final int todo_header_11 = 3514;
        public static final int todo_image = 3515;
        public static final int todo_number = 3516;
        public static final int todo_select = 3517;
        public static final int todo_signature = 3518;
        public static final int todo_text = 3519;
        /**
         * The tool_name_ strings fill 3520 to 3535, sixteen entries, ordered by tool name.
         */
        public static final int tool_name_arrow = 3520;
        public static final int tool_name_blackout = 3521;
        public static final int tool_name_check = 3522;
        public static final int tool_name_circle = 3523;
        public static final int tool_name_cross = 3524;
        public static final int tool_name_date = 3525;
        public static final int tool_name_erase = 3526;
        public static final int tool_name_highlight = 3527;
        public static final int tool_name_line = 3528;
        public static final int tool_name_pen = 3529;
        public static final int tool_name_picture = 3530;
        public static final int tool_name_signature = 3531;
        public static final int tool_name_sticky = 3532;
        public static final int tool_name_text = 3533;
        public static final int tool_name_textbox = 3534;
        public static final int tool_name_write = 3535;
        public static final int try_connect = 3536;
        public static final int try_dratavo_scr_btn = 3537;
        public static final int try_dratavo_scr_text1 = 3538;
        public static final int try_dratavo_scr_title = 3539;
        public static final int type_your_message = 3540;
        public static final int unhandled_error = 3541;
        public static final int unselected_all = 3542;
        public static final int upload_from = 3543;
        /**
         * string.versions is 3544 and id.versions is 2798; string.versions_list_header at 3545
         * likewise differs from id.versions_list_header at 2801.
         */
        public static final int versions = 3544;
        public static final int versions_list_header = 3545;
        public static final int wait_for_connection = 3546;
        public static final int warning_toast_edittext_empty = 3547;
        public static final int yes = 3548;
        /**
         * 3549 is the last string value; style starts at 3550.
         */
        public static final int youre_currently_offline = 3549;
    }

    /**
     * Holds 539 drawables that together fill every value from 1655 to 2193. Only the first run,
     * 1655 to 1944, is declared in numeric order; after it, entries appear out of order and lower
     * values are declared later. The numbers from 1352 to 1654 belong to no constant in R2.
     */
    public static final class drawable {
        public static final int ab_background_textured_dratavo = 1655;
        public static final int ab_bottom_btn_background = 1656;
        public static final int ab_stacked_solid_dratavo = 1657;
        public static final int ab_texture_tile_dratavo = 1658;
        public static final int abc_ab_share_pack_mtrl_alpha = 1659;
        public static final int abc_action_bar_item_background_material = 1660;
        public static final int abc_btn_borderless_material = 1661;
        public static final int abc_btn_check_material = 1662;
        public static final int abc_btn_check_material_anim = 1663;
        public static final int abc_btn_check_to_on_mtrl_000 = 1664;
        public static final int abc_btn_check_to_on_mtrl_015 = 1665;
        public static final int abc_btn_colored_material = 1666;
        public static final int abc_btn_default_mtrl_shape = 1667;
        public static final int abc_btn_radio_material = 1668;
        public static final int abc_btn_radio_material_anim = 1669;
        public static final int abc_btn_radio_to_on_mtrl_000 = 1670;
        public static final int abc_btn_radio_to_on_mtrl_015 = 1671;
        public static final int abc_btn_rating_star_off_mtrl_alpha = 1672;
        public static final int abc_btn_rating_star_on_mtrl_alpha = 1673;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 1674;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 1675;
        public static final int abc_cab_background_internal_bg = 1676;
        public static final int abc_cab_background_top_material = 1677;
        public static final int abc_cab_background_top_mtrl_alpha = 1678;
        public static final int abc_control_background_material = 1679;
        public static final int abc_dialog_material_background = 1680;
        public static final int abc_dialog_material_background_dark = 1681;
        public static final int abc_dialog_material_background_light = 1682;
        public static final int abc_edit_text_material = 1683;
        public static final int abc_ic_ab_back_material = 1684;
        public static final int abc_ic_ab_back_mtrl_am_alpha = 1685;
        public static final int abc_ic_arrow_drop_right_black_24dp = 1686;
        public static final int abc_ic_clear_material = 1687;
        public static final int abc_ic_clear_mtrl_alpha = 1688;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 1689;
        public static final int abc_ic_go_search_api_material = 1690;
        public static final int abc_ic_go_search_api_mtrl_alpha = 1691;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 1692;
        public static final int abc_ic_menu_cut_mtrl_alpha = 1693;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 1694;
        public static final int abc_ic_menu_overflow_material = 1695;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 1696;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 1697;
        public static final int abc_ic_menu_share_mtrl_alpha = 1698;
        public static final int abc_ic_search_api_material = 1699;
        public static final int abc_ic_search_api_mtrl_alpha = 1700;
        public static final int abc_ic_star_black_16dp = 1701;
        public static final int abc_ic_star_black_36dp = 1702;
        public static final int abc_ic_star_black_48dp = 1703;
        public static final int abc_ic_star_half_black_16dp = 1704;
        public static final int abc_ic_star_half_black_36dp = 1705;
        public static final int abc_ic_star_half_black_48dp = 1706;
        public static final int abc_ic_voice_search_api_material = 1707;
        public static final int abc_ic_voice_search_api_mtrl_alpha = 1708;
        public static final int abc_item_background_holo_dark = 1709;
        public static final int abc_item_background_holo_light = 1710;
        public static final int abc_list_divider_material = 1711;
        public static final int abc_list_divider_mtrl_alpha = 1712;
        public static final int abc_list_focused_holo = 1713;
        public static final int abc_list_longpressed_holo = 1714;
        public static final int abc_list_pressed_holo_dark = 1715;
        public static final int abc_list_pressed_holo_light = 1716;
        public static final int abc_list_selector_background_transition_holo_dark = 1717;
        public static final int abc_list_selector_background_transition_holo_light = 1718;
        public static final int abc_list_selector_disabled_holo_dark = 1719;
        public static final int abc_list_selector_disabled_holo_light = 1720;
        public static final int abc_list_selector_holo_dark = 1721;
        public static final int abc_list_selector_holo_light = 1722;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 1723;
        public static final int abc_popup_background_mtrl_mult = 1724;
        public static final int abc_ratingbar_full_material = 1725;
        public static final int abc_ratingbar_indicator_material = 1726;
        public static final int abc_ratingbar_material = 1727;
        public static final int abc_ratingbar_small_material = 1728;
        public static final int abc_scrubber_control_off_mtrl_alpha = 1729;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1730;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1731;
        public static final int abc_scrubber_primary_mtrl_alpha = 1732;
        public static final int abc_scrubber_track_mtrl_alpha = 1733;
        public static final int abc_seekbar_thumb_material = 1734;
        public static final int abc_seekbar_tick_mark_material = 1735;
        public static final int abc_seekbar_track_material = 1736;
        public static final int abc_spinner_mtrl_am_alpha = 1737;
        public static final int abc_spinner_textfield_background_material = 1738;
        public static final int abc_switch_thumb_material = 1739;
        public static final int abc_switch_track_mtrl_alpha = 1740;
        public static final int abc_tab_indicator_material = 1741;
        public static final int abc_tab_indicator_mtrl_alpha = 1742;
        public static final int abc_text_cursor_material = 1743;
        public static final int abc_text_select_handle_left_mtrl_dark = 1744;
        public static final int abc_text_select_handle_left_mtrl_light = 1745;
        public static final int abc_text_select_handle_middle_mtrl_dark = 1746;
        public static final int abc_text_select_handle_middle_mtrl_light = 1747;
        public static final int abc_text_select_handle_right_mtrl_dark = 1748;
        public static final int abc_text_select_handle_right_mtrl_light = 1749;
        public static final int abc_textfield_activated_mtrl_alpha = 1750;
        public static final int abc_textfield_default_mtrl_alpha = 1751;
        public static final int abc_textfield_search_activated_mtrl_alpha = 1752;
        public static final int abc_textfield_search_default_mtrl_alpha = 1753;
        public static final int abc_textfield_search_material = 1754;
        public static final int abc_vector_test = 1755;
        public static final int above_shadow = 1756;
        public static final int action_prefix_email = 1757;
        public static final int action_prefix_email_resend = 1758;
        public static final int action_prefix_embed = 1759;
        public static final int action_prefix_fax = 1760;
        public static final int action_prefix_fax_resend = 1761;
        public static final int action_prefix_print = 1762;
        public static final int action_prefix_s2s_resend = 1763;
        public static final int action_prefix_save_as = 1764;
        public static final int action_prefix_send_to_sign = 1765;
        public static final int action_prefix_share = 1766;
        public static final int actionbar_red_line_background = 1767;
        public static final int address_book_icon = 1768;
        public static final int ambilwarna_alphacheckered = 1769;
        public static final int ambilwarna_alphacheckered_tiled = 1770;
        public static final int ambilwarna_arrow_down = 1771;
        public static final int ambilwarna_arrow_right = 1772;
        public static final int ambilwarna_cursor = 1773;
        public static final int ambilwarna_hue = 1774;
        public static final int ambilwarna_target = 1775;
        public static final int apply_selector = 1776;
        public static final int arrow_1 = 1777;
        public static final int arrow_2 = 1778;
        public static final int arrow_3 = 1779;
        public static final int arrow_left_home = 1780;
        public static final int arrow_right = 1781;
        public static final int avd_hide_password = 1782;
        public static final int avd_show_password = 1783;
        public static final int back_arrow = 1784;
        public static final int back_arrow_16 = 1785;
        public static final int background_text_view_test_settings_dialog_focused = 1786;
        public static final int background_text_view_test_settings_dialog_selector = 1787;
        public static final int background_text_view_test_settings_innactive = 1788;
        public static final int banner_2 = 1789;
        public static final int below_shadow = 1790;
        public static final int bg_progressbar = 1791;
        public static final int bg_progressbar_progress = 1792;
        public static final int bg_rectangle_gray_white = 1793;
        public static final int blackout = 1794;
        public static final int bottom_ab_bg = 1795;
        public static final int bottom_ab_btn_bg_dis = 1796;
        public static final int bottom_ab_btn_bg_nc = 1797;
        public static final int bottom_ab_btn_bg_oc = 1798;
        public static final int bottom_ab_check = 1799;
        public static final int bottom_ab_uncheck = 1800;
        public static final int bottombar_btn_bg = 1801;
        public static final int btn_cab_done_default_dratavo = 1802;
        public static final int btn_cab_done_focused_dratavo = 1803;
        public static final int btn_cab_done_dratavo = 1804;
        public static final int btn_cab_done_pressed_dratavo = 1805;
        public static final int btn_checkbox_checked_mtrl = 1806;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 1807;
        public static final int btn_checkbox_unchecked_mtrl = 1808;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 1809;
        /**
         * drawable.btn_continue_filling is 1810; color.btn_continue_filling is 908.
         */
        public static final int btn_continue_filling = 1810;
        public static final int btn_dialog_bg = 1811;
        public static final int btn_dialog_bg_nc = 1812;
        public static final int btn_dialog_bg_oc = 1813;
        public static final int btn_ltf_blue_bg = 1814;
        public static final int btn_ltf_blue_bg_nc = 1815;
        public static final int btn_ltf_blue_bg_oc = 1816;
        public static final int btn_radio_off_mtrl = 1817;
        public static final int btn_radio_off_to_on_mtrl_animation = 1818;
        public static final int btn_radio_on_mtrl = 1819;
        public static final int btn_radio_on_to_off_mtrl_animation = 1820;
        public static final int btn_white_selector = 1821;
        public static final int button_actionbar_checked = 1822;
        public static final int button_actionbar_checked_selector = 1823;
        public static final int button_actionbar_pressed = 1824;
        public static final int button_actionbar_selector = 1825;
        public static final int button_actionbar_transparent = 1826;
        public static final int button_toolbar_selector = 1827;
        public static final int cab_background_bottom_dratavo = 1828;
        public static final int cab_background_top_dratavo = 1829;
        public static final int check = 1830;
        public static final int checkbox_checked = 1831;
        public static final int checkbox_unchecked = 1832;
        public static final int checked_orange = 1833;
        public static final int checklist_icon = 1834;
        public static final int choice_save_changes = 1835;
        public static final int close_black = 1836;
        public static final int close_dark = 1837;
        public static final int close_small = 1838;
        public static final int common_full_open_on_phone = 1839;
        public static final int common_google_signin_btn_icon_dark = 1840;
        public static final int common_google_signin_btn_icon_dark_focused = 1841;
        public static final int common_google_signin_btn_icon_dark_normal = 1842;
        public static final int common_google_signin_btn_icon_dark_normal_background = 1843;
        public static final int common_google_signin_btn_icon_disabled = 1844;
        public static final int common_google_signin_btn_icon_light = 1845;
        public static final int common_google_signin_btn_icon_light_focused = 1846;
        public static final int common_google_signin_btn_icon_light_normal = 1847;
        public static final int common_google_signin_btn_icon_light_normal_background = 1848;
        public static final int common_google_signin_btn_text_dark = 1849;
        public static final int common_google_signin_btn_text_dark_focused = 1850;
        public static final int common_google_signin_btn_text_dark_normal = 1851;
        public static final int common_google_signin_btn_text_dark_normal_background = 1852;
        public static final int common_google_signin_btn_text_disabled = 1853;
        public static final int common_google_signin_btn_text_light = 1854;
        public static final int common_google_signin_btn_text_light_focused = 1855;
        public static final int common_google_signin_btn_text_light_normal = 1856;
        public static final int common_google_signin_btn_text_light_normal_background = 1857;
        public static final int create_pass_btn_text_selector = 1858;
        public static final int crop_btn = 1859;
        public static final int crop_image_menu_flip = 1860;
        public static final int crop_image_menu_rotate_left = 1861;
        public static final int crop_image_menu_rotate_right = 1862;
        public static final int crop_view_border = 1863;
        public static final int cross = 1864;
        public static final int d_e = 1865;
        public static final int datestamp_logo = 1866;
        public static final int design_bottom_navigation_item_background = 1867;
        public static final int design_fab_background = 1868;
        public static final int design_ic_visibility = 1869;
        public static final int design_ic_visibility_off = 1870;
        public static final int design_password_eye = 1871;
        public static final int design_snackbar_background = 1872;
        public static final int doc_search_icon = 1873;
        public static final int document_sent_icon = 1874;
        public static final int draw = 1875;
        public static final int draw_hint = 1876;
        public static final int dropdown_icon_selector = 1877;
        public static final int editor_edittext = 1878;
        public static final int editor_edittext_default = 1879;
        public static final int editor_signature_settings_progress = 1880;
        public static final int editor_signature_settings_thumb = 1881;
        public static final int email_icon = 1882;
        public static final int empty_avatar = 1883;
        public static final int erase = 1884;
        public static final int f_r = 1885;
        public static final int ff_ic_camera = 1886;
        public static final int ff_ic_gallery = 1887;
        public static final int fillable_tool_drawable = 1888;
        public static final int googleg_disabled_color_18 = 1889;
        public static final int googleg_standard_color_18 = 1890;
        public static final int gray_line = 1891;
        public static final int green_circle = 1892;
        public static final int grey_btn = 1893;
        public static final int help_icon = 1894;
        public static final int help_icon_dark = 1895;
        public static final int help_section_active = 1896;
        public static final int help_section_inactive = 1897;
        public static final int help_section_selector = 1898;
        public static final int highlight = 1899;
        public static final int i_login_src_facebook = 1900;
        public static final int i_t = 1901;
        public static final int ic_action_edit_gray = 1902;
        public static final int ic_adjust = 1903;
        public static final int ic_back_arrow = 1904;
        public static final int ic_back_arrow_editor_dialog = 1905;
        public static final int ic_brightness = 1906;
        public static final int ic_calendar_black_24dp = 1907;
        public static final int ic_camera_picture = 1908;
        public static final int ic_clear = 1909;
        public static final int ic_clear_black_24dp = 1910;
        public static final int ic_close = 1911;
        public static final int ic_contrast = 1912;
        public static final int ic_crop = 1913;
        public static final int ic_date_action_bar = 1914;
        public static final int ic_dropdown_close = 1915;
        public static final int ic_dropdown_open = 1916;
        public static final int ic_edit_black_24dp = 1917;
        public static final int ic_erase = 1918;
        public static final int ic_fb = 1919;
        public static final int ic_flip_horizontal = 1920;
        public static final int ic_flip_vertical = 1921;
        public static final int ic_gallery_picture = 1922;
        public static final int ic_google = 1923;
        public static final int ic_keyboard = 1924;
        public static final int ic_keyboard_arrow_left_black_24dp = 1925;
        public static final int ic_keyboard_arrow_right_black_24dp = 1926;
        public static final int ic_launcher = 1927;
        public static final int ic_launcher_background = 1928;
        public static final int ic_launcher_foreground = 1929;
        public static final int ic_left = 1930;
        public static final int ic_left_blue = 1931;
        public static final int ic_left_selector = 1932;
        public static final int ic_menu_arrow_down_black_24dp = 1933;
        public static final int ic_menu_arrow_up_black_24dp = 1934;
        public static final int ic_mtrl_checked_circle = 1935;
        public static final int ic_mtrl_chip_checked_black = 1936;
        public static final int ic_mtrl_chip_checked_circle = 1937;
        public static final int ic_mtrl_chip_close_circle = 1938;
        public static final int ic_noise = 1939;
        public static final int ic_radio_checked = 1940;
        public static final int ic_redo = 1941;
        public static final int ic_redo_disabled = 1942;
        public static final int ic_return_done_dialog = 1943;
        /**
         * ic_right at 1944 ends the ordered run.
         */
        public static final int ic_right = 1944;

        /**
         * image at 1970 directly follows ic_right at 1944. The twenty-five values 1945 to 1969 are
         * declared further down, from ic_sign_camera through icon_thickness.
         */
        public static final int image = 1970;
        public static final int image_2 = 1971;
        public static final int image_3 = 1972;
        public static final int image_empty_file_thumbnail = 1973;
        public static final int image_place_holder = 1974;
        /**
         * The values 1975 to 1981, between image_place_holder (1974) and loader (1982), belong to
         * entries declared further down. Those entries run from inactive_next_btn to
         * list_pressed_dratavo.
         */
        public static final int loader = 1982;
        /**
         * After menu_dropdown_panel_dratavo at 1988 the next declaration is 1999. The values 1989
         * to 1998 are declared later, from mtrl_dialog_background through navigation_empty_icon.
         */
        public static final int loader_search = 1983;
        public static final int login_scr_btn_gp = 1984;
        public static final int login_scr_btn_gp_formfiller = 1985;
        public static final int login_src_btn_fb = 1986;
        public static final int logo_googleg_48_dp = 1987;
        public static final int menu_dropdown_panel_dratavo = 1988;
        public static final int next_icon_selector = 1999;
        /**
         * original at 2015 follows next_icon_selector at 1999. The fifteen values 2000 to 2014 are
         * declared later, from notification_action_background through orange_line.
         */
        public static final int original = 2015;
        public static final int pages_ic = 2016;
        public static final int pages_icon = 2017;
        /**
         * prev_icon_selector at 2047 follows pages_icon at 2017; the values 2018 to 2045 are
         * declared later, twenty-eight entries sharing one prefix.
         */
        public static final int prev_icon_selector = 2047;
        public static final int print_icon = 2048;
        public static final int progress_bg_dratavo = 2049;
        /**
         * pin is 2046, one below prev_icon_selector (2047), even though it is declared after it.
         * By name, "pin" follows dratavo_textfield_focused_holo_light (2045).
         */
        public static final int pin = 2046;
        /**
         * push_icon at 2054 follows 2049; the values 2050 to 2053 are declared later, from
         * progress_horizontal_dratavo through project_item_selector.
         */
        public static final int push_icon = 2054;
        /**
         * review_ltf_icon at 2064 follows 2054; the nine values 2055 to 2063, range_bg through
         * redw9_textfield_focused_holo_light, are declared later.
         */
        public static final int review_ltf_icon = 2064;
        public static final int save_to_cloud = 2065;
        /**
         * search_icon at 2069 follows save_to_cloud at 2065. Of the values between, 2066 is
         * sc_ballon a few declarations below, and 2067 and 2068 are search_arrow_down and
         * search_arrow_up further on.
         */
        public static final int search_icon = 2069;
        /**
         * sign_delete at 2089 follows 2069; the values 2070 to 2088 are declared later, from
         * seek_bar_thumb through sign_adapter_item_bg.
         */
        public static final int sign_delete = 2089;
        public static final int sign_edit = 2090;
        /**
         * simple_tool_drawable is 2093. Of the values just below it, 2091 is signature_hint a few
         * declarations down and 2092 is simple_orange_et_selector much later.
         */
        public static final int simple_tool_drawable = 2093;
        public static final int sc_ballon = 2066;
        /**
         * start_over_icon at 2103 is declared before stamp at 2102, so this pair runs downward.
         */
        public static final int start_over_icon = 2103;
        public static final int stamp = 2102;
        /**
         * sticky_note at 2106 and support_icon at 2107; 2104 and 2105 are the status_icon entries
         * declared later.
         */
        public static final int sticky_note = 2106;
        public static final int support_icon = 2107;
        /**
         * These three take 2142, 2141 and 2140 in descending order, so the highest of the three is
         * the first declared.
         */
        public static final int v2_btn_tool_bg_select = 2142;
        public static final int v2_btn_tool_bg_disabled = 2141;
        public static final int v2_btn_tool_bg = 2140;
        public static final int signature_hint = 2091;
        /**
         * write_ico holds 2193, the highest drawable value, though white at the end of the class
         * holds 2192.
         */
        public static final int write_ico = 2193;
        /**
         * This entry starts the block that supplies 1945 to 1969, the values skipped after
         * ic_right; within the block the order is mixed, for example ic_tick_checked at 1957 comes
         * before ic_svg_cross at 1955.
         */
        public static final int ic_sign_camera = 1949;
        public static final int ic_right_blue = 1945;
        public static final int ic_right_selector = 1946;
        public static final int ic_rotate_left = 1947;
        public static final int ic_rotate_right = 1948;
        public static final int ic_tick_checked = 1957;
        public static final int ic_svg_cross = 1955;
        public static final int ic_svg_circle = 1954;
        public static final int ic_svg_check = 1953;
        public static final int icon_back = 1962;
        public static final int icon_clear = 1963;
        public static final int ic_sign_draw = 1950;
        public static final int ic_sign_gallery = 1951;
        public static final int ic_sign_text = 1952;
        public static final int ic_thickness = 1956;
        public static final int ic_tick_green = 1958;
        public static final int ic_undo = 1959;
        public static final int ic_undo_disabled = 1960;
        public static final int ic_visibility_gray_16dp = 1961;
        public static final int icon_keyboard = 1964;
        public static final int icon_signature_action_clear = 1965;
        public static final int icon_signature_action_clear_white = 1966;
        public static final int icon_signature_bubble = 1967;
        public static final int icon_signature_delete = 1968;
        public static final int icon_thickness = 1969;
        /**
         * This entry starts the run for 1975 to 1981, which ends with list_pressed_dratavo.
         */
        public static final int inactive_next_btn = 1975;
        public static final int inactive_prev_btn = 1976;
        public static final int ksw_md_thumb = 1977;
        public static final int line = 1978;
        public static final int list_divider = 1979;
        public static final int list_focused_dratavo = 1980;
        public static final int list_pressed_dratavo = 1981;
        /**
         * The mtrl_ drawables take 1989 to 1998 together with navigation_empty_icon; this block
         * fills the values skipped after menu_dropdown_panel_dratavo.
         */
        public static final int mtrl_dialog_background = 1989;
        public static final int mtrl_dropdown_arrow = 1990;
        public static final int mtrl_ic_arrow_drop_down = 1991;
        public static final int mtrl_ic_arrow_drop_up = 1992;
        public static final int mtrl_ic_cancel = 1993;
        public static final int mtrl_ic_error = 1994;
        public static final int mtrl_popupmenu_background = 1995;
        public static final int mtrl_popupmenu_background_dark = 1996;
        public static final int mtrl_tabs_default_indicator = 1997;
        public static final int navigation_empty_icon = 1998;
        /**
         * This entry starts the run for 2000 to 2014, which ends with orange_btn and orange_line.
         */
        public static final int notification_action_background = 2000;
        public static final int notification_bg = 2001;
        public static final int notification_bg_low = 2002;
        public static final int notification_bg_low_normal = 2003;
        public static final int notification_bg_low_pressed = 2004;
        public static final int notification_bg_normal = 2005;
        public static final int notification_bg_normal_pressed = 2006;
        public static final int notification_icon_background = 2007;
        public static final int notification_switch_bg = 2008;
        public static final int notification_template_icon_bg = 2009;
        public static final int notification_template_icon_low_bg = 2010;
        public static final int notification_tile_bg = 2011;
        public static final int notify_panel_notification_icon_bg = 2012;
        public static final int orange_btn = 2013;
        public static final int orange_line = 2014;
        /**
         * This block of twenty-eight entries takes 2018 to 2045, ending one below pin at 2046.
         */
        public static final int dratavo_activated_background_holo_light = 2018;
        public static final int dratavo_btn_default_disabled_focused_holo_light = 2019;
        public static final int dratavo_btn_default_disabled_holo_light = 2020;
        public static final int dratavo_btn_default_focused_holo_light = 2021;
        public static final int dratavo_btn_default_holo_light = 2022;
        public static final int dratavo_btn_default_normal_holo_light = 2023;
        public static final int dratavo_btn_default_pressed_holo_light = 2024;
        public static final int dratavo_edit_text_holo_light = 2025;
        public static final int dratavo_list_activated_holo = 2026;
        public static final int dratavo_list_focused_holo = 2027;
        public static final int dratavo_list_longpressed_holo = 2028;
        public static final int dratavo_list_pressed_holo_light = 2029;
        public static final int dratavo_list_selector_background_transition_holo_light = 2030;
        public static final int dratavo_list_selector_disabled_holo_light = 2031;
        public static final int dratavo_list_selector_holo_light = 2032;
        public static final int dratavo_selectable_item_background = 2033;
        public static final int dratavo_shape_divider_vertical = 2034;
        public static final int dratavo_shape_item_background_longpressed = 2035;
        public static final int dratavo_shape_item_background_pressed = 2036;
        public static final int dratavo_shape_item_background_transition = 2037;
        public static final int dratavo_text_select_handle_left = 2038;
        public static final int dratavo_text_select_handle_middle = 2039;
        public static final int dratavo_text_select_handle_right = 2040;
        public static final int dratavo_textfield_activated_holo_light = 2041;
        public static final int dratavo_textfield_default_holo_light = 2042;
        public static final int dratavo_textfield_disabled_focused_holo_light = 2043;
        public static final int dratavo_textfield_disabled_holo_light = 2044;
        public static final int dratavo_textfield_focused_holo_light = 2045;
        /**
         * These four take 2050 to 2053, ending with project_item_selector.
         */
        public static final int progress_horizontal_dratavo = 2050;
        public static final int progress_primary_dratavo = 2051;
        public static final int progress_secondary_dratavo = 2052;
        public static final int project_item_selector = 2053;
        /**
         * range_bg and its left and right variants take 2055 to 2057, and the six redw9_ entries
         * take 2058 to 2063.
         */
        public static final int range_bg = 2055;
        public static final int range_bg_left = 2056;
        public static final int range_bg_right = 2057;
        public static final int redw9_edit_text_holo_light = 2058;
        public static final int redw9_textfield_activated_holo_light = 2059;
        public static final int redw9_textfield_default_holo_light = 2060;
        public static final int redw9_textfield_disabled_focused_holo_light = 2061;
        public static final int redw9_textfield_disabled_holo_light = 2062;
        public static final int redw9_textfield_focused_holo_light = 2063;
        /**
         * search_arrow_down at 2067 and search_arrow_up at 2068 are the two values between
         * sc_ballon and search_icon.
         */
        public static final int search_arrow_down = 2067;
        public static final int search_arrow_up = 2068;
        /**
         * This run takes 2070 to 2088, from seek_bar_thumb to sign_adapter_item_bg, directly below
         * sign_delete at 2089.
         */
        public static final int seek_bar_thumb = 2070;
        public static final int selectable_background_dratavo = 2071;
        public static final int selection_empty_handle = 2072;
        public static final int selector_dropdown = 2073;
        public static final int selector_dropdown_bg = 2074;
        public static final int selector_version_item_bg = 2075;
        public static final int send_email_icon_active = 2076;
        public static final int send_email_icon_inactive = 2077;
        public static final int send_email_selector = 2078;
        public static final int settings_blue_switch = 2079;
        public static final int shape_button_toolbar_selected = 2080;
        public static final int shape_project_item_selected = 2081;
        public static final int shape_project_item_selected_trials = 2082;
        public static final int shape_switch_thumb = 2083;
        public static final int shape_switch_track = 2084;
        public static final int shimmer_background = 2085;
        public static final int sign_adapter_delete_btn = 2086;
        public static final int sign_adapter_edit_btn = 2087;
        public static final int sign_adapter_item_bg = 2088;
        public static final int simple_orange_et_selector = 2092;
        /**
         * drawable.social_info_background is 2094, while color.social_info_background is 1152.
         */
        public static final int social_info_background = 2094;
        public static final int spell_switch_bg = 2095;
        public static final int spell_switch_thumb = 2096;
        public static final int spinner_ab_default_dratavo = 2097;
        public static final int spinner_ab_disabled_dratavo = 2098;
        public static final int spinner_ab_focused_dratavo = 2099;
        public static final int spinner_ab_pressed_dratavo = 2100;
        public static final int spinner_background_ab_dratavo = 2101;
        public static final int status_icon_black = 2104;
        public static final int status_icon_white = 2105;
        /**
         * From sync_offline_background at 2108 to v2_btn_text_style at 2139 the drawables run in
         * order, thirty-two entries; 2140 to 2142 are the three tool background entries declared
         * earlier.
         */
        public static final int sync_offline_background = 2108;
        public static final int tab_indicator_ab_dratavo = 2109;
        public static final int tab_selected_focused_dratavo = 2110;
        public static final int tab_selected_dratavo = 2111;
        public static final int tab_selected_pressed_dratavo = 2112;
        public static final int tab_unselected_focused_dratavo = 2113;
        public static final int tab_unselected_pressed_dratavo = 2114;
        public static final int terms_divider = 2115;
        public static final int test_custom_background = 2116;
        public static final int text_select_handle_left = 2117;
        public static final int text_select_handle_left2 = 2118;
        public static final int text_select_handle_middle = 2119;
        public static final int text_select_handle_middle2 = 2120;
        public static final int text_select_handle_right = 2121;
        /**
         * drawable.textbox is 2122, while string.textbox is 3499.
         */
        public static final int textbox = 2122;
        public static final int tick = 2123;
        public static final int toast_background = 2124;
        public static final int todo_item_selector = 2125;
        public static final int todo_item_selector_airslate = 2126;
        public static final int tooltip_frame_dark = 2127;
        public static final int tooltip_frame_light = 2128;
        public static final int try_dratavo_icon = 2129;
        public static final int u_s = 2130;
        public static final int v2_ab_item_bg = 2131;
        public static final int v2_btn_grey_bg = 2132;
        public static final int v2_btn_grey_bg_nc = 2133;
        public static final int v2_btn_grey_bg_oc = 2134;
        public static final int v2_btn_red_bg = 2135;
        public static final int v2_btn_red_bg_disable = 2136;
        public static final int v2_btn_red_bg_nc = 2137;
        public static final int v2_btn_red_bg_oc = 2138;
        public static final int v2_btn_text_style = 2139;
        /**
         * This run takes 2143 to 2192, fifty entries, ending with white.
         */
        public static final int v2_color_picker_black = 2143;
        public static final int v2_color_picker_rect = 2144;
        public static final int v2_dialog_text_setting_bolt = 2145;
        public static final int v2_dialog_text_setting_italic = 2146;
        public static final int v2_editor_btn_dialog_bg = 2147;
        public static final int v2_editor_btn_dialog_bg_oc = 2148;
        public static final int v2_ic_inactive_next_btn = 2149;
        public static final int v2_ic_inactive_prev_btn = 2150;
        public static final int v2_ico_editor_btn_delete = 2151;
        public static final int v2_ico_editor_btn_help = 2152;
        public static final int v2_ico_editor_btn_pages = 2153;
        public static final int v2_ico_editor_btn_settings = 2154;
        public static final int v2_ico_editor_setting_bold = 2155;
        public static final int v2_ico_editor_setting_bold_disable = 2156;
        public static final int v2_ico_editor_setting_italic = 2157;
        public static final int v2_ico_editor_setting_italic_disable = 2158;
        public static final int v2_ico_editor_setting_item_less = 2159;
        public static final int v2_ico_editor_setting_item_more = 2160;
        public static final int v2_ico_editor_setting_text_less = 2161;
        public static final int v2_ico_editor_setting_text_more = 2162;
        public static final int v2_ico_editor_setting_uppercase = 2163;
        public static final int v2_ico_editor_tool_check = 2164;
        public static final int v2_ico_editor_tool_circle = 2165;
        public static final int v2_ico_editor_tool_cross = 2166;
        public static final int v2_ico_editor_tool_date = 2167;
        public static final int v2_ico_editor_tool_picture = 2168;
        public static final int v2_ico_editor_tool_signature = 2169;
        public static final int v2_ico_editor_tool_text = 2170;
        public static final int v2_ico_export_email = 2171;
        public static final int v2_ico_export_fax = 2172;
        public static final int v2_page_thumb_border_gray = 2173;
        public static final int v2_page_thumb_border_orange = 2174;
        public static final int v3_add_photo = 2175;
        public static final int v3_add_sign = 2176;
        public static final int v3_circle_btn_bg = 2177;
        public static final int v3_color_picker = 2178;
        public static final int v3_export_email = 2179;
        public static final int v3_export_trigger_email = 2180;
        public static final int v3_export_trigger_sms = 2181;
        public static final int v3_h_list_shadow_left = 2182;
        public static final int v3_h_list_shadow_right = 2183;
        public static final int v3_ico_next = 2184;
        public static final int v3_ico_prev = 2185;
        public static final int v3_read_only_state = 2186;
        /**
         * drawable.version_panel_button_foreground is 2187; color.version_panel_button_foreground
         * is 1195.
         */
        public static final int version_panel_button_foreground = 2187;
        public static final int version_panel_button_selector = 2188;
        public static final int versions_checked_icon = 2189;
        public static final int versions_icon = 2190;
        public static final int versions_icon_dark = 2191;
        /**
         * white holds 2192, one below write_ico, the highest drawable value. No constant in R2
         * takes any value from 2194 to 2682.
         */
        public static final int white = 2192;
    }

    /**
     * Holds 137 ids, 2683 to 2819, contiguous and in source order, sorted by ASCII.
     */
    public static final class id {
        public static final int start = 2683;
        public static final int start_over = 2684;
        public static final int status_bar_latest_event_content = 2685;
        public static final int stretch = 2686;
        public static final int stroke_width = 2687;
        public static final int submenuarrow = 2688;
        public static final int submit_area = 2689;
        public static final int support = 2690;
        public static final int switchRequired = 2691;
        /**
         * id.tabMode is 2692, while attr.tabMode is 752 and TabLayout_tabMode in styleable is
         * 5306: three constants for one name.
         */
        public static final int tabMode = 2692;
        /**
         * The tag_ ids take 2693 to 2700, eight entries.
         */
        public static final int tag_accessibility_actions = 2693;
        public static final int tag_accessibility_clickable_spans = 2694;
        public static final int tag_accessibility_heading = 2695;
        public static final int tag_accessibility_pane_title = 2696;
        public static final int tag_screen_reader_focusable = 2697;
        public static final int tag_transition_group = 2698;
        public static final int tag_unhandled_key_event_manager = 2699;
        public static final int tag_unhandled_key_listeners = 2700;
        public static final int terms_item_root = 2701;
        public static final int terms_textview = 2702;
        public static final int test_checkbox_android_button_tint = 2703;
        public static final int test_checkbox_app_button_tint = 2704;
        /**
         * text at 2705, text1 at 2706, text2 at 2707, textSpacerNoButtons at 2708, textView3 at
         * 2710 and text_input_end_icon at 2711 show the ASCII order: digits before uppercase
         * before the underscore.
         */
        public static final int text = 2705;
        public static final int text1 = 2706;
        public static final int text2 = 2707;
        public static final int textSpacerNoButtons = 2708;
        public static final int textSpacerNoTitle = 2709;
        public static final int textView3 = 2710;
        public static final int text_input_end_icon = 2711;
        public static final int text_input_start_icon = 2712;
        public static final int text_progress = 2713;
        public static final int textinput_counter = 2714;
        public static final int textinput_error = 2715;
        public static final int textinput_helper_text = 2716;
        /**
         * id.thickness is 2717, while attr.thickness is 798.
         */
        public static final int thickness = 2717;
        public static final int thing_proto = 2718;
        public static final int time = 2719;
        public static final int timePicker = 2720;
        /**
         * id.title is 2721, attr.title is 807, and Toolbar_title in styleable is 5517.
         */
        public static final int title = 2721;
        public static final int titleContainer = 2722;
        public static final int titleDividerNoCustom = 2723;
        public static final int title_template = 2724;
        public static final int todo_container = 2725;
        public static final int todo_recycler = 2726;
        public static final int todo_view = 2727;
        public static final int tool_imageview = 2728;
        public static final int tool_indicator = 2729;
        public static final int tool_textview = 2730;
        /**
         * toolbar alone holds 2731, and the eleven toolbar_ ids follow at 2732 to 2742.
         */
        public static final int toolbar = 2731;
        public static final int toolbar_change_direction_spinner = 2732;
        public static final int toolbar_color_picker_btn = 2733;
        public static final int toolbar_container = 2734;
        public static final int toolbar_decrease_btn = 2735;
        public static final int toolbar_delete_btn = 2736;
        public static final int toolbar_increase_btn = 2737;
        public static final int toolbar_ok_btn = 2738;
        public static final int toolbar_photo_editor_default = 2739;
        public static final int toolbar_settings_btn = 2740;
        public static final int toolbar_show_dialog = 2741;
        public static final int toolbar_stamp_btn = 2742;
        public static final int tools_list = 2743;
        public static final int tools_panel = 2744;
        public static final int top = 2745;
        public static final int topPanel = 2746;
        public static final int topShadow = 2747;
        public static final int top_to_bottom = 2748;
        public static final int touch_outside = 2749;
        public static final int transition_current_scene = 2750;
        public static final int transition_layout_save = 2751;
        public static final int transition_position = 2752;
        public static final int transition_scene_layoutid_cache = 2753;
        public static final int transition_transform = 2754;
        public static final int tryConnectTextView = 2755;
        public static final int tvBackgroundColor = 2756;
        public static final int tvBorderColor = 2757;
        public static final int tvColor = 2758;
        public static final int tvContent = 2759;
        /**
         * tvDayOfWeek1 to tvDayOfWeek7 take 2760 to 2766, so for this set the id equals 2759 plus
         * the digit.
         */
        public static final int tvDayOfWeek1 = 2760;
        public static final int tvDayOfWeek2 = 2761;
        public static final int tvDayOfWeek3 = 2762;
        public static final int tvDayOfWeek4 = 2763;
        public static final int tvDayOfWeek5 = 2764;
        public static final int tvDayOfWeek6 = 2765;
        public static final int tvDayOfWeek7 = 2766;
        public static final int tvFont = 2767;
        public static final int tvFontName = 2768;
        public static final int tvFontSize = 2769;
        public static final int tvGoToMyBox = 2770;
        public static final int tvHeader = 2771;
        public static final int tvHeaderCancel = 2772;
        public static final int tvHeaderDone = 2773;
        public static final int tvHeaderTitle = 2774;
        public static final int tvMessage = 2775;
        public static final int tvPercents = 2776;
        public static final int tvRequired = 2777;
        public static final int tvStyle = 2778;
        public static final int tvTextSize = 2779;
        /**
         * tvYearTitle at 2780 precedes tv_color_name at 2781 because Y sorts before the
         * underscore; the eight tv_ ids take 2781 to 2788.
         */
        public static final int tvYearTitle = 2780;
        public static final int tv_color_name = 2781;
        public static final int tv_dialog_title = 2782;
        public static final int tv_message = 2783;
        public static final int tv_page_checked = 2784;
        public static final int tv_page_number = 2785;
        public static final int tv_skip = 2786;
        public static final int tv_text1 = 2787;
        public static final int tv_tool_name = 2788;
        public static final int unchecked = 2789;
        public static final int undo = 2790;
        public static final int uniform = 2791;
        public static final int unlabeled = 2792;
        public static final int up = 2793;
        public static final int url = 2794;
        public static final int useLogo = 2795;
        public static final int use_photo = 2796;
        public static final int version_panel = 2797;
        public static final int versions = 2798;
        public static final int versions_list = 2799;
        public static final int versions_list_container = 2800;
        public static final int versions_list_header = 2801;
        public static final int vgRoot = 2802;
        public static final int view = 2803;
        public static final int view2 = 2804;
        public static final int view_border = 2805;
        public static final int view_offset_helper = 2806;
        /**
         * The three view_tree_ ids take 2807 to 2809.
         */
        public static final int view_tree_lifecycle_owner = 2807;
        public static final int view_tree_saved_state_registry_owner = 2808;
        public static final int view_tree_view_model_store_owner = 2809;
        public static final int visible = 2810;
        public static final int vpCalendar = 2811;
        public static final int web_view = 2812;
        public static final int webview = 2813;
        public static final int wide = 2814;
        public static final int withText = 2815;
        public static final int wrap = 2816;
        public static final int wrap_content = 2817;
        public static final int ws = 2818;
        /**
         * wsCheckBox holds 2819, the last id. No constant in R2 takes any value from 2820 to 2846.
         */
        public static final int wsCheckBox = 2819;
    }

    /**
     * Holds 154 dimensions: 1199 to 1351 in source order, plus ab_editor_height at 1198, declared
     * last.
     */
    public static final class dimen {
        /**
         * The abc_ dimensions fill 1199 to 1279, eighty-one entries.
         */
        public static final int abc_action_bar_content_inset_material = 1199;
        public static final int abc_action_bar_content_inset_with_nav = 1200;
        public static final int abc_action_bar_default_height_material = 1201;
        public static final int abc_action_bar_default_padding_end_material = 1202;
        public static final int abc_action_bar_default_padding_start_material = 1203;
        public static final int abc_action_bar_elevation_material = 1204;
        public static final int abc_action_bar_icon_vertical_padding_material = 1205;
        public static final int abc_action_bar_overflow_padding_end_material = 1206;
        public static final int abc_action_bar_overflow_padding_start_material = 1207;
        public static final int abc_action_bar_progress_bar_size = 1208;
        public static final int abc_action_bar_stacked_max_height = 1209;
        public static final int abc_action_bar_stacked_tab_max_width = 1210;
        public static final int abc_action_bar_subtitle_bottom_margin_material = 1211;
        public static final int abc_action_bar_subtitle_top_margin_material = 1212;
        public static final int abc_action_button_min_height_material = 1213;
        public static final int abc_action_button_min_width_material = 1214;
        public static final int abc_action_button_min_width_overflow_material = 1215;
        public static final int abc_alert_dialog_button_bar_height = 1216;
        public static final int abc_alert_dialog_button_dimen = 1217;
        public static final int abc_button_inset_horizontal_material = 1218;
        public static final int abc_button_inset_vertical_material = 1219;
        public static final int abc_button_padding_horizontal_material = 1220;
        public static final int abc_button_padding_vertical_material = 1221;
        public static final int abc_cascading_menus_min_smallest_width = 1222;
        public static final int abc_config_prefDialogWidth = 1223;
        public static final int abc_control_corner_material = 1224;
        public static final int abc_control_inset_material = 1225;
        public static final int abc_control_padding_material = 1226;
        public static final int abc_dialog_corner_radius_material = 1227;
        public static final int abc_dialog_fixed_height_major = 1228;
        public static final int abc_dialog_fixed_height_minor = 1229;
        public static final int abc_dialog_fixed_width_major = 1230;
        public static final int abc_dialog_fixed_width_minor = 1231;
        public static final int abc_dialog_list_padding_bottom_no_buttons = 1232;
        public static final int abc_dialog_list_padding_top_no_title = 1233;
        public static final int abc_dialog_list_padding_vertical_material = 1234;
        public static final int abc_dialog_min_width_major = 1235;
        public static final int abc_dialog_min_width_minor = 1236;
        public static final int abc_dialog_padding_material = 1237;
        public static final int abc_dialog_padding_top_material = 1238;
        public static final int abc_dialog_title_divider_material = 1239;
        public static final int abc_disabled_alpha_material_dark = 1240;
        public static final int abc_disabled_alpha_material_light = 1241;
        public static final int abc_dropdownitem_icon_width = 1242;
        public static final int abc_dropdownitem_text_padding_left = 1243;
        public static final int abc_dropdownitem_text_padding_right = 1244;
        public static final int abc_edit_text_inset_bottom_material = 1245;
        public static final int abc_edit_text_inset_horizontal_material = 1246;
        public static final int abc_edit_text_inset_top_material = 1247;
        public static final int abc_floating_window_z = 1248;
        public static final int abc_list_item_height_large_material = 1249;
        public static final int abc_list_item_height_material = 1250;
        public static final int abc_list_item_height_small_material = 1251;
        public static final int abc_list_item_padding_horizontal_material = 1252;
        public static final int abc_panel_menu_list_width = 1253;
        public static final int abc_progress_bar_height_material = 1254;
        public static final int abc_search_view_preferred_height = 1255;
        public static final int abc_search_view_preferred_width = 1256;
        public static final int abc_search_view_text_min_width = 1257;
        public static final int abc_seekbar_track_background_height_material = 1258;
        public static final int abc_seekbar_track_progress_height_material = 1259;
        public static final int abc_select_dialog_padding_start_material = 1260;
        public static final int abc_switch_padding = 1261;
        /**
         * The abc_text_size_ entries take 1262 to 1279, eighteen entries.
         */
        public static final int abc_text_size_body_1_material = 1262;
        public static final int abc_text_size_body_2_material = 1263;
        public static final int abc_text_size_button_material = 1264;
        public static final int abc_text_size_caption_material = 1265;
        public static final int abc_text_size_display_1_material = 1266;
        public static final int abc_text_size_display_2_material = 1267;
        public static final int abc_text_size_display_3_material = 1268;
        public static final int abc_text_size_display_4_material = 1269;
        public static final int abc_text_size_headline_material = 1270;
        public static final int abc_text_size_large_material = 1271;
        public static final int abc_text_size_medium_material = 1272;
        public static final int abc_text_size_menu_header_material = 1273;
        public static final int abc_text_size_menu_material = 1274;
        public static final int abc_text_size_small_material = 1275;
        public static final int abc_text_size_subhead_material = 1276;
        public static final int abc_text_size_subtitle_material_toolbar = 1277;
        public static final int abc_text_size_title_material = 1278;
        public static final int abc_text_size_title_material_toolbar = 1279;
        public static final int about_us_dialog_padding_left_right = 1280;
        public static final int action_bar_button_width = 1281;
        public static final int action_bar_size = 1282;
        public static final int add_new_form_dialog_width = 1283;
        public static final int add_new_form_header_button_width = 1284;
        public static final int ambilwarna_hsvHeight = 1285;
        public static final int ambilwarna_hsvWidth = 1286;
        public static final int ambilwarna_hueWidth = 1287;
        public static final int ambilwarna_spacer = 1288;
        public static final int appcompat_dialog_background_inset = 1289;
        public static final int cardview_compat_inset_shadow = 1290;
        public static final int cardview_default_elevation = 1291;
        public static final int cardview_default_radius = 1292;
        public static final int color_indicator_size = 1293;
        public static final int compat_button_inset_horizontal_material = 1294;
        public static final int compat_button_inset_vertical_material = 1295;
        public static final int compat_button_padding_horizontal_material = 1296;
        public static final int compat_button_padding_vertical_material = 1297;
        public static final int compat_control_corner_material = 1298;
        public static final int compat_notification_large_icon_max_height = 1299;
        public static final int compat_notification_large_icon_max_width = 1300;
        public static final int connection_status_banner_height = 1301;
        /**
         * The custom_dialog_ dimensions take 1302 to 1310, nine entries.
         */
        public static final int custom_dialog_ed_top_bottom = 1302;
        public static final int custom_dialog_ed_top_margin = 1303;
        public static final int custom_dialog_horizontal_margin = 1304;
        public static final int custom_dialog_horizontal_margin2 = 1305;
        public static final int custom_dialog_message_top_margin = 1306;
        public static final int custom_dialog_message_vertical_margin = 1307;
        public static final int custom_dialog_title_vertical_margin = 1308;
        public static final int custom_dialog_title_vertical_margin_bottom = 1309;
        public static final int custom_dialog_vertical_margin_between_editable_and_message = 1310;
        public static final int dateTitlePaddingBottom = 1311;
        public static final int dateTitleTextSize = 1312;
        /**
         * The dayOfMonth entries take 1313 to 1320, eight entries.
         */
        public static final int dayOfMonthBoxSize = 1313;
        public static final int dayOfMonthImageMarginTop = 1314;
        public static final int dayOfMonthImageSize = 1315;
        public static final int dayOfMonthMinHeight = 1316;
        public static final int dayOfMonthMinWidth = 1317;
        public static final int dayOfMonthPaddingBottom = 1318;
        public static final int dayOfMonthSize = 1319;
        public static final int dayOfMonthTextSize = 1320;
        public static final int dayOfWeekTextSize = 1321;
        public static final int default_dimension = 1322;
        public static final int design_appbar_elevation = 1323;
        /**
         * The design_bottom_navigation_ entries take 1324 to 1334, eleven entries.
         */
        public static final int design_bottom_navigation_active_item_max_width = 1324;
        public static final int design_bottom_navigation_active_item_min_width = 1325;
        public static final int design_bottom_navigation_active_text_size = 1326;
        public static final int design_bottom_navigation_elevation = 1327;
        public static final int design_bottom_navigation_height = 1328;
        public static final int design_bottom_navigation_icon_size = 1329;
        public static final int design_bottom_navigation_item_max_width = 1330;
        public static final int design_bottom_navigation_item_min_width = 1331;
        public static final int design_bottom_navigation_margin = 1332;
        public static final int design_bottom_navigation_shadow_height = 1333;
        public static final int design_bottom_navigation_text_size = 1334;
        public static final int design_bottom_sheet_elevation = 1335;
        public static final int design_bottom_sheet_modal_elevation = 1336;
        public static final int design_bottom_sheet_peek_height_min = 1337;
        public static final int design_fab_border_width = 1338;
        public static final int design_fab_elevation = 1339;
        public static final int design_fab_image_size = 1340;
        public static final int design_fab_size_mini = 1341;
        public static final int design_fab_size_normal = 1342;
        public static final int design_fab_translation_z_hovered_focused = 1343;
        public static final int design_fab_translation_z_pressed = 1344;
        public static final int design_navigation_elevation = 1345;
        public static final int design_navigation_icon_padding = 1346;
        public static final int design_navigation_icon_size = 1347;
        public static final int design_navigation_item_horizontal_padding = 1348;
        public static final int design_navigation_item_icon_padding = 1349;
        public static final int design_navigation_max_width = 1350;
        /**
         * design_navigation_padding_bottom holds 1351, the highest dimension value.
         */
        public static final int design_navigation_padding_bottom = 1351;

        /**
         * ab_editor_height holds 1198, the lowest dimension value, although it is declared last.
         * It sorts before every abc_ name because the underscore precedes c, and it follows
         * color.week_color at 1197.
         */
        public static final int ab_editor_height = 1198;
    }

    /**
     * Holds 334 attributes in two runs: 44 to 125 and 601 to 852. No constant in R2 takes any
     * value from 126 to 600. Both runs follow ASCII order.
     */
    public static final class attr {
		  /**
		   * The first run starts at 44, one above array.week_sun_sat at 43.
		   */
		  public static final int actionBarDivider = 44;
          public static final int actionBarItemBackground = 45;
          public static final int actionBarPopupTheme = 46;
          public static final int actionBarSize = 47;
          public static final int actionBarSplitStyle = 48;
          public static final int actionBarStyle = 49;
          public static final int actionBarTabBarStyle = 50;
          public static final int actionBarTabStyle = 51;
          public static final int actionBarTabTextStyle = 52;
          public static final int actionBarTheme = 53;
          public static final int actionBarWidgetTheme = 54;
          public static final int actionButtonStyle = 55;
          public static final int actionDropDownStyle = 56;
          /**
           * actionLayout at 57 has no Theme counterpart, which shifts the offset between attr and
           * Theme by one after this entry.
           */
          public static final int actionLayout = 57;
          public static final int actionMenuTextAppearance = 58;
          public static final int actionMenuTextColor = 59;
          public static final int actionModeBackground = 60;
          public static final int actionModeCloseButtonStyle = 61;
          public static final int actionModeCloseDrawable = 62;
          public static final int actionModeCopyDrawable = 63;
          public static final int actionModeCutDrawable = 64;
          public static final int actionModeFindDrawable = 65;
          public static final int actionModePasteDrawable = 66;
          public static final int actionModePopupWindowStyle = 67;
          public static final int actionModeSelectAllDrawable = 68;
          public static final int actionModeShareDrawable = 69;
          public static final int actionModeSplitBackground = 70;
          public static final int actionModeStyle = 71;
          public static final int actionModeWebSearchDrawable = 72;
          public static final int actionOverflowButtonStyle = 73;
          public static final int actionOverflowMenuStyle = 74;
          public static final int actionProviderClass = 75;
          /**
           * actionTextColorAlpha is 76 here and SnackbarLayout_actionTextColorAlpha is 5235 in
           * styleable.
           */
          public static final int actionTextColorAlpha = 76;
          public static final int actionViewClass = 77;
          public static final int activityChooserViewStyle = 78;
          public static final int alertDialogButtonGroupStyle = 79;
          public static final int alertDialogCenterButtons = 80;
          public static final int alertDialogStyle = 81;
          public static final int alertDialogTheme = 82;
          public static final int allowShortcuts = 83;
          public static final int allowStacking = 84;
          public static final int alpha = 85;
          public static final int alphabeticModifiers = 86;
          public static final int animationMode = 87;
          public static final int appBarLayoutStyle = 88;
          public static final int arrowHeadLength = 89;
          public static final int arrowShaftLength = 90;
          public static final int autoCompleteTextViewStyle = 91;
          public static final int autoSizeMaxTextSize = 92;
          public static final int autoSizeMinTextSize = 93;
          public static final int autoSizePresetSizes = 94;
          public static final int autoSizeStepGranularity = 95;
          public static final int autoSizeTextType = 96;
          public static final int background = 97;
          public static final int backgroundColor = 98;
          /**
           * backgroundInsetBottom to backgroundInsetTop take 99 to 102; MaterialAlertDialog holds
           * the same four 4920 higher.
           */
          public static final int backgroundInsetBottom = 99;
          public static final int backgroundInsetEnd = 100;
          public static final int backgroundInsetStart = 101;
          public static final int backgroundInsetTop = 102;
          public static final int backgroundOverlayColorAlpha = 103;
          public static final int backgroundSplit = 104;
          public static final int backgroundStacked = 105;
          public static final int backgroundTint = 106;
          public static final int backgroundTintMode = 107;
          public static final int badgeGravity = 108;
          public static final int badgeStyle = 109;
          public static final int badgeTextColor = 110;
          public static final int barLength = 111;
          public static final int barrierAllowsGoneWidgets = 112;
          public static final int barrierDirection = 113;
          public static final int behavior_autoHide = 114;
          public static final int behavior_autoShrink = 115;

          /**
           * The blank line does not break the numbering: behavior_autoShrink is 115 and
           * behavior_expandedOffset is 116.
           */
          public static final int behavior_expandedOffset = 116;
          public static final int behavior_fitToContents = 117;
          public static final int behavior_halfExpandedRatio = 118;
          public static final int behavior_hideable = 119;
          public static final int behavior_overlapTop = 120;
          public static final int behavior_peekHeight = 121;
          public static final int behavior_saveFlags = 122;
          public static final int behavior_skipCollapsed = 123;
          public static final int borderWidth = 124;
          /**
           * borderWidth at 124 precedes borderlessButtonStyle at 125 because uppercase W sorts
           * before l; 125 ends the first run.
           */
          public static final int borderlessButtonStyle = 125;

        /**
         * The second run starts at 601 with paddingStart, whose styleable counterpart
         * View_paddingStart is 5529.
         */
        public static final int paddingStart=601;
        public static final int paddingTopNoTitle=602;
        public static final int panelBackground=603;
        public static final int panelMenuListTheme=604;
        public static final int panelMenuListWidth=605;
        public static final int paramName=606;
        public static final int paramValue=607;
        public static final int passwordToggleContentDescription=608;
        public static final int passwordToggleDrawable=609;
        public static final int passwordToggleEnabled=610;
        public static final int passwordToggleTint=611;
        public static final int passwordToggleTintMode=612;
        /**
         * The seven pcl_ attributes take 613 to 619 in the same order as ProgressCircleLoader,
         * 4539 lower.
         */
        public static final int pcl_BackgroundProgressColor=613;
        public static final int pcl_BackgroundWidth=614;
        public static final int pcl_ProgressColor=615;
        public static final int pcl_ProgressWidth=616;
        public static final int pcl_animationEnabled=617;
        public static final int pcl_currentProgress=618;
        public static final int pcl_maxProgress=619;
        public static final int perAccountTemplate=620;
        public static final int popupMenuBackground=621;
        public static final int popupMenuStyle=622;
        public static final int popupTheme=623;
        public static final int popupWindowStyle=624;
        public static final int preserveIconSpacing=625;
        public static final int pressedTranslationZ=626;
        public static final int progressBarPadding=627;
        public static final int progressBarStyle=628;
        public static final int queryBackground=629;
        public static final int queryHint=630;
        public static final int radioButtonStyle=631;
        public static final int rangeFillColor=632;
        public static final int range_color=633;
        public static final int range_date_color=634;
        public static final int ratingBarStyle=635;
        public static final int ratingBarStyleIndicator=636;
        public static final int ratingBarStyleSmall=637;
        public static final int recyclerViewStyle=638;
        public static final int reverseLayout=639;
        /**
         * attr.rippleColor is 640; MaterialButton_rippleColor is 5043 and
         * MaterialCardView_rippleColor is 5073.
         */
        public static final int rippleColor=640;
        public static final int schemaOrgProperty=641;
        public static final int schemaOrgType=642;
        public static final int scopeUris=643;
        public static final int scrimAnimationDuration=644;
        public static final int scrimBackground=645;
        public static final int scrimVisibleHeightTrigger=646;
        public static final int searchEnabled=647;
        public static final int searchHintIcon=648;
        public static final int searchIcon=649;
        public static final int searchLabel=650;
        public static final int searchViewStyle=651;
        public static final int sectionContent=652;
        public static final int sectionFormat=653;
        /**
         * sectionId at 654, sectionType at 655 and sectionWeight at 656; Section has no
         * sectionType entry.
         */
        public static final int sectionId=654;
        public static final int sectionType=655;
        public static final int sectionWeight=656;
        public static final int seekBarStyle=657;
        public static final int selectableItemBackground=658;
        public static final int selectableItemBackgroundBorderless=659;
        public static final int selected_date_circle_color=660;
        public static final int selected_date_color=661;
        public static final int semanticallySearchable=662;
        public static final int settingsDescription=663;
        /**
         * attr.shapeAppearance is 664, and shapeAppearanceOverlay at 667 sits three above it
         * because the three size-specific names fall between.
         */
        public static final int shapeAppearance=664;
        public static final int shapeAppearanceLargeComponent=665;
        public static final int shapeAppearanceMediumComponent=666;
        public static final int shapeAppearanceOverlay=667;
        public static final int shapeAppearanceSmallComponent=668;
        /**
         * The twenty shimmer_ attributes take 669 to 688, 4541 lower than ShimmerFrameLayout.
         */
        public static final int shimmer_auto_start=669;
        public static final int shimmer_base_alpha=670;
        public static final int shimmer_base_color=671;
        public static final int shimmer_clip_to_children=672;
        public static final int shimmer_colored=673;
        public static final int shimmer_direction=674;
        public static final int shimmer_dropoff=675;
        public static final int shimmer_duration=676;
        public static final int shimmer_fixed_height=677;
        public static final int shimmer_fixed_width=678;
        public static final int shimmer_height_ratio=679;
        public static final int shimmer_highlight_alpha=680;
        public static final int shimmer_highlight_color=681;
        public static final int shimmer_intensity=682;
        public static final int shimmer_repeat_count=683;
        public static final int shimmer_repeat_delay=684;
        public static final int shimmer_repeat_mode=685;
        public static final int shimmer_shape=686;
        public static final int shimmer_tilt=687;
        public static final int shimmer_width_ratio=688;
        public static final int showAsAction=689;
        public static final int showDividers=690;
        public static final int showMotionSpec=691;
        public static final int showText=692;
        public static final int showTitle=693;
        public static final int shrinkMotionSpec=694;
        public static final int singleChoiceItemLayout=695;
        public static final int singleLine=696;
        /**
         * singleSelection is 697 and single_mode 698, since S sorts before the underscore.
         */
        public static final int singleSelection=697;
        public static final int single_mode=698;
        public static final int snackbarButtonStyle=699;
        public static final int snackbarStyle=700;
        public static final int sourceClass=701;
        public static final int spanCount=702;
        public static final int spinBars=703;
        public static final int spinnerDropDownItemStyle=704;
        public static final int spinnerStyle=705;
        public static final int splitTrack=706;
        public static final int srcCompat=707;
        public static final int stackFromEnd=708;
        public static final int startIconCheckable=709;
        public static final int startIconContentDescription=710;
        public static final int startIconDrawable=711;
        public static final int startIconTint=712;
        public static final int startIconTintMode=713;
        public static final int state_above_anchor=714;
        public static final int state_collapsed=715;
        public static final int state_collapsible=716;
        public static final int state_dragged=717;
        public static final int state_liftable=718;
        public static final int state_lifted=719;
        public static final int statusBarBackground=720;
        public static final int statusBarForeground=721;
        public static final int statusBarScrim=722;
        /**
         * attr.strokeColor is 723 and strokeWidth 724; MaterialButton has them at 5046 and 5047,
         * MaterialCardView at 5077 and 5078.
         */
        public static final int strokeColor=723;
        public static final int strokeWidth=724;
        public static final int subMenuArrow=725;
        public static final int submitBackground=726;
        public static final int subsectionSeparator=727;
        public static final int subtitle=728;
        public static final int subtitleTextAppearance=729;
        public static final int subtitleTextColor=730;
        public static final int subtitleTextStyle=731;
        public static final int suggestionRowLayout=732;
        public static final int supportsAlpha=733;
        public static final int switchMinWidth=734;
        public static final int switchPadding=735;
        public static final int switchStyle=736;
        public static final int switchTextAppearance=737;
        /**
         * The twenty-six tab attributes take 738 to 763, including tabStyle at 760, which
         * TabLayout lacks.
         */
        public static final int tabBackground=738;
        public static final int tabContentStart=739;
        public static final int tabGravity=740;
        public static final int tabIconTint=741;
        public static final int tabIconTintMode=742;
        public static final int tabIndicator=743;
        public static final int tabIndicatorAnimationDuration=744;
        public static final int tabIndicatorColor=745;
        public static final int tabIndicatorFullWidth=746;
        public static final int tabIndicatorGravity=747;
        public static final int tabIndicatorHeight=748;
        public static final int tabInlineLabel=749;
        public static final int tabMaxWidth=750;
        public static final int tabMinWidth=751;
        public static final int tabMode=752;
        public static final int tabPadding=753;
        public static final int tabPaddingBottom=754;
        public static final int tabPaddingEnd=755;
        public static final int tabPaddingStart=756;
        public static final int tabPaddingTop=757;
        public static final int tabRippleColor=758;
        public static final int tabSelectedTextColor=759;
        public static final int tabStyle=760;
        public static final int tabTextAppearance=761;
        public static final int tabTextColor=762;
        public static final int tabUnboundedRipple=763;
        public static final int textAllCaps=764;
        public static final int textAppearanceBody1=765;
        public static final int textAppearanceBody2=766;
        public static final int textAppearanceButton=767;
        public static final int textAppearanceCaption=768;
        public static final int textAppearanceHeadline1=769;
        public static final int textAppearanceHeadline2=770;
        public static final int textAppearanceHeadline3=771;
        public static final int textAppearanceHeadline4=772;
        public static final int textAppearanceHeadline5=773;
        public static final int textAppearanceHeadline6=774;
        public static final int textAppearanceLargePopupMenu=775;
        public static final int textAppearanceLineHeightEnabled=776;
        public static final int textAppearanceListItem=777;
        public static final int textAppearanceListItemSecondary=778;
        public static final int textAppearanceListItemSmall=779;
        public static final int textAppearanceOverline=780;
        public static final int textAppearancePopupMenuHeader=781;
        public static final int textAppearanceSearchResultSubtitle=782;
        public static final int textAppearanceSearchResultTitle=783;
        public static final int textAppearanceSmallPopupMenu=784;
        public static final int textAppearanceSubtitle1=785;
        public static final int textAppearanceSubtitle2=786;
        public static final int textColorAlertDialogListItem=787;
        public static final int textColorSearchUrl=788;
        public static final int textEndPadding=789;
        public static final int textInputStyle=790;
        public static final int textLocale=791;
        public static final int textStartPadding=792;
        public static final int text_size_date=793;
        public static final int text_size_title=794;
        public static final int text_size_week=795;
        /**
         * attr.theme is 796, and View_theme in styleable is 5530.
         */
        public static final int theme=796;
        public static final int themeLineHeight=797;
        public static final int thickness=798;
        public static final int thumbTextPadding=799;
        public static final int thumbTint=800;
        public static final int thumbTintMode=801;
        public static final int tickMark=802;
        public static final int tickMarkTint=803;
        public static final int tickMarkTintMode=804;
        public static final int tint=805;
        public static final int tintMode=806;
        public static final int title=807;
        public static final int titleEnabled=808;
        /**
         * titleMargin to titleTextColor take 809 to 816, 4709 lower than Toolbar's.
         */
        public static final int titleMargin=809;
        public static final int titleMarginBottom=810;
        public static final int titleMarginEnd=811;
        public static final int titleMarginStart=812;
        public static final int titleMarginTop=813;
        public static final int titleMargins=814;
        public static final int titleTextAppearance=815;
        public static final int titleTextColor=816;
        public static final int titleTextStyle=817;
        public static final int title_color=818;
        public static final int toAddressesSection=819;
        public static final int toolbarId=820;
        public static final int toolbarNavigationButtonStyle=821;
        public static final int toolbarStyle=822;
        public static final int tooltipForegroundColor=823;
        public static final int tooltipFrameBackground=824;
        public static final int tooltipText=825;
        public static final int track=826;
        public static final int trackTint=827;
        public static final int trackTintMode=828;
        public static final int trimmable=829;
        public static final int ttcIndex=830;
        public static final int useCompatPadding=831;
        /**
         * attr.useMaterialThemeColors is 832; three styleable groups carry the same attribute
         * part.
         */
        public static final int useMaterialThemeColors=832;
        public static final int userInputSection=833;
        public static final int userInputTag=834;
        public static final int userInputValue=835;
        public static final int viewInflaterClass=836;
        public static final int voiceIcon=837;
        public static final int week_color=838;
        public static final int week_offset=839;
        /**
         * windowActionBar to windowNoTitle take 840 to 849, 4643 lower than Theme's.
         */
        public static final int windowActionBar=840;
        public static final int windowActionBarOverlay=841;
        public static final int windowActionModeOverlay=842;
        public static final int windowFixedHeightMajor=843;
        public static final int windowFixedHeightMinor=844;
        public static final int windowFixedWidthMajor=845;
        public static final int windowFixedWidthMinor=846;
        public static final int windowMinWidthMajor=847;
        public static final int windowMinWidthMinor=848;
        public static final int windowNoTitle=849;
        public static final int yearSelectedStyle=850;
        public static final int yearStyle=851;
        /**
         * yearTodayStyle holds 852, the last attr value; bool starts at 853.
         */
        public static final int yearTodayStyle=852;
      }

    /**
     * Holds ten bool values, 853 to 862; the abc_ entries take 853 to 860.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 853;
        public static final int abc_action_bar_embed_tabs_pre_jb = 854;
        public static final int abc_action_bar_expanded_action_views_exclusive = 855;
        public static final int abc_allow_stacked_button_bar = 856;
        public static final int abc_config_actionMenuItemAllCaps = 857;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 858;
        public static final int abc_config_closeDialogWhenTouchOutside = 859;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 860;
        /**
         * large_screen holds 861, and mtrl_btn_textappearance_all_caps follows at 862, the last
         * bool value.
         */
        public static final int large_screen = 861;
        public static final int mtrl_btn_textappearance_all_caps = 862;
    }

    /**
     * Holds 335 colors, 863 to 1197, contiguous and in source order.
     */
    public static final class color {
        /**
         * ab_pressed_bg starts the colors at 863, one above the last bool.
         */
        public static final int ab_pressed_bg = 863;
        public static final int ab_separator_bg = 864;
        /**
         * The abc_ colors take 865 to 890, twenty-six entries.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 865;
        public static final int abc_background_cache_hint_selector_material_light = 866;
        public static final int abc_btn_colored_borderless_text_material = 867;
        public static final int abc_btn_colored_text_material = 868;
        public static final int abc_color_highlight_material = 869;
        public static final int abc_decor_view_status_guard = 870;
        public static final int abc_decor_view_status_guard_light = 871;
        public static final int abc_hint_foreground_material_dark = 872;
        public static final int abc_hint_foreground_material_light = 873;
        public static final int abc_input_method_navigation_guard = 874;
        public static final int abc_primary_text_disable_only_material_dark = 875;
        public static final int abc_primary_text_disable_only_material_light = 876;
        public static final int abc_primary_text_material_dark = 877;
        public static final int abc_primary_text_material_light = 878;
        public static final int abc_search_url_text = 879;
        public static final int abc_search_url_text_normal = 880;
        public static final int abc_search_url_text_pressed = 881;
        public static final int abc_search_url_text_selected = 882;
        public static final int abc_secondary_text_material_dark = 883;
        public static final int abc_secondary_text_material_light = 884;
        public static final int abc_tint_btn_checkable = 885;
        public static final int abc_tint_default = 886;
        public static final int abc_tint_edittext = 887;
        public static final int abc_tint_seek_thumb = 888;
        public static final int abc_tint_spinner = 889;
        public static final int abc_tint_switch_track = 890;
        public static final int accent_material_dark = 891;
        public static final int accent_material_light = 892;
        public static final int androidx_core_ripple_material_light = 893;
        public static final int androidx_core_secondary_text_default_material_light = 894;
        public static final int background_floating_material_dark = 895;
        public static final int background_floating_material_light = 896;
        public static final int background_material_dark = 897;
        public static final int background_material_light = 898;
        public static final int border_of_fillable_view = 899;
        public static final int bottom_ab_text_color = 900;
        public static final int bright_foreground_disabled_material_dark = 901;
        public static final int bright_foreground_disabled_material_light = 902;
        public static final int bright_foreground_inverse_material_dark = 903;
        public static final int bright_foreground_inverse_material_light = 904;
        public static final int bright_foreground_material_dark = 905;
        public static final int bright_foreground_material_light = 906;
        public static final int btn_blue_nc = 907;
        public static final int btn_continue_filling = 908;
        public static final int btn_done_selector = 909;
        public static final int btn_fb_nc = 910;
        public static final int btn_fb_oc = 911;
        public static final int btn_gp_nc = 912;
        public static final int btn_gp_oc = 913;
        public static final int btn_red_dis = 914;
        public static final int btn_red_nc = 915;
        public static final int btn_red_oc = 916;
        public static final int btn_stroke_orange = 917;
        public static final int btn_text_style_bg = 918;
        public static final int btn_tool_nc = 919;
        public static final int btn_tool_oc = 920;
        public static final int button_material_dark = 921;
        public static final int button_material_light = 922;
        public static final int calendar_text = 923;
        public static final int cardview_dark_background = 924;
        public static final int cardview_light_background = 925;
        public static final int cardview_shadow_end_color = 926;
        public static final int cardview_shadow_start_color = 927;
        public static final int checkbox_themeable_attribute_color = 928;
        /**
         * color.colorAccent is 929 and color.colorPrimary 930; Theme_colorAccent is 5431 and
         * Theme_colorPrimary 5436.
         */
        public static final int colorAccent = 929;
        public static final int colorPrimary = 930;
        public static final int colorPrimaryDark = 931;
        public static final int color_todo_selected = 932;
        public static final int color_todo_selected_airslate = 933;
        public static final int common_google_signin_btn_text_dark = 934;
        public static final int common_google_signin_btn_text_dark_default = 935;
        public static final int common_google_signin_btn_text_dark_disabled = 936;
        public static final int common_google_signin_btn_text_dark_focused = 937;
        public static final int common_google_signin_btn_text_dark_pressed = 938;
        public static final int common_google_signin_btn_text_light = 939;
        public static final int common_google_signin_btn_text_light_default = 940;
        public static final int common_google_signin_btn_text_light_disabled = 941;
        public static final int common_google_signin_btn_text_light_focused = 942;
        public static final int common_google_signin_btn_text_light_pressed = 943;
        public static final int common_google_signin_btn_tint = 944;
        public static final int connected_header = 945;
        public static final int connection_lost_banner_background = 946;
        public static final int connection_lost_banner_text_color = 947;
        public static final int connection_success_banner_background = 948;
        public static final int connection_success_banner_text_color = 949;
        public static final int create_pass_btn_text = 950;
        public static final int create_pass_btn_text_pressed = 951;
        public static final int date_color = 952;
        public static final int default_date_color = 953;
        public static final int design_bottom_navigation_shadow_color = 954;
        public static final int design_box_stroke_color = 955;
        /**
         * The thirteen design_dark_default_color_ entries take 956 to 968, and the thirteen
         * design_default_color_ entries follow at 969 to 981 with the same suffixes in the same
         * order, so each non-dark value is its dark counterpart plus 13: primary is 963 dark and
         * 976 non-dark.
         */
        public static final int design_dark_default_color_background = 956;
        public static final int design_dark_default_color_error = 957;
        public static final int design_dark_default_color_on_background = 958;
        public static final int design_dark_default_color_on_error = 959;
        public static final int design_dark_default_color_on_primary = 960;
        public static final int design_dark_default_color_on_secondary = 961;
        public static final int design_dark_default_color_on_surface = 962;
        public static final int design_dark_default_color_primary = 963;
        public static final int design_dark_default_color_primary_dark = 964;
        public static final int design_dark_default_color_primary_variant = 965;
        public static final int design_dark_default_color_secondary = 966;
        public static final int design_dark_default_color_secondary_variant = 967;
        public static final int design_dark_default_color_surface = 968;
        public static final int design_default_color_background = 969;
        public static final int design_default_color_error = 970;
        public static final int design_default_color_on_background = 971;
        public static final int design_default_color_on_error = 972;
        public static final int design_default_color_on_primary = 973;
        public static final int design_default_color_on_secondary = 974;
        public static final int design_default_color_on_surface = 975;
        public static final int design_default_color_primary = 976;
        public static final int design_default_color_primary_dark = 977;
        public static final int design_default_color_primary_variant = 978;
        public static final int design_default_color_secondary = 979;
        public static final int design_default_color_secondary_variant = 980;
        public static final int design_default_color_surface = 981;
        public static final int design_error = 982;
        public static final int design_fab_shadow_end_color = 983;
        public static final int design_fab_shadow_mid_color = 984;
        public static final int design_fab_shadow_start_color = 985;
        public static final int design_fab_stroke_end_inner_color = 986;
        public static final int design_fab_stroke_end_outer_color = 987;
        public static final int design_fab_stroke_top_inner_color = 988;
        public static final int design_fab_stroke_top_outer_color = 989;
        public static final int design_icon_tint = 990;
        public static final int design_snackbar_background_color = 991;
        public static final int dialog_list_divider = 992;
        public static final int dialog_text_settings_text_style_selected = 993;
        public static final int dialog_title_divider = 994;
        public static final int dim_foreground_disabled_material_dark = 995;
        public static final int dim_foreground_disabled_material_light = 996;
        public static final int dim_foreground_material_dark = 997;
        public static final int dim_foreground_material_light = 998;
        public static final int disable_date_color = 999;
        public static final int disabled_tool = 1000;
        public static final int disabled_tool_text_color = 1001;
        public static final int divider_color = 1002;
        public static final int editor_signature_listview_background = 1003;
        public static final int editor_signature_settings_background = 1004;
        public static final int error_color_material_dark = 1005;
        public static final int error_color_material_light = 1006;
        public static final int fillable_form_background_error = 1007;
        public static final int fillable_form_background_unfocused = 1008;
        public static final int fillable_form_border_error = 1009;
        public static final int folders_fragment_inactive_tab_bg = 1010;
        public static final int foreground_material_dark = 1011;
        public static final int foreground_material_light = 1012;
        public static final int gray_icon_checked_background = 1013;
        public static final int gray_icon_selected_background = 1014;
        public static final int gray_light_background = 1015;
        public static final int help_dialog_title_divider = 1016;
        public static final int highlighted_text_material_dark = 1017;
        public static final int highlighted_text_material_light = 1018;
        public static final int hint_color = 1019;
        public static final int hint_foreground_material_dark = 1020;
        public static final int hint_foreground_material_light = 1021;
        public static final int item_project_selected_bg = 1022;
        public static final int item_project_selected_border = 1023;
        /**
         * The eight ksw_md_ colors take 1024 to 1031.
         */
        public static final int ksw_md_back_color = 1024;
        public static final int ksw_md_ripple_checked = 1025;
        public static final int ksw_md_ripple_normal = 1026;
        public static final int ksw_md_solid_checked = 1027;
        public static final int ksw_md_solid_checked_disable = 1028;
        public static final int ksw_md_solid_disable = 1029;
        public static final int ksw_md_solid_normal = 1030;
        public static final int ksw_md_solid_shadow = 1031;
        public static final int left_panel_bg = 1032;
        public static final int link_color = 1033;
        public static final int mail_activity_background = 1034;
        public static final int mail_activity_background1 = 1035;
        /**
         * The material_ colors take 1036 to 1056, twenty-one entries.
         */
        public static final int material_blue_grey_800 = 1036;
        public static final int material_blue_grey_900 = 1037;
        public static final int material_blue_grey_950 = 1038;
        public static final int material_deep_teal_200 = 1039;
        public static final int material_deep_teal_500 = 1040;
        public static final int material_grey_100 = 1041;
        public static final int material_grey_300 = 1042;
        public static final int material_grey_50 = 1043;
        public static final int material_grey_600 = 1044;
        public static final int material_grey_800 = 1045;
        public static final int material_grey_850 = 1046;
        public static final int material_grey_900 = 1047;
        public static final int material_on_background_disabled = 1048;
        public static final int material_on_background_emphasis_high_type = 1049;
        public static final int material_on_background_emphasis_medium = 1050;
        public static final int material_on_primary_disabled = 1051;
        public static final int material_on_primary_emphasis_high_type = 1052;
        public static final int material_on_primary_emphasis_medium = 1053;
        public static final int material_on_surface_disabled = 1054;
        public static final int material_on_surface_emphasis_high_type = 1055;
        public static final int material_on_surface_emphasis_medium = 1056;
        /**
         * The mtrl_ colors take 1057 to 1108, fifty-two entries.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1057;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1058;
        public static final int mtrl_bottom_nav_item_tint = 1059;
        public static final int mtrl_bottom_nav_ripple_color = 1060;
        public static final int mtrl_btn_bg_color_selector = 1061;
        public static final int mtrl_btn_ripple_color = 1062;
        public static final int mtrl_btn_stroke_color_selector = 1063;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1064;
        public static final int mtrl_btn_text_btn_ripple_color = 1065;
        public static final int mtrl_btn_text_color_disabled = 1066;
        public static final int mtrl_btn_text_color_selector = 1067;
        public static final int mtrl_btn_transparent_bg_color = 1068;
        public static final int mtrl_calendar_item_stroke_color = 1069;
        public static final int mtrl_calendar_selected_range = 1070;
        public static final int mtrl_card_view_foreground = 1071;
        public static final int mtrl_card_view_ripple = 1072;
        public static final int mtrl_chip_background_color = 1073;
        public static final int mtrl_chip_close_icon_tint = 1074;
        public static final int mtrl_chip_ripple_color = 1075;
        public static final int mtrl_chip_surface_color = 1076;
        public static final int mtrl_chip_text_color = 1077;
        public static final int mtrl_choice_chip_background_color = 1078;
        public static final int mtrl_choice_chip_ripple_color = 1079;
        public static final int mtrl_choice_chip_text_color = 1080;
        public static final int mtrl_error = 1081;
        public static final int mtrl_extended_fab_bg_color_selector = 1082;
        public static final int mtrl_extended_fab_ripple_color = 1083;
        public static final int mtrl_extended_fab_text_color_selector = 1084;
        public static final int mtrl_fab_ripple_color = 1085;
        public static final int mtrl_filled_background_color = 1086;
        public static final int mtrl_filled_icon_tint = 1087;
        public static final int mtrl_filled_stroke_color = 1088;
        public static final int mtrl_indicator_text_color = 1089;
        public static final int mtrl_navigation_item_background_color = 1090;
        public static final int mtrl_navigation_item_icon_tint = 1091;
        public static final int mtrl_navigation_item_text_color = 1092;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1093;
        public static final int mtrl_outlined_icon_tint = 1094;
        public static final int mtrl_outlined_stroke_color = 1095;
        public static final int mtrl_popupmenu_overlay_color = 1096;
        public static final int mtrl_scrim_color = 1097;
        public static final int mtrl_tabs_colored_ripple_color = 1098;
        public static final int mtrl_tabs_icon_color_selector = 1099;
        public static final int mtrl_tabs_icon_color_selector_colored = 1100;
        public static final int mtrl_tabs_legacy_text_color_selector = 1101;
        public static final int mtrl_tabs_ripple_color = 1102;
        public static final int mtrl_text_btn_text_color_selector = 1103;
        public static final int mtrl_textinput_default_box_stroke_color = 1104;
        public static final int mtrl_textinput_disabled_color = 1105;
        public static final int mtrl_textinput_filled_box_default_background_color = 1106;
        public static final int mtrl_textinput_focused_box_stroke_color = 1107;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1108;
        public static final int new_loading_dialog_background = 1109;
        public static final int next_prev_textcolor_selector = 1110;
        public static final int notification_action_color_filter = 1111;
        public static final int notification_icon_bg_color = 1112;
        public static final int notification_material_background_media_default_color = 1113;
        public static final int notifications_bg_on_color = 1114;
        public static final int offline_header_background = 1115;
        public static final int offline_header_text = 1116;
        /**
         * These eight entries take 1117 to 1124, falling between offline_header_text at 1116 and
         * primary_dark_material_dark at 1125.
         */
        public static final int dratavo_background_lighter = 1117;
        public static final int dratavo_default_dark_text = 1118;
        public static final int dratavo_default_light_text = 1119;
        public static final int dratavo_line_dark = 1120;
        public static final int dratavo_red = 1121;
        public static final int dratavo_red_edittext_color_highlight = 1122;
        public static final int dratavo_red_list_item_active = 1123;
        public static final int dratavo_red_list_item_pressed = 1124;
        public static final int primary_dark_material_dark = 1125;
        public static final int primary_dark_material_light = 1126;
        public static final int primary_material_dark = 1127;
        public static final int primary_material_light = 1128;
        public static final int primary_text_default_material_dark = 1129;
        public static final int primary_text_default_material_light = 1130;
        public static final int primary_text_disabled_material_dark = 1131;
        public static final int primary_text_disabled_material_light = 1132;
        /**
         * range_bg_color is 1133 and range_date_color 1134; attr.range_date_color is 634.
         */
        public static final int range_bg_color = 1133;
        public static final int range_date_color = 1134;
        public static final int read_only_tool_color = 1135;
        public static final int red_color_logo = 1136;
        public static final int req_data_divider = 1137;
        public static final int req_data_field = 1138;
        public static final int req_data_field_title = 1139;
        public static final int req_data_title = 1140;
        public static final int ripple_material_dark = 1141;
        public static final int ripple_material_light = 1142;
        public static final int save_to_cloud_list_title = 1143;
        public static final int secondary_text_default_material_dark = 1144;
        public static final int secondary_text_default_material_light = 1145;
        public static final int secondary_text_disabled_material_dark = 1146;
        public static final int secondary_text_disabled_material_light = 1147;
        /**
         * color.selected_date_circle_color is 1148 and selected_date_color 1149; attr has them at
         * 660 and 661.
         */
        public static final int selected_date_circle_color = 1148;
        public static final int selected_date_color = 1149;
        public static final int selector_calendar_date = 1150;
        public static final int single_form_status_bar_color = 1151;
        public static final int social_info_background = 1152;
        public static final int spell_bg_off_color = 1153;
        public static final int spell_bg_on_color = 1154;
        public static final int spell_border = 1155;
        public static final int spell_switch_text = 1156;
        public static final int spell_text_off = 1157;
        public static final int spell_text_on = 1158;
        public static final int spell_thumb_color = 1159;
        public static final int status_bar = 1160;
        public static final int switch_background_off = 1161;
        public static final int switch_background_on = 1162;
        public static final int switch_thumb_color = 1163;
        public static final int switch_thumb_disabled_material_dark = 1164;
        public static final int switch_thumb_disabled_material_light = 1165;
        public static final int switch_thumb_material_dark = 1166;
        public static final int switch_thumb_material_light = 1167;
        public static final int switch_thumb_normal_material_dark = 1168;
        public static final int switch_thumb_normal_material_light = 1169;
        public static final int sync_offline_pressed = 1170;
        public static final int test_mtrl_calendar_day = 1171;
        public static final int test_mtrl_calendar_day_selected = 1172;
        public static final int text_black_color = 1173;
        public static final int text_color1 = 1174;
        public static final int text_color_title = 1175;
        public static final int text_settings_text_style_buttons = 1176;
        public static final int text_white_color = 1177;
        /**
         * color.title_color is 1178; attr.title_color is 818.
         */
        public static final int title_color = 1178;
        public static final int tool_border = 1179;
        public static final int tool_border_old = 1180;
        public static final int tooltip_background_dark = 1181;
        public static final int tooltip_background_light = 1182;
        public static final int unselected_page_border = 1183;
        public static final int upload_fragment_active_tab_bg = 1184;
        public static final int upload_fragment_inactive_tab_bg = 1185;
        public static final int upload_fragment_tab_border = 1186;
        public static final int upload_fragment_tab_border_selected = 1187;
        public static final int v2_btn_grey_nc = 1188;
        public static final int v2_btn_grey_oc = 1189;
        public static final int version_list_header = 1190;
        public static final int version_list_item_bg = 1191;
        public static final int version_list_item_label = 1192;
        public static final int version_list_item_selected_bg = 1193;
        public static final int version_panel_bg = 1194;
        public static final int version_panel_button_foreground = 1195;
        public static final int version_panel_button_selected = 1196;
        /**
         * week_color holds 1197, the last color value; dimen continues at 1198. attr.week_color is
         * 838.
         */
        public static final int week_color = 1197;

    }

    /**
     * Holds the lowest values in R2, 1 to 39, in source order.
     */
    public static final class anim {
        /**
         * The abc_ animations take 1 to 12.
         */
        public static final int abc_fade_in=1;
        public static final int abc_fade_out=2;
        public static final int abc_grow_fade_in_from_bottom=3;
        public static final int abc_popup_enter=4;
        public static final int abc_popup_exit=5;
        public static final int abc_shrink_fade_out_from_bottom=6;
        public static final int abc_slide_in_bottom=7;
        public static final int abc_slide_in_top=8;
        public static final int abc_slide_out_bottom=9;
        public static final int abc_slide_out_top=10;
        public static final int abc_tooltip_enter=11;
        public static final int abc_tooltip_exit=12;
        public static final int bottom_panel_down=13;
        public static final int bottom_panel_up=14;
        /**
         * The btn_checkbox_ animations take 15 to 20 and the btn_radio_ animations 21 to 26.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation=15;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation=16;
        public static final int btn_checkbox_to_checked_icon_null_animation=17;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=18;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation=19;
        public static final int btn_checkbox_to_unchecked_icon_null_animation=20;
        public static final int btn_radio_to_off_mtrl_dot_group_animation=21;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation=22;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=23;
        public static final int btn_radio_to_on_mtrl_dot_group_animation=24;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation=25;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=26;
        public static final int design_bottom_sheet_slide_in=27;
        public static final int design_bottom_sheet_slide_out=28;
        public static final int design_snackbar_in=29;
        public static final int design_snackbar_out=30;
        public static final int fade_in_from_top=31;
        public static final int fade_out_to_top=32;
        public static final int mtrl_bottom_sheet_slide_in=33;
        public static final int mtrl_bottom_sheet_slide_out=34;
        public static final int mtrl_card_lowers_interpolator=35;
        /**
         * The four v2_ animations take 36 to 39, ending the anim range.
         */
        public static final int v2_ab_slide_out_down=36;
        public static final int v2_ab_slide_up_dialog=37;
        public static final int v2_dialog_slide_out_down=38;
        public static final int v2_dialog_slide_up_dialog=39;
    }

        /**
         * Holds four arrays, 40 to 43, between anim ending at 39 and attr starting at 44.
         */
        public static final class array {
        /**
         * editor_toolbar_font_size at 40 precedes editor_toolbar_fonts at 41 because the
         * underscore sorts before s.
         */
        public static final int editor_toolbar_font_size=40;
        public static final int editor_toolbar_fonts=41;
        public static final int spell_langs=42;
        public static final int week_sun_sat=43;
  }
}

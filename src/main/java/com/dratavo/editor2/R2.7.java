package com.dratavo.editor2;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies such values into every class that reads them, so changing a number here has no
 * effect on those classes until they are recompiled too. The same property lets these fields serve
 * as switch case labels and annotation values, where a non-constant int would not compile.
 */
public final class R2 {
    /**
     * The numbers start at 1 and rise by one in the alphabetical order of the names, ending at 39.
     * A new entry that takes the next free number out of that order can no longer be found by its
     * position.
     */
    public static final class anim {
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
        /**
         * Only the names differ from the bottom_panel and design_ entries above; the values carry
         * on in the same single sequence.
         */
        public static final int fade_in_from_top=31;
        public static final int fade_out_to_top=32;
        public static final int mtrl_bottom_sheet_slide_in=33;
        public static final int mtrl_bottom_sheet_slide_out=34;
        public static final int mtrl_card_lowers_interpolator=35;
        /**
         * The v2_ entries sort last because the names are ordered by character, which puts them
         * after the mtrl_ names.
         */
        public static final int v2_ab_slide_out_down=36;
        public static final int v2_ab_slide_up_dialog=37;
        public static final int v2_dialog_slide_out_down=38;
        public static final int v2_dialog_slide_up_dialog=39;
    }
        /**
         * This block carries on straight from the last anim value: abc_fade_in is 1 and
         * v2_dialog_slide_up_dialog is 39, so the first entry here is 40. Adding an anim entry at
         * the next number would collide with editor_toolbar_font_size.
         */
        public static final class array {
        /**
         * The four entries take 40 to 43 and are listed in alphabetical order.
         */
        public static final int editor_toolbar_font_size=40;
        public static final int editor_toolbar_fonts=41;
        public static final int spell_langs=42;
        public static final int week_sun_sat=43;
  }


        /**
         * This block does not carry on from 43. It starts at 601, and the numbers from 44 to 600
         * are not used in the classes shown. Any new constant placed in that gap must still avoid
         * every value used elsewhere in this class.
         */
        public static final class attr {
        /**
         * The block runs from 601 to 852, which makes 252 entries, one per line, and no number is
         * skipped. If an entry is removed, later numbers may stay as they are, but any code that
         * depends on the range having no gaps would need checking.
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
         * The pcl_ names keep their upper-case letters after the prefix, and Java treats names
         * that differ only in case as different fields. Matching them in other case would point at
         * a different or undefined field.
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
        /**
         * range_color and range_date_color sort after rangeFillColor because '_' comes after every
         * upper-case letter in character order. The same rule places the snake_case names among
         * the camelCase ones throughout this block.
         */
        public static final int range_color=633;
        public static final int range_date_color=634;
        public static final int ratingBarStyle=635;
        public static final int ratingBarStyleIndicator=636;
        public static final int ratingBarStyleSmall=637;
        public static final int recyclerViewStyle=638;
        public static final int reverseLayout=639;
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
        public static final int shapeAppearance=664;
        public static final int shapeAppearanceLargeComponent=665;
        public static final int shapeAppearanceMediumComponent=666;
        public static final int shapeAppearanceOverlay=667;
        public static final int shapeAppearanceSmallComponent=668;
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
         * theme, tint and title are declared as plain int fields of the nested attr class, so they
         * are only reachable as attr.theme and so on. An unqualified theme inside code in this
         * package does not refer to them.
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
        public static final int useMaterialThemeColors=832;
        public static final int userInputSection=833;
        public static final int userInputTag=834;
        public static final int userInputValue=835;
        public static final int viewInflaterClass=836;
        public static final int voiceIcon=837;
        public static final int week_color=838;
        public static final int week_offset=839;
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
         * yearTodayStyle at 852 is the highest number in the shown classes. A new constant that
         * takes 853 stays unique only while no other block reaches that value.
         */
        public static final int yearTodayStyle=852;
  }


  }

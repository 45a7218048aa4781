package com.dratavo.common_uses;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * Java copies such values into any class that reads them when that class is compiled. Changing a
 * number therefore changes nothing in a caller until the caller is recompiled, and a mismatch
 * fails silently instead of failing to link.
 */
public final class R2 {
  /**
   * Values run without gaps from 32 to 241, which gives 210 entries, one per field. Each value
   * appears only once in this class.
   */
  public static final class attr {
    /**
     * This is the lowest value in attr. Nothing in this class uses 0 through 31.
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

    public static final int allowShortcuts = 71;

    public static final int allowStacking = 72;

    /**
     * alpha (73) sorts before alphabeticModifiers (74) because a name that is a prefix of another
     * sorts first.
     */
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
     * The behavior_ names sort after barrierDirection (101) because 'e' follows 'a'. The
     * underscore only affects order among names that match up to that point.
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

    public static final int color = 192;

    public static final int colorAccent = 193;

    public static final int colorBackgroundFloating = 194;

    public static final int colorButtonNormal = 195;

    public static final int colorControlActivated = 196;

    public static final int colorControlHighlight = 197;

    public static final int colorControlNormal = 198;

    public static final int colorError = 199;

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
     * constraintSet (216) comes before constraint_referenced_ids (217) because 'S' is 83 and '_'
     * is 95. Uppercase letters sort before the underscore, and lowercase letters sort after it.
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

    public static final int cornerFamily = 235;

    public static final int cornerFamilyBottomLeft = 236;

    public static final int cornerFamilyBottomRight = 237;

    public static final int cornerFamilyTopLeft = 238;

    public static final int cornerFamilyTopRight = 239;

    public static final int cornerRadius = 240;

    /**
     * This is the highest value in attr. The next shown value anywhere in this class is 801 in
     * bool, so the attr range never overlaps color or bool.
     */
    public static final int cornerSize = 241;
  }

  /**
   * Values run without gaps from 806 to 1048, which gives 243 entries. Each value appears only
   * once, in the same case-sensitive name order as attr.
   */
  public static final class color {
    /**
     * This is the lowest value in color. Adding a bool value above 805 would collide with it
     * unless this range moves.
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

    public static final int connection_lost_banner_background = 871;

    public static final int connection_lost_banner_text_color = 872;

    public static final int connection_success_banner_background = 873;

    public static final int connection_success_banner_text_color = 874;

    public static final int create_pass_btn_text = 875;

    public static final int create_pass_btn_text_pressed = 876;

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

    /**
     * Name order here is by characters, not by numeric value. That is why material_grey_100 (937),
     * material_grey_300 (938), material_grey_50 (939) and material_grey_600 (940) put 50 after
     * 300: '5' is greater than '3'.
     */
    public static final int material_grey_100 = 937;

    public static final int material_grey_300 = 938;

    /**
     * This entry breaks numeric order on purpose. It keeps the character ordering described above.
     */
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

    public static final int test_mtrl_calendar_day = 1042;

    public static final int test_mtrl_calendar_day_selected = 1043;

    /**
     * text_color1 (1044) precedes text_color_title (1045) because '1' is 49 and '_' is 95.
     */
    public static final int text_color1 = 1044;

    public static final int text_color_title = 1045;

    public static final int text_white_color = 1046;

    public static final int tooltip_background_dark = 1047;

    /**
     * This is the highest value in color, and the highest value in this class.
     */
    public static final int tooltip_background_light = 1048;
  }

  /**
   * Values run from 801 to 805, one per field, in the same name order as the other classes. The
   * block is declared last but holds the lowest numbers of the three blocks above 800.
   */
  public static final class bool {
    /**
     * This is the lowest value in bool. Everything between 242 and 800 goes unused by any field
     * shown here.
     */
    public static final int abc_action_bar_embed_tabs = 801;

    public static final int abc_allow_stacked_button_bar = 802;

    public static final int abc_config_actionMenuItemAllCaps = 803;

    public static final int large_screen = 804;

    /**
     * This is the highest value in bool. The next value, 806, already belongs to color, so this
     * range cannot grow without renumbering color.
     */
    public static final int mtrl_btn_textappearance_all_caps = 805;
  }
}

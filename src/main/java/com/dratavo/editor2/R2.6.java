package com.dratavo.editor2;

/**
 * Holds only nested classes of int constants; nothing here is ever instantiated or computed. Each
 * field is a compile-time constant, so javac copies its literal into every class that reads it.
 * Changing a value here does not reach callers that were already compiled until they are rebuilt
 * as well. No value repeats across the three nested classes: attr spans 44 to 125, bool 853 to 862
 * and color 863 to 1197, so one number names exactly one entry here. Keep it that way. These
 * constants can serve as switch case labels, and two equal labels in one switch fail to compile.
 */
public final class R2 {

    /**
     * 82 entries, 44 through 125, one apart and in character order of the names. Because order and
     * spacing both hold, an entry added in the middle of the list cannot take the next free number
     * without breaking one of them.
     */
    public static final class attr {
		  /**
		   * Every value in this class is a plain literal with no expression or reference to
		   * another field. Reading one never depends on class initialization order.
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
           * actionTextColorAlpha (76) precedes actionViewClass (77) because 'T' comes before 'V';
           * case is compared by character code, not ignored.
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
          /**
           * alpha (85) comes before alphabeticModifiers (86) because a name that is a prefix of
           * another sorts first.
           */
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
          /**
           * Names with '_' such as behavior_autoHide sort by their full character sequence like
           * any other. The behavior_ group therefore lies contiguously from 114 to 123, between
           * barrierDirection and borderWidth.
           */
          public static final int behavior_autoHide = 114;
          public static final int behavior_autoShrink = 115;

          /**
           * The blank line above is only spacing; numbering runs on from 115 to 116 with no gap.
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
           * Comes after borderWidth (124) because uppercase letters precede lowercase ones in
           * character order, so "borderW" sorts before "borderl".
           */
          public static final int borderlessButtonStyle = 125;
      }

    /**
     * 10 entries, 853 through 862. The numbering resumes at 853 rather than 126, so uniqueness
     * holds across classes, not only within one. Do not derive a new value from "last plus one" of
     * a single class without checking the others.
     */
    public static final class bool {
        /**
         * Lowest value in this class, directly following nothing in attr; the values 126 through
         * 852 are not used by any entry in this file.
         */
        public static final int abc_action_bar_embed_tabs = 853;
        public static final int abc_action_bar_embed_tabs_pre_jb = 854;
        public static final int abc_action_bar_expanded_action_views_exclusive = 855;
        public static final int abc_allow_stacked_button_bar = 856;
        public static final int abc_config_actionMenuItemAllCaps = 857;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 858;
        public static final int abc_config_closeDialogWhenTouchOutside = 859;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 860;
        public static final int large_screen = 861;
        public static final int mtrl_btn_textappearance_all_caps = 862;
    }

    /**
     * 335 entries, 863 through 1197. The range starts right after bool's last value, 862, so the
     * two classes form one unbroken run from 853 to 1197. Within the class, values rise by one in
     * the character order of the names, not in any numeric sense the names suggest.
     */
    public static final class color {
        public static final int ab_pressed_bg = 863;
        public static final int ab_separator_bg = 864;
        /**
         * The "ab_" names come before the "abc_" names because '_' sorts before 'c'. That is why
         * 863 and 864 go to the two "ab_" entries.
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
         * colorAccent, colorPrimary and colorPrimaryDark precede color_todo_selected because
         * uppercase letters sort before '_' in character order.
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
        /**
         * A name that is a prefix of another sorts first. That is why mail_activity_background1
         * takes 1035, right after 1034.
         */
        public static final int mail_activity_background1 = 1035;
        public static final int material_blue_grey_800 = 1036;
        public static final int material_blue_grey_900 = 1037;
        public static final int material_blue_grey_950 = 1038;
        public static final int material_deep_teal_200 = 1039;
        public static final int material_deep_teal_500 = 1040;
        public static final int material_grey_100 = 1041;
        public static final int material_grey_300 = 1042;
        /**
         * material_grey_50 sits between _300 and _600 because names compare character by
         * character, and '5' follows '3'. That is why 50 gets 1043, between 1042 and 1044, even
         * though 50 is numerically the smallest.
         */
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
         * The mtrl_ group runs unbroken from 1057 to 1108. Entries added inside it under the same
         * ordering would push every later value in the class up by one.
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
        /**
         * text_color1 (1174) precedes text_color_title (1175) because '1' sorts before '_'.
         */
        public static final int text_color1 = 1174;
        public static final int text_color_title = 1175;
        public static final int text_settings_text_style_buttons = 1176;
        public static final int text_white_color = 1177;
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
         * Highest value in the class and in the whole file, 1197. A number above it is not used by
         * any entry here.
         */
        public static final int week_color = 1197;

    }
}

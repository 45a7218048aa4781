package com.dratavo.editor2;

/**
 * Every field in the nested classes is a static final int with a constant initializer, so javac
 * copies the value into each class that reads it. Changing a number here has no effect on callers
 * that are already compiled until they are recompiled too. Because the fields are constant
 * expressions, they can also be used as switch case labels and annotation element values.
 */
public final class R2 {

    /**
     * The values here run from 1198 to 1351 with no gaps and no repeats, 154 entries in all. They
     * follow the alphabetical order of the field names, not the order of declaration. A new entry
     * that kept this pattern would push every later number up by one.
     */
    public static final class dimen {
        /**
         * The abc_ run starts at 1199, not 1198, because ab_editor_height sorts before it. The
         * name ab_editor_height is declared last, but '_' (0x5F) comes before 'c' (0x63), so "ab_"
         * sorts ahead of "abc".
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
        public static final int design_navigation_padding_bottom = 1351;

        /**
         * This entry is declared at the end but holds 1198, the lowest value in this class. Moving
         * the line has no effect, because only the value is read.
         */
        public static final int ab_editor_height = 1198;
    }

    /**
     * The values here cover 1945 to 2193 with no gaps and no repeats, 249 entries in all. They
     * never overlap the 1198 to 1351 range used by dimen, so a value alone shows which holder it
     * came from. The declaration order is mixed, but the numbers follow the alphabetical order of
     * the names, as in dimen. For example, ic_right_blue is 1945, ic_right_selector is 1946 and
     * ic_rotate_left is 1947.
     */
    public static final class drawable {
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
        public static final int loader_search = 1983;
        public static final int login_scr_btn_gp = 1984;
        public static final int login_scr_btn_gp_formfiller = 1985;
        public static final int login_src_btn_fb = 1986;
        public static final int logo_googleg_48_dp = 1987;
        public static final int menu_dropdown_panel_dratavo = 1988;
        public static final int next_icon_selector = 1999;
        /**
         * original (2015) is declared among unrelated names. By alphabetical order it falls
         * between orange_line (2014) and pages_ic (2016).
         */
        public static final int original = 2015;
        public static final int pages_ic = 2016;
        public static final int pages_icon = 2017;
        public static final int prev_icon_selector = 2047;
        public static final int print_icon = 2048;
        public static final int progress_bg_dratavo = 2049;
        /**
         * pin is 2046, one below prev_icon_selector (2047), even though it is declared after it.
         * By name, "pin" follows dratavo_textfield_focused_holo_light (2045).
         */
        public static final int pin = 2046;
        public static final int push_icon = 2054;
        public static final int review_ltf_icon = 2064;
        public static final int save_to_cloud = 2065;
        public static final int search_icon = 2069;
        public static final int sign_delete = 2089;
        public static final int sign_edit = 2090;
        public static final int simple_tool_drawable = 2093;
        /**
         * sc_ballon (2066) falls between save_to_cloud (2065) and search_arrow_down (2067) by name
         * order, not where it is declared.
         */
        public static final int sc_ballon = 2066;
        /**
         * start_over_icon (2103) is declared before stamp but is numbered after it. "stam" sorts
         * before "star", so stamp takes 2102.
         */
        public static final int start_over_icon = 2103;
        public static final int stamp = 2102;
        public static final int sticky_note = 2106;
        public static final int support_icon = 2107;
        /**
         * These three are declared in descending order, 2142, 2141, 2140. By name, v2_btn_tool_bg
         * (2140) comes first, directly after v2_btn_text_style (2139), then _disabled (2141) and
         * then _select (2142).
         */
        public static final int v2_btn_tool_bg_select = 2142;
        public static final int v2_btn_tool_bg_disabled = 2141;
        public static final int v2_btn_tool_bg = 2140;
        /**
         * signature_hint (2091) sits between sign_edit (2090) and simple_orange_et_selector (2092)
         * in name order, even though it is declared far from both.
         */
        public static final int signature_hint = 2091;
        /**
         * write_ico holds 2193, the highest value in drawable. The name white (2192) is declared
         * at the very end but sorts just before it.
         */
        public static final int write_ico = 2193;
        /**
         * The ic_ entries hold the lowest drawable values, starting at 1945. ic_right_blue, not
         * ic_sign_camera, is first by name, so ic_sign_camera takes 1949 after the four ic_r
         * entries.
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
        public static final int inactive_next_btn = 1975;
        public static final int inactive_prev_btn = 1976;
        public static final int ksw_md_thumb = 1977;
        public static final int line = 1978;
        public static final int list_divider = 1979;
        public static final int list_focused_dratavo = 1980;
        public static final int list_pressed_dratavo = 1981;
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
        public static final int progress_horizontal_dratavo = 2050;
        public static final int progress_primary_dratavo = 2051;
        public static final int progress_secondary_dratavo = 2052;
        public static final int project_item_selector = 2053;
        public static final int range_bg = 2055;
        public static final int range_bg_left = 2056;
        public static final int range_bg_right = 2057;
        public static final int redw9_edit_text_holo_light = 2058;
        public static final int redw9_textfield_activated_holo_light = 2059;
        public static final int redw9_textfield_default_holo_light = 2060;
        public static final int redw9_textfield_disabled_focused_holo_light = 2061;
        public static final int redw9_textfield_disabled_holo_light = 2062;
        public static final int redw9_textfield_focused_holo_light = 2063;
        public static final int search_arrow_down = 2067;
        public static final int search_arrow_up = 2068;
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
        public static final int version_panel_button_foreground = 2187;
        public static final int version_panel_button_selector = 2188;
        public static final int versions_checked_icon = 2189;
        public static final int versions_icon = 2190;
        public static final int versions_icon_dark = 2191;
        public static final int white = 2192;
    }
}

package com.dratavo.editor2;

/**
 * Every member is a public static final int set from a literal, so each one is a compile-time
 * constant. When Java compiles a class that reads one of these names, it copies the number into
 * that class. Changing a value here therefore has no effect on code built earlier until that code
 * is compiled again. Because these are constant expressions, the names can serve as switch case
 * labels and annotation arguments, where a field read at run time would not be accepted. No value
 * appears twice. Two names sharing a number could not both be case labels in one switch, since
 * Java rejects a duplicate label. The class is final, so it cannot be extended to add or hide
 * names.
 */
public final class R2 {
    /**
     * Drawable names hold the values 1655 through 1944 with no gaps, each one more than the line
     * before. The block ends well below the first id value of 2683, so the two groups never share
     * a number. A value alone therefore tells which group it came from. If the drawable block grew
     * past 2682, it would collide with id.start and that property would be lost.
     */
    public static final class drawable {
        /**
         * Names are sorted by character code, not by dictionary order, and values rise with that
         * order. That is why abc_vector_test (1755) comes before above_shadow (1756): at the third
         * character, 'c' sorts before 'o'. A new name keeps this pattern only if it goes in its
         * sorted position and every later value moves up by one. That shift changes numbers that
         * other code may already have copied in.
         */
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
        /**
         * The numeric suffixes compare character by character, not as numbers. _00001 (1674) sorts
         * before _00012 (1675) because at the fourth digit '0' is below '1'. A suffix like _2
         * would sort after _12 for the same reason.
         */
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
         * This is the last drawable value: 1944 - 1655 + 1 gives 290 names in the block.
         */
        public static final int ic_right = 1944;
    }

    /**
     * Id names hold 2683 through 2819 with no gaps, so the block has 2819 - 2683 + 1 = 137 names.
     * No value in either group falls between 1945 and 2682.
     */
    public static final class id {
        /**
         * Ordering within id also follows character codes: uppercase letters sort before the
         * underscore, and the underscore sorts before lowercase. For example, textView3 (2710)
         * comes before text_input_end_icon (2711) because 'V' is below '_'. Likewise,
         * text_input_start_icon (2712) comes before textinput_counter (2714) because '_' is below
         * 'i'.
         */
        public static final int start = 2683;
        public static final int start_over = 2684;
        public static final int status_bar_latest_event_content = 2685;
        public static final int stretch = 2686;
        public static final int stroke_width = 2687;
        public static final int submenuarrow = 2688;
        public static final int submit_area = 2689;
        public static final int support = 2690;
        public static final int switchRequired = 2691;
        public static final int tabMode = 2692;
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
         * text (2705), text1 (2706) and text2 (2707) are three distinct values. The shorter name
         * sorts first because a name comes before any longer name that begins with it.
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
        public static final int thickness = 2717;
        public static final int thing_proto = 2718;
        public static final int time = 2719;
        public static final int timePicker = 2720;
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
        /**
         * tvMessage (2775) and tv_message (2783) are separate names with values eight apart. Using
         * one where the other is meant yields a different number, not a compile error.
         */
        public static final int tvMessage = 2775;
        public static final int tvPercents = 2776;
        public static final int tvRequired = 2777;
        public static final int tvStyle = 2778;
        public static final int tvTextSize = 2779;
        public static final int tvYearTitle = 2780;
        /**
         * tvYearTitle (2780) sits directly before tv_color_name (2781) because 'Y' sorts before
         * '_'. The camel-case tv names all precede the underscore ones.
         */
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
        public static final int view_tree_lifecycle_owner = 2807;
        public static final int view_tree_saved_state_registry_owner = 2808;
        public static final int view_tree_view_model_store_owner = 2809;
        public static final int visible = 2810;
        public static final int vpCalendar = 2811;
        /**
         * web_view (2812) and webview (2813) differ only by the underscore and carry different
         * values, so the two are not interchangeable.
         */
        public static final int web_view = 2812;
        public static final int webview = 2813;
        public static final int wide = 2814;
        public static final int withText = 2815;
        public static final int wrap = 2816;
        public static final int wrap_content = 2817;
        public static final int ws = 2818;
        /**
         * This is the last id value. ws (2818) comes directly before it because a name sorts ahead
         * of any longer name it prefixes.
         */
        public static final int wsCheckBox = 2819;
    }
}

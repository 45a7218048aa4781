package com.dratavo.editor2;

/**
 * Every field in this class is a static final int set to a literal, so each one is a compile-time
 * constant. Such values can appear in switch case labels and annotation arguments, and they are
 * inlined into every class that reads them. Changing, adding or removing a value only takes effect
 * in a user once that user is recompiled. A user built against the old number keeps the old number
 * with no error.
 */
public final class R2 {
    /**
     * Each nested class holds the numbers for one kind of item, named after that kind (layout,
     * menu, plurals, string). Callers reach them as R2.layout.name, R2.string.name and so on. No
     * class in this file has code beyond its fields.
     */
    public static final class layout {
        /**
         * Layout names run in ASCII order, and the numbers rise by exactly one per name, from 2847
         * here to 3065 at web_activity, which is 219 entries. Because '_' sorts before any
         * lowercase letter, ab_mobile_sign comes before abc_action_bar_title_item. For the same
         * reason bottom_bar_layout comes before bottombar_photo_editor_adjust. Inserting a name in
         * its sorted place renumbers every entry after it, so all users must be rebuilt.
         */
        public static final int ab_close = 2847;
        public static final int ab_mobile_photo = 2848;
        public static final int ab_mobile_sign = 2849;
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
        /**
         * The abc_ entries above and the design_, mtrl_, notification_ and select_dialog_ groups
         * below share this numbering. Any two fields here stay distinct whatever group they belong
         * to.
         */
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
         * The test_ layouts are numbered like every other entry. Removing them shifts all the
         * entries that follow, the same as removing any other name.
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
         * These five text_view_ names differ only after "text_view_with". "_" sorts before "o", so
         * text_view_without_line_height comes last of the five.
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
        public static final int toolbar_toolsettings_base = 3045;
        public static final int toolbar_toolsettings_type1 = 3046;
        public static final int toolbar_toolsettings_type2 = 3047;
        public static final int toolbar_toolsettings_type3 = 3048;
        public static final int toolbar_toolsettings_type4 = 3049;
        public static final int toolbar_toolsettings_type5 = 3050;
        public static final int try_dratavo = 3051;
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
        public static final int web_activity = 3065;
    }

    /**
     * The menu number 3066 follows directly on the last layout number, 3065. No menu value
     * collides with a layout value.
     */
    public static final class menu {
        /**
         * This is the only menu entry, so a switch over menu numbers here has a single reachable
         * case.
         */
        public static final int crop_image_menu = 3066;
    }

    /**
     * 3067 continues the run after the menu entry. Like the others, it is a key of type int, not a
     * count of any kind.
     */
    public static final class plurals {
        /**
         * This name also appears in plurals, while mtrl_badge_numberless_content_description and
         * mtrl_exceed_max_badge_number_suffix sit in string. Callers must take the number from the
         * class that matches how they use it.
         */
        public static final int mtrl_badge_content_description = 3067;
    }

    /**
     * String numbers start at 3327 rather than following on from 3067. Within this class they rise
     * by one per name in ASCII order up to 3549, which is 223 entries. A switch that mixes string
     * and layout numbers cannot have a duplicate case, because the two ranges do not overlap.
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
        /**
         * This field is an int key, not the client id text itself. Any code that needs the actual
         * characters has to look them up by this number.
         */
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
        /**
         * The link_ entries, like terms and privacy_policy below, are int keys. None of them holds
         * a web address directly.
         */
        public static final int link_privacy_policy = 3371;
        public static final int link_project_ersd_info = 3372;
        public static final int link_terms_of_service = 3373;
        public static final int list_item_header_files = 3374;
        public static final int list_item_header_folders = 3375;
        public static final int login_src_btn_fg = 3376;
        public static final int login_src_btn_gp = 3377;
        /**
         * The mtrl_picker_ group that follows keeps the same ASCII ordering. Its a11y_ names sort
         * before announce_ because "1" sorts before "n".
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
         * These path_password_ names sit among the string numbers and are ints like every other
         * field here. Treating them as drawing data without looking them up by number would only
         * handle a number.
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
        /**
         * selected_page_text comes before selected_page_text_2 because a shorter prefix sorts
         * first. A future selected_page_text_3 would take 3462, and every later string number
         * would move up by one.
         */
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
        /**
         * This is an int key like every other string entry here. Comparing it with an email string
         * would compare a number, not an address.
         */
        public static final int support_email = 3494;
        public static final int supported_file_didnt_find = 3495;
        public static final int terms = 3496;
        public static final int terms_of_service = 3497;
        public static final int text_not_found = 3498;
        public static final int textbox = 3499;
        public static final int the_author_required = 3500;
        public static final int the_sender_has_requested = 3501;
        /**
         * Code refers to this name exactly as spelled. Renaming it breaks every reference until
         * those references are renamed too, and the number stays 3502 only if the order is
         * unchanged.
         */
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
        public static final int versions = 3544;
        public static final int versions_list_header = 3545;
        public static final int wait_for_connection = 3546;
        public static final int warning_toast_edittext_empty = 3547;
        public static final int yes = 3548;
        /**
         * This is the highest number in the file, 3549. A new string name that sorts after
         * youre_currently_offline would take 3550 without shifting any existing value.
         */
        public static final int youre_currently_offline = 3549;
    }
}

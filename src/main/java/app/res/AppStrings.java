/*
 * Int IDs of the app's string resources, passed to Android Resources the way PreferencesDef passes
 * app_collection_id to getString. Every field is a static final int initialised with a literal, so
 * javac copies the value into each class that reads it, and a changed value reaches callers only
 * after they are recompiled. Across the class the values form one unbroken run from 2131755008 to
 * 2131755189 with no repeats. They ascend in the ASCII order of the names, not in the order the
 * fields are written.
 */
package app.res;

/**
 * Final and holding only static constants, so no instance carries state.
 */
public final class AppStrings {
    /**
     * These four are written out of numeric order; by value they run app_collection_id 2131755038,
     * app_collection_type 2131755039, app_name 2131755040 and app_upgrade_sku 2131755041, which
     * matches the name sort where id precedes type.
     */
    public static final int app_name = 2131755040;
    public static final int app_upgrade_sku = 2131755041;
    public static final int app_collection_type = 2131755039;
    /**
     * PreferencesDef appends this string to pref to name the SharedPreferences file, so editing
     * the string's text moves every stored preference to a new file.
     */
    public static final int app_collection_id = 2131755038;

    /**
     * The url_ names sort after tray__authority, so they take the top three values, 2131755187 to
     * 2131755189, even though they are written near the top of the class.
     */
    public static final int url_app_play_store = 2131755187;
    public static final int url_bonne_app = 2131755188;
    public static final int url_dynamic_link = 2131755189;
    /**
     * advert_ sorts between abc_ and app_, so these two hold 2131755036 and 2131755037, between
     * abc_toolbar_collapse_description at 2131755035 and app_collection_id at 2131755038.
     */
    public static final int advert_app_id = 2131755036;
    public static final int advert_unit_id = 2131755037;


    /**
     * Its upper-case name sorts before every lower-case one in ASCII, which gives it the lowest
     * value in the table, 2131755008.
     */
    public static final int ACTION_WIDGET_NEXT_WALLPAPER = 2131755008;
    /**
     * The abc_ strings fill 2131755009 to 2131755035 in name order; for example abc_capital_off is
     * 2131755015, just before abc_capital_on at 2131755016.
     */
    public static final int abc_action_bar_home_description = 2131755009;
    public static final int abc_action_bar_up_description = 2131755010;
    public static final int abc_action_menu_overflow_description = 2131755011;
    public static final int abc_action_mode_done = 2131755012;
    public static final int abc_activity_chooser_view_see_all = 2131755013;
    public static final int abc_activitychooserview_choose_application = 2131755014;
    public static final int abc_capital_off = 2131755015;
    public static final int abc_capital_on = 2131755016;
    public static final int abc_menu_alt_shortcut_label = 2131755017;
    public static final int abc_menu_ctrl_shortcut_label = 2131755018;
    public static final int abc_menu_delete_shortcut_label = 2131755019;
    public static final int abc_menu_enter_shortcut_label = 2131755020;
    public static final int abc_menu_function_shortcut_label = 2131755021;
    public static final int abc_menu_meta_shortcut_label = 2131755022;
    public static final int abc_menu_shift_shortcut_label = 2131755023;
    public static final int abc_menu_space_shortcut_label = 2131755024;
    public static final int abc_menu_sym_shortcut_label = 2131755025;
    public static final int abc_prepend_shortcut_label = 2131755026;
    public static final int abc_search_hint = 2131755027;
    public static final int abc_searchview_description_clear = 2131755028;
    public static final int abc_searchview_description_query = 2131755029;
    public static final int abc_searchview_description_search = 2131755030;
    public static final int abc_searchview_description_submit = 2131755031;
    public static final int abc_searchview_description_voice = 2131755032;
    public static final int abc_shareactionprovider_share_with = 2131755033;
    public static final int abc_shareactionprovider_share_with_application = 2131755034;
    public static final int abc_toolbar_collapse_description = 2131755035;
    /**
     * The run resumes at 2131755042 after app_upgrade_sku at 2131755041: app_ sorts ahead of
     * appbar because the underscore, 0x5F, is below b, 0x62.
     */
    public static final int appbar_scrolling_view_behavior = 2131755042;
    public static final int bottom_sheet_behavior = 2131755043;
    public static final int character_counter_content_description = 2131755044;
    public static final int character_counter_overflowed_content_description = 2131755045;
    public static final int character_counter_pattern = 2131755046;
    public static final int chip_text = 2131755047;
    public static final int clear_text_end_icon_content_description = 2131755048;
    /**
     * The common_google_play_services_ group spans 2131755049 to 2131755063, with the enable,
     * install, notification, unknown, unsupported, update, updating and wear names in the sort
     * order of their suffixes.
     */
    public static final int common_google_play_services_enable_button = 2131755049;
    public static final int common_google_play_services_enable_text = 2131755050;
    public static final int common_google_play_services_enable_title = 2131755051;
    public static final int common_google_play_services_install_button = 2131755052;
    public static final int common_google_play_services_install_text = 2131755053;
    public static final int common_google_play_services_install_title = 2131755054;
    public static final int common_google_play_services_notification_channel_name = 2131755055;
    public static final int common_google_play_services_notification_ticker = 2131755056;
    public static final int common_google_play_services_unknown_issue = 2131755057;
    public static final int common_google_play_services_unsupported_text = 2131755058;
    public static final int common_google_play_services_update_button = 2131755059;
    public static final int common_google_play_services_update_text = 2131755060;
    public static final int common_google_play_services_update_title = 2131755061;
    public static final int common_google_play_services_updating_text = 2131755062;
    public static final int common_google_play_services_wear_update_text = 2131755063;
    public static final int common_open_on_phone = 2131755064;
    public static final int common_signin_button_text = 2131755065;
    public static final int common_signin_button_text_long = 2131755066;
    public static final int default_web_client_id = 2131755067;
    public static final int dynamic_link_domain = 2131755068;
    public static final int error_icon_content_description = 2131755069;
    /**
     * The exo_ strings take 2131755070 to 2131755109; the controls, download, item and track names
     * stay adjacent because each set shares a prefix.
     */
    public static final int exo_controls_fastforward_description = 2131755070;
    public static final int exo_controls_fullscreen_description = 2131755071;
    public static final int exo_controls_hide = 2131755072;
    public static final int exo_controls_next_description = 2131755073;
    public static final int exo_controls_pause_description = 2131755074;
    public static final int exo_controls_play_description = 2131755075;
    public static final int exo_controls_previous_description = 2131755076;
    public static final int exo_controls_repeat_all_description = 2131755077;
    public static final int exo_controls_repeat_off_description = 2131755078;
    public static final int exo_controls_repeat_one_description = 2131755079;
    public static final int exo_controls_rewind_description = 2131755080;
    public static final int exo_controls_show = 2131755081;
    public static final int exo_controls_shuffle_off_description = 2131755082;
    public static final int exo_controls_shuffle_on_description = 2131755083;
    public static final int exo_controls_stop_description = 2131755084;
    public static final int exo_controls_vr_description = 2131755085;
    public static final int exo_download_completed = 2131755086;
    public static final int exo_download_description = 2131755087;
    public static final int exo_download_downloading = 2131755088;
    public static final int exo_download_failed = 2131755089;
    public static final int exo_download_notification_channel_name = 2131755090;
    public static final int exo_download_removing = 2131755091;
    public static final int exo_item_list = 2131755092;
    /**
     * Within exo_track_, the resolution, role_ and selection_ names fall between mono and stereo,
     * so exo_track_stereo lands at 2131755105, after exo_track_selection_title_video at
     * 2131755104.
     */
    public static final int exo_track_bitrate = 2131755093;
    public static final int exo_track_mono = 2131755094;
    public static final int exo_track_resolution = 2131755095;
    public static final int exo_track_role_alternate = 2131755096;
    public static final int exo_track_role_closed_captions = 2131755097;
    public static final int exo_track_role_commentary = 2131755098;
    public static final int exo_track_role_supplementary = 2131755099;
    public static final int exo_track_selection_auto = 2131755100;
    public static final int exo_track_selection_none = 2131755101;
    public static final int exo_track_selection_title_audio = 2131755102;
    public static final int exo_track_selection_title_text = 2131755103;
    public static final int exo_track_selection_title_video = 2131755104;
    public static final int exo_track_stereo = 2131755105;
    public static final int exo_track_surround = 2131755106;
    public static final int exo_track_surround_5_point_1 = 2131755107;
    public static final int exo_track_surround_7_point_1 = 2131755108;
    public static final int exo_track_unknown = 2131755109;
    public static final int exposed_dropdown_menu_content_description = 2131755110;
    public static final int fab_transformation_scrim_behavior = 2131755111;
    public static final int fab_transformation_sheet_behavior = 2131755112;
    /**
     * FirebaseDatabaseDef reads its URL from FirebaseApp.options.databaseUrl rather than through
     * this ID.
     */
    public static final int firebase_database_url = 2131755113;
    public static final int gcm_defaultSenderId = 2131755114;
    public static final int google_api_key = 2131755115;
    public static final int google_app_id = 2131755116;
    public static final int google_crash_reporting_api_key = 2131755117;
    public static final int google_storage_bucket = 2131755118;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755119;
    public static final int icon_content_description = 2131755120;
    /**
     * The menu_ strings occupy 2131755121 to 2131755134, so menu_about is the lowest and
     * menu_widget the highest of the group.
     */
    public static final int menu_about = 2131755121;
    public static final int menu_alternate_video = 2131755122;
    public static final int menu_battery = 2131755123;
    public static final int menu_delete = 2131755124;
    public static final int menu_info = 2131755125;
    public static final int menu_more = 2131755126;
    public static final int menu_next_video = 2131755127;
    public static final int menu_premium = 2131755128;
    public static final int menu_rate = 2131755129;
    public static final int menu_settings = 2131755130;
    public static final int menu_share = 2131755131;
    public static final int menu_shuffle = 2131755132;
    public static final int menu_speed = 2131755133;
    public static final int menu_widget = 2131755134;
    /**
     * The mtrl_ strings cover 2131755135 to 2131755168; the picker names come after
     * mtrl_exceed_max_badge_number_suffix at 2131755137 because p sorts after e.
     */
    public static final int mtrl_badge_numberless_content_description = 2131755135;
    public static final int mtrl_chip_close_icon_content_description = 2131755136;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755137;
    public static final int mtrl_picker_a11y_next_month = 2131755138;
    public static final int mtrl_picker_a11y_prev_month = 2131755139;
    public static final int mtrl_picker_announce_current_selection = 2131755140;
    public static final int mtrl_picker_cancel = 2131755141;
    public static final int mtrl_picker_confirm = 2131755142;
    public static final int mtrl_picker_date_header_selected = 2131755143;
    public static final int mtrl_picker_date_header_title = 2131755144;
    public static final int mtrl_picker_date_header_unselected = 2131755145;
    public static final int mtrl_picker_day_of_week_column_header = 2131755146;
    public static final int mtrl_picker_invalid_format = 2131755147;
    public static final int mtrl_picker_invalid_format_example = 2131755148;
    public static final int mtrl_picker_invalid_format_use = 2131755149;
    public static final int mtrl_picker_invalid_range = 2131755150;
    public static final int mtrl_picker_navigate_to_year_description = 2131755151;
    public static final int mtrl_picker_out_of_range = 2131755152;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755153;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755154;
    public static final int mtrl_picker_range_header_selected = 2131755155;
    public static final int mtrl_picker_range_header_title = 2131755156;
    public static final int mtrl_picker_range_header_unselected = 2131755157;
    public static final int mtrl_picker_save = 2131755158;
    public static final int mtrl_picker_text_input_date_hint = 2131755159;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755160;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755161;
    public static final int mtrl_picker_text_input_day_abbr = 2131755162;
    public static final int mtrl_picker_text_input_month_abbr = 2131755163;
    public static final int mtrl_picker_text_input_year_abbr = 2131755164;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755165;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755166;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755167;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755168;
    /**
     * The nav_ names follow the mtrl_ block because n sorts after m, starting at 2131755169.
     */
    public static final int nav_app_bar_navigate_up_description = 2131755169;
    public static final int nav_app_bar_open_drawer_description = 2131755170;
    public static final int password_toggle_content_description = 2131755171;
    /**
     * path_password_eye at 2131755172 precedes its _mask_ variants, since a name sorts ahead of
     * any longer name that extends it.
     */
    public static final int path_password_eye = 2131755172;
    public static final int path_password_eye_mask_strike_through = 2131755173;
    public static final int path_password_eye_mask_visible = 2131755174;
    public static final int path_password_strike_through = 2131755175;
    public static final int project_id = 2131755176;
    public static final int s1 = 2131755177;
    public static final int s2 = 2131755178;
    public static final int s3 = 2131755179;
    public static final int s4 = 2131755180;
    public static final int s5 = 2131755181;
    public static final int s6 = 2131755182;
    public static final int s7 = 2131755183;
    /**
     * search_menu_title sits at 2131755184, after the s-numbered names, because digits sort before
     * letters.
     */
    public static final int search_menu_title = 2131755184;
    public static final int status_bar_notification_info_overflow = 2131755185;
    /**
     * The double underscore belongs to the name, so references must match it exactly; it holds
     * 2131755186, the last value before the url_ names.
     */
    public static final int tray__authority = 2131755186;
}

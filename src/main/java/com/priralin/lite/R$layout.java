/*
 * Holds the integer identifiers of the app's layout resources as static int fields, one per
 * layout, for Android code that sets or inflates a layout by ID. Most fields have constant
 * initializers whose values climb in the sort order of their names, with gaps where no field here
 * claims a number. A second group is declared blank and filled in by the static block when the
 * class is initialized, using numbers that fall inside some of those gaps. Nothing changes after
 * initialization, and the class cannot be instantiated, so every use goes through the static
 * fields.
 */
package com.priralin.lite;

/**
 * Declared final, so no subclass can add or shadow these identifiers.
 */
public final class R$layout {
    /**
     * From here through abc_tooltip the values rise by exactly one per field, from 2131558400 up
     * to 2131558447, following the names' sort order. The underscore-prefixed names come first
     * because the underscore character sorts before lowercase letters.
     */
    public static final int _xpopup_adapter_text = 2131558400;
    public static final int _xpopup_adapter_text_match = 2131558401;
    public static final int _xpopup_attach_impl_list = 2131558402;
    public static final int _xpopup_attach_popup_view = 2131558403;
    public static final int _xpopup_bottom_impl_list = 2131558404;
    public static final int _xpopup_bottom_popup_view = 2131558405;
    public static final int _xpopup_bubble_attach_popup_view = 2131558406;
    public static final int _xpopup_center_impl_confirm = 2131558407;
    public static final int _xpopup_center_impl_list = 2131558408;
    public static final int _xpopup_center_impl_loading = 2131558409;
    public static final int _xpopup_center_popup_view = 2131558410;
    public static final int _xpopup_divider = 2131558411;
    public static final int _xpopup_drawer_popup_view = 2131558412;
    public static final int _xpopup_ext_city_picker = 2131558413;
    public static final int _xpopup_ext_common_picker = 2131558414;
    public static final int _xpopup_ext_time_picker = 2131558415;
    public static final int _xpopup_fullscreen_popup_view = 2131558416;
    public static final int _xpopup_image_viewer_popup_view = 2131558417;
    public static final int _xpopup_partshadow_popup_view = 2131558418;
    public static final int _xpopup_position_popup_view = 2131558419;
    /**
     * The abc_ names continue the same run without a break: _xpopup_position_popup_view is
     * 2131558419, and abc_action_bar_title_item takes the next number, 2131558420.
     */
    public static final int abc_action_bar_title_item = 2131558420;
    public static final int abc_action_bar_up_container = 2131558421;
    public static final int abc_action_menu_item_layout = 2131558422;
    public static final int abc_action_menu_layout = 2131558423;
    public static final int abc_action_mode_bar = 2131558424;
    public static final int abc_action_mode_close_item_material = 2131558425;
    public static final int abc_activity_chooser_view = 2131558426;
    public static final int abc_activity_chooser_view_list_item = 2131558427;
    public static final int abc_alert_dialog_button_bar_material = 2131558428;
    public static final int abc_alert_dialog_material = 2131558429;
    public static final int abc_alert_dialog_title_material = 2131558430;
    public static final int abc_cascading_menu_item_layout = 2131558431;
    public static final int abc_dialog_title_material = 2131558432;
    public static final int abc_expanded_menu_layout = 2131558433;
    public static final int abc_list_menu_item_checkbox = 2131558434;
    public static final int abc_list_menu_item_icon = 2131558435;
    public static final int abc_list_menu_item_layout = 2131558436;
    public static final int abc_list_menu_item_radio = 2131558437;
    public static final int abc_popup_menu_header_item_layout = 2131558438;
    public static final int abc_popup_menu_item_layout = 2131558439;
    public static final int abc_screen_content_include = 2131558440;
    public static final int abc_screen_simple = 2131558441;
    public static final int abc_screen_simple_overlay_action_mode = 2131558442;
    public static final int abc_screen_toolbar = 2131558443;
    public static final int abc_search_dropdown_item_icons_2line = 2131558444;
    public static final int abc_search_view = 2131558445;
    public static final int abc_select_dialog_material = 2131558446;
    public static final int abc_tooltip = 2131558447;
    /**
     * Numbering jumps here: abc_tooltip is 2131558447 and activity_container is 2131558456, so
     * 2131558448 through 2131558455 are not used by this class. The values 2131558471 to
     * 2131558474 assigned in the static block fall in the later gap between activity_file_picker
     * at 2131558465 and activity_location_permission at 2131558475.
     */
    public static final int activity_container = 2131558456;
    public static final int activity_file_picker = 2131558465;
    public static final int activity_location_permission = 2131558475;
    public static final int activity_media_details = 2131558479;
    /**
     * The amu_ layouts take three consecutive numbers, 2131558512 to 2131558514, after a gap of 32
     * numbers following activity_media_details at 2131558479.
     */
    public static final int amu_info_window = 2131558512;
    public static final int amu_text_bubble = 2131558513;
    public static final int amu_webview = 2131558514;
    /**
     * brvah_quick_view_load_more is 2131558517, and the cast_ entries follow it directly at
     * 2131558518 through 2131558523.
     */
    public static final int brvah_quick_view_load_more = 2131558517;
    public static final int cast_expanded_controller_activity = 2131558518;
    public static final int cast_help_text = 2131558519;
    public static final int cast_intro_overlay = 2131558520;
    public static final int cast_mini_controller = 2131558521;
    public static final int cast_tracks_chooser_dialog_layout = 2131558522;
    public static final int cast_tracks_chooser_dialog_row_layout = 2131558523;
    /**
     * custom_dialog at 2131558529 starts an unbroken run through the design_ entries, which ends
     * at 2131558544 with design_text_input_start_icon.
     */
    public static final int custom_dialog = 2131558529;
    public static final int design_bottom_navigation_item = 2131558530;
    public static final int design_bottom_sheet_dialog = 2131558531;
    public static final int design_layout_snackbar = 2131558532;
    public static final int design_layout_snackbar_include = 2131558533;
    public static final int design_layout_tab_icon = 2131558534;
    public static final int design_layout_tab_text = 2131558535;
    public static final int design_menu_item_action_area = 2131558536;
    public static final int design_navigation_item = 2131558537;
    public static final int design_navigation_item_header = 2131558538;
    public static final int design_navigation_item_separator = 2131558539;
    public static final int design_navigation_item_subheader = 2131558540;
    public static final int design_navigation_menu = 2131558541;
    public static final int design_navigation_menu_item = 2131558542;
    public static final int design_text_input_end_icon = 2131558543;
    public static final int design_text_input_start_icon = 2131558544;
    /**
     * After dialog_pick_time at 2131558547, empty_control_video and the ten exo_ layouts fill
     * 2131558548 through 2131558558 with no gaps.
     */
    public static final int dialog_pick_time = 2131558547;
    public static final int empty_control_video = 2131558548;
    public static final int exo_legacy_player_control_view = 2131558549;
    public static final int exo_list_divider = 2131558550;
    public static final int exo_player_control_ffwd_button = 2131558551;
    public static final int exo_player_control_rewind_button = 2131558552;
    public static final int exo_player_control_view = 2131558553;
    public static final int exo_player_view = 2131558554;
    public static final int exo_styled_settings_list = 2131558555;
    public static final int exo_styled_settings_list_item = 2131558556;
    public static final int exo_styled_sub_settings_list_item = 2131558557;
    public static final int exo_track_selection_dialog = 2131558558;
    /**
     * The fragment_ values here are 2131558578, 2131558580, 2131558581 and 2131558583. The static
     * block supplies fragment_lite_lap as 2131558579, so the sorted sequence holds across both
     * groups of fields.
     */
    public static final int fragment_doc_picker = 2131558578;
    public static final int fragment_media_folder_picker = 2131558580;
    public static final int fragment_media_picker = 2131558581;
    public static final int fragment_photo_picker = 2131558583;
    /**
     * The ime_ and include_ entries are consecutive, 2131558590 to 2131558592.
     */
    public static final int ime_base_split_test_activity = 2131558590;
    public static final int ime_secondary_split_test_activity = 2131558591;
    public static final int include_vertical_text = 2131558592;
    /**
     * item_folder_layout at 2131558599 and item_photo_layout at 2131558619 bracket the three
     * item_lite_ values, 2131558611 to 2131558613, that the static block assigns.
     */
    public static final int item_doc_layout = 2131558597;
    public static final int item_folder_layout = 2131558599;
    public static final int item_photo_layout = 2131558619;
    public static final int item_popup_text = 2131558620;
    /**
     * The five jpush_ layouts are consecutive, 2131558635 to 2131558639.
     */
    public static final int jpush_banner = 2131558635;
    public static final int jpush_full = 2131558636;
    public static final int jpush_interstitial = 2131558637;
    public static final int jpush_popwin_layout = 2131558638;
    public static final int jpush_webview_layout = 2131558639;
    /**
     * layout_obd and layout_qrcode take 2131558654 and 2131558655. The layout_lite_ fields
     * assigned later sit just before them at 2131558647 to 2131558651, in keeping with the names'
     * sort order.
     */
    public static final int layout_obd = 2131558654;
    public static final int layout_qrcode = 2131558655;
    /**
     * main_titlebar at 2131558665 begins a run through the material_ entries, which ends at
     * 2131558679 with material_timepicker_textinput_display.
     */
    public static final int main_titlebar = 2131558665;
    public static final int material_chip_input_combo = 2131558666;
    public static final int material_clock_display = 2131558667;
    public static final int material_clock_display_divider = 2131558668;
    public static final int material_clock_period_toggle = 2131558669;
    public static final int material_clock_period_toggle_land = 2131558670;
    public static final int material_clockface_textview = 2131558671;
    public static final int material_clockface_view = 2131558672;
    public static final int material_radial_view_group = 2131558673;
    public static final int material_textinput_timepicker = 2131558674;
    public static final int material_time_chip = 2131558675;
    public static final int material_time_input = 2131558676;
    public static final int material_timepicker = 2131558677;
    public static final int material_timepicker_dialog = 2131558678;
    public static final int material_timepicker_textinput_display = 2131558679;
    /**
     * The media3_ names sort ahead of media_route_button_view because the digit 3 comes before the
     * underscore. The media3_ block therefore spans 2131558680 to 2131558687, and
     * media_route_button_view is 2131558688.
     */
    public static final int media3_notification_media_action = 2131558680;
    public static final int media3_notification_template_big_media = 2131558681;
    public static final int media3_notification_template_big_media_custom = 2131558682;
    public static final int media3_notification_template_big_media_narrow = 2131558683;
    public static final int media3_notification_template_big_media_narrow_custom = 2131558684;
    public static final int media3_notification_template_lines_media = 2131558685;
    public static final int media3_notification_template_media = 2131558686;
    public static final int media3_notification_template_media_custom = 2131558687;
    public static final int media_route_button_view = 2131558688;
    /**
     * 2131558689 is skipped. The mr_ layouts then run from 2131558690 to 2131558704, and the mtrl_
     * layouts continue unbroken from 2131558705 to 2131558733.
     */
    public static final int mr_cast_dialog = 2131558690;
    public static final int mr_cast_group_item = 2131558691;
    public static final int mr_cast_group_volume_item = 2131558692;
    public static final int mr_cast_header_item = 2131558693;
    public static final int mr_cast_media_metadata = 2131558694;
    public static final int mr_cast_route_item = 2131558695;
    public static final int mr_chooser_dialog = 2131558696;
    public static final int mr_chooser_list_item = 2131558697;
    public static final int mr_controller_material_dialog_b = 2131558698;
    public static final int mr_controller_volume_item = 2131558699;
    public static final int mr_picker_dialog = 2131558700;
    public static final int mr_picker_header_item = 2131558701;
    public static final int mr_picker_route_item = 2131558702;
    public static final int mr_playback_control = 2131558703;
    public static final int mr_volume_control = 2131558704;
    public static final int mtrl_alert_dialog = 2131558705;
    public static final int mtrl_alert_dialog_actions = 2131558706;
    public static final int mtrl_alert_dialog_title = 2131558707;
    public static final int mtrl_alert_select_dialog_item = 2131558708;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558709;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558710;
    public static final int mtrl_calendar_day = 2131558711;
    public static final int mtrl_calendar_day_of_week = 2131558712;
    public static final int mtrl_calendar_days_of_week = 2131558713;
    public static final int mtrl_calendar_horizontal = 2131558714;
    public static final int mtrl_calendar_month = 2131558715;
    public static final int mtrl_calendar_month_labeled = 2131558716;
    public static final int mtrl_calendar_month_navigation = 2131558717;
    public static final int mtrl_calendar_months = 2131558718;
    public static final int mtrl_calendar_vertical = 2131558719;
    public static final int mtrl_calendar_year = 2131558720;
    public static final int mtrl_layout_snackbar = 2131558721;
    public static final int mtrl_layout_snackbar_include = 2131558722;
    public static final int mtrl_navigation_rail_item = 2131558723;
    public static final int mtrl_picker_actions = 2131558724;
    public static final int mtrl_picker_dialog = 2131558725;
    public static final int mtrl_picker_fullscreen = 2131558726;
    public static final int mtrl_picker_header_dialog = 2131558727;
    public static final int mtrl_picker_header_fullscreen = 2131558728;
    public static final int mtrl_picker_header_selection_text = 2131558729;
    public static final int mtrl_picker_header_title_text = 2131558730;
    public static final int mtrl_picker_header_toggle = 2131558731;
    public static final int mtrl_picker_text_input_date = 2131558732;
    public static final int mtrl_picker_text_input_date_range = 2131558733;
    /**
     * The notification_ entries are consecutive from 2131558734 to 2131558748. The
     * obd_popup_connect_fail entry below then jumps to 2131558770.
     */
    public static final int notification_action = 2131558734;
    public static final int notification_action_tombstone = 2131558735;
    public static final int notification_media_action = 2131558736;
    public static final int notification_media_cancel_action = 2131558737;
    public static final int notification_template_big_media = 2131558738;
    public static final int notification_template_big_media_custom = 2131558739;
    public static final int notification_template_big_media_narrow = 2131558740;
    public static final int notification_template_big_media_narrow_custom = 2131558741;
    public static final int notification_template_custom_big = 2131558742;
    public static final int notification_template_icon_group = 2131558743;
    public static final int notification_template_lines_media = 2131558744;
    public static final int notification_template_media = 2131558745;
    public static final int notification_template_media_custom = 2131558746;
    public static final int notification_template_part_chronometer = 2131558747;
    public static final int notification_template_part_time = 2131558748;
    public static final int obd_popup_connect_fail = 2131558770;
    /**
     * The popup_ run has holes: 2131558782 and 2131558783 lie between popup_deep_sync_loading and
     * popup_fragment2, 2131558789 lies between popup_loading_view and popup_print_log, and
     * 2131558794 and 2131558795 lie between popup_send_agps and popup_time_picker.
     */
    public static final int popup_bottom_edit = 2131558777;
    public static final int popup_bottom_edit_v2 = 2131558778;
    public static final int popup_bottom_select = 2131558779;
    public static final int popup_confirm = 2131558780;
    public static final int popup_deep_sync_loading = 2131558781;
    public static final int popup_fragment2 = 2131558784;
    public static final int popup_guide_obd = 2131558785;
    public static final int popup_guide_obd_2 = 2131558786;
    public static final int popup_ios_tip = 2131558787;
    public static final int popup_loading_view = 2131558788;
    public static final int popup_print_log = 2131558790;
    public static final int popup_progress = 2131558791;
    public static final int popup_progress_view = 2131558792;
    public static final int popup_send_agps = 2131558793;
    public static final int popup_time_picker = 2131558796;
    public static final int popup_time_picker2 = 2131558797;
    public static final int popup_toast = 2131558798;
    public static final int popup_toast_v2 = 2131558799;
    public static final int popup_tooltip = 2131558800;
    public static final int popup_tooltip_obd_1 = 2131558801;
    public static final int popup_tooltip_obd_2 = 2131558802;
    public static final int popup_unfollow_confirm = 2131558803;
    /**
     * All thirty ps_ layouts are consecutive, 2131558812 to 2131558841.
     */
    public static final int ps_activity_container = 2131558812;
    public static final int ps_album_folder_item = 2131558813;
    public static final int ps_alert_dialog = 2131558814;
    public static final int ps_bottom_nav_bar = 2131558815;
    public static final int ps_common_dialog = 2131558816;
    public static final int ps_complete_selected_layout = 2131558817;
    public static final int ps_custom_complete_selected_layout = 2131558818;
    public static final int ps_custom_fragment_preview = 2131558819;
    public static final int ps_custom_fragment_preview_v1 = 2131558820;
    public static final int ps_custom_fragment_preview_v2 = 2131558821;
    public static final int ps_custom_fragment_selector = 2131558822;
    public static final int ps_custom_fragment_selector_v1 = 2131558823;
    public static final int ps_custom_fragment_selector_v2 = 2131558824;
    public static final int ps_custom_preview_image = 2131558825;
    public static final int ps_custom_title_bar = 2131558826;
    public static final int ps_dialog_camera_selected = 2131558827;
    public static final int ps_empty = 2131558828;
    public static final int ps_fragment_preview = 2131558829;
    public static final int ps_fragment_selector = 2131558830;
    public static final int ps_item_grid_audio = 2131558831;
    public static final int ps_item_grid_camera = 2131558832;
    public static final int ps_item_grid_image = 2131558833;
    public static final int ps_item_grid_video = 2131558834;
    public static final int ps_preview_audio = 2131558835;
    public static final int ps_preview_gallery_item = 2131558836;
    public static final int ps_preview_image = 2131558837;
    public static final int ps_preview_video = 2131558838;
    public static final int ps_remind_dialog = 2131558839;
    public static final int ps_title_bar = 2131558840;
    public static final int ps_window_folder = 2131558841;
    /**
     * score_popup_fragment and score_popup_select_track are four apart, at 2131558883 and
     * 2131558887.
     */
    public static final int score_popup_fragment = 2131558883;
    public static final int score_popup_select_track = 2131558887;
    /**
     * The select_dialog_ entries are 2131558891 to 2131558893 and the srl_ pair is 2131558895 and
     * 2131558896. After them, support_simple_spinner_dropdown_item jumps to 2131558908.
     */
    public static final int select_dialog_item_material = 2131558891;
    public static final int select_dialog_multichoice_material = 2131558892;
    public static final int select_dialog_singlechoice_material = 2131558893;
    public static final int srl_classics_footer = 2131558895;
    public static final int srl_classics_header = 2131558896;
    public static final int support_simple_spinner_dropdown_item = 2131558908;
    /**
     * From test_action_chip at 2131558910 through toast_layout at 2131558925, the values rise by
     * one per field without a gap.
     */
    public static final int test_action_chip = 2131558910;
    public static final int test_chip_zero_corner_radius = 2131558911;
    public static final int test_design_checkbox = 2131558912;
    public static final int test_design_radiobutton = 2131558913;
    public static final int test_navigation_bar_item_layout = 2131558914;
    public static final int test_reflow_chipgroup = 2131558915;
    public static final int test_toolbar = 2131558916;
    public static final int test_toolbar_custom_background = 2131558917;
    public static final int test_toolbar_elevation = 2131558918;
    public static final int test_toolbar_surface = 2131558919;
    public static final int text_view_with_line_height_from_appearance = 2131558920;
    public static final int text_view_with_line_height_from_layout = 2131558921;
    public static final int text_view_with_line_height_from_style = 2131558922;
    public static final int text_view_with_theme_line_height = 2131558923;
    public static final int text_view_without_line_height = 2131558924;
    public static final int toast_layout = 2131558925;
    /**
     * The nine ucrop_ layouts run from 2131558965 to 2131558973.
     */
    public static final int ucrop_activity_multiple = 2131558965;
    public static final int ucrop_activity_photobox = 2131558966;
    public static final int ucrop_aspect_ratio = 2131558967;
    public static final int ucrop_controls = 2131558968;
    public static final int ucrop_fragment_photobox = 2131558969;
    public static final int ucrop_gallery_adapter_item = 2131558970;
    public static final int ucrop_layout_rotate_wheel = 2131558971;
    public static final int ucrop_layout_scale_wheel = 2131558972;
    public static final int ucrop_view = 2131558973;
    /**
     * video_brightness is 2131558975. The video_layout_ entries follow at 2131558977 to
     * 2131558984, and the last three video_ entries resume at 2131558996.
     */
    public static final int video_brightness = 2131558975;
    public static final int video_layout_ad = 2131558977;
    public static final int video_layout_cover = 2131558978;
    public static final int video_layout_cover_list = 2131558979;
    public static final int video_layout_custom = 2131558980;
    public static final int video_layout_normal = 2131558981;
    public static final int video_layout_pip = 2131558982;
    public static final int video_layout_sample_ad = 2131558983;
    public static final int video_layout_standard = 2131558984;
    public static final int video_progress_dialog = 2131558996;
    public static final int video_round_multi_sample_video = 2131558997;
    public static final int video_volume_dialog = 2131558998;
    /**
     * The widgets_ entries, 2131559005 to 2131559010, hold the largest values in this class, so
     * every other layout ID here is smaller.
     */
    public static final int widgets_magic_text = 2131559005;
    public static final int widgets_media_controller = 2131559006;
    public static final int widgets_tab_text = 2131559007;
    public static final int widgets_tab_text_marker = 2131559008;
    public static final int widgets_toast = 2131559009;
    public static final int widgets_vertical_text = 2131559010;
    // Assigned in the static initializer, so these are not compile-time constants and are not inlined
    public static final int activity_lite_lap;
    /**
     * Each of these blank finals must receive exactly one assignment in the static block below;
     * Java rejects the class if one is left unassigned or assigned twice. Because they are not
     * constant expressions, they also cannot serve as case labels in a switch statement.
     */
    public static final int activity_lite_lap_file_list;
    public static final int activity_lite_lap_reset_setting;
    public static final int activity_lite_lap_screen_off_setting;
    public static final int fragment_lite_lap;
    public static final int fragment_route;
    public static final int item_lite_lap_file_list;
    public static final int item_lite_lap_screen_off_setting;
    public static final int item_lite_popup_text;
    public static final int layout_lite_lap_popup_guide;
    public static final int layout_lite_lap_speed_connect;
    public static final int layout_lite_lap_storage_record;
    public static final int layout_lite_popup_bottom_select;
    public static final int layout_lite_popup_loading;
    public static final int layout_test_items;

    static {
        // Runs once when the class is initialized, which Java completes before another class's
        // read of these fields returns. Code outside the class therefore always sees the values
        // set here. No assignment reads another field, so the order of these lines does not affect
        // the result.
        activity_lite_lap = 2131558471;
        activity_lite_lap_file_list = 2131558472;
        activity_lite_lap_reset_setting = 2131558473;
        activity_lite_lap_screen_off_setting = 2131558474;
        fragment_lite_lap = 2131558579;
        // fragment_route at 2131558585 lands after fragment_photo_picker at 2131558583, leaving
        // 2131558584 unused by this class.
        fragment_route = 2131558585;
        item_lite_lap_file_list = 2131558611;
        item_lite_lap_screen_off_setting = 2131558612;
        item_lite_popup_text = 2131558613;
        // The five layout_lite_ values are consecutive, 2131558647 to 2131558651.
        layout_lite_lap_popup_guide = 2131558647;
        layout_lite_lap_speed_connect = 2131558648;
        layout_lite_lap_storage_record = 2131558649;
        layout_lite_popup_bottom_select = 2131558650;
        layout_lite_popup_loading = 2131558651;
        // layout_test_items is 2131558661, six above layout_qrcode at 2131558655 and four below
        // main_titlebar at 2131558665.
        layout_test_items = 2131558661;
    }

    /**
     * Private and empty so that no instance can be created; every member is static.
     */
    private R$layout() {
    }
}

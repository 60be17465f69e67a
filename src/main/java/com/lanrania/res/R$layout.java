/*
 * Maps each layout name to a distinct int identifier held in a public static final int field, with
 * no methods or lookups of its own. Callers read a field such as R$layout.ps_title_bar and pass
 * the number on. Most fields are compile-time constants, so their numbers are copied into each
 * class that reads them. Twelve are blank finals that the static block fills in, and code reads
 * those from this class at run time. Taken in declaration order, with each static-block value
 * placed at its own field's declaration, the numbers strictly rise, so no two names share one.
 */
package com.lanrania.res;

/**
 * Layouts live here and menus, mipmaps, plurals, raw and xml entries live in sibling classes, so
 * the same field name can appear in more than one group without a clash.
 */
public final class R$layout {
    /**
     * The first 48 fields, from 0x7f0d0000 to 0x7f0d002f, run without a gap, and each value is one
     * above the one before it.
     */
    public static final int _xpopup_adapter_text = 0x7f0d0000;
    public static final int _xpopup_adapter_text_match = 0x7f0d0001;
    public static final int _xpopup_attach_impl_list = 0x7f0d0002;
    public static final int _xpopup_attach_popup_view = 0x7f0d0003;
    public static final int _xpopup_bottom_impl_list = 0x7f0d0004;
    public static final int _xpopup_bottom_popup_view = 0x7f0d0005;
    public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;
    public static final int _xpopup_center_impl_confirm = 0x7f0d0007;
    public static final int _xpopup_center_impl_list = 0x7f0d0008;
    public static final int _xpopup_center_impl_loading = 0x7f0d0009;
    public static final int _xpopup_center_popup_view = 0x7f0d000a;
    public static final int _xpopup_divider = 0x7f0d000b;
    public static final int _xpopup_drawer_popup_view = 0x7f0d000c;
    public static final int _xpopup_ext_city_picker = 0x7f0d000d;
    public static final int _xpopup_ext_common_picker = 0x7f0d000e;
    public static final int _xpopup_ext_time_picker = 0x7f0d000f;
    public static final int _xpopup_fullscreen_popup_view = 0x7f0d0010;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0d0011;
    public static final int _xpopup_partshadow_popup_view = 0x7f0d0012;
    public static final int _xpopup_position_popup_view = 0x7f0d0013;
    /**
     * The underscore sorts before lower-case letters, so the abc_ names come after the _xpopup_
     * ones, and their values carry straight on from 0x7f0d0013 at 0x7f0d0014.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0014;
    public static final int abc_action_bar_up_container = 0x7f0d0015;
    public static final int abc_action_menu_item_layout = 0x7f0d0016;
    public static final int abc_action_menu_layout = 0x7f0d0017;
    public static final int abc_action_mode_bar = 0x7f0d0018;
    public static final int abc_action_mode_close_item_material = 0x7f0d0019;
    public static final int abc_activity_chooser_view = 0x7f0d001a;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d001b;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d001c;
    public static final int abc_alert_dialog_material = 0x7f0d001d;
    public static final int abc_alert_dialog_title_material = 0x7f0d001e;
    public static final int abc_cascading_menu_item_layout = 0x7f0d001f;
    public static final int abc_dialog_title_material = 0x7f0d0020;
    public static final int abc_expanded_menu_layout = 0x7f0d0021;
    public static final int abc_list_menu_item_checkbox = 0x7f0d0022;
    public static final int abc_list_menu_item_icon = 0x7f0d0023;
    public static final int abc_list_menu_item_layout = 0x7f0d0024;
    public static final int abc_list_menu_item_radio = 0x7f0d0025;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0026;
    public static final int abc_popup_menu_item_layout = 0x7f0d0027;
    public static final int abc_screen_content_include = 0x7f0d0028;
    public static final int abc_screen_simple = 0x7f0d0029;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d002a;
    public static final int abc_screen_toolbar = 0x7f0d002b;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d002c;
    public static final int abc_search_view = 0x7f0d002d;
    public static final int abc_select_dialog_material = 0x7f0d002e;
    public static final int abc_tooltip = 0x7f0d002f;
    /**
     * Blank final with no value until the static block sets it to 0x7f0d0038, which falls in the
     * gap between abc_tooltip's 0x7f0d002f and activity_file_picker's 0x7f0d0041. It is not a
     * constant expression, so it cannot serve as a case label in a switch, and each read goes
     * through this class instead of being copied into the caller.
     */
    public static final int activity_container;
    /**
     * From here the values skip numbers: 0x7f0d0041 is followed by 0x7f0d004f, and no field in
     * this class holds anything between them.
     */
    public static final int activity_file_picker = 0x7f0d0041;
    public static final int activity_media_details = 0x7f0d004f;
    /**
     * 0x7f0d0075 to 0x7f0d007b are consecutive across this field and the six cast_ fields, and
     * 0x7f0d007c to 0x7f0d0080 belong to no field here.
     */
    public static final int brvah_quick_view_load_more = 0x7f0d0075;
    public static final int cast_expanded_controller_activity = 0x7f0d0076;
    public static final int cast_help_text = 0x7f0d0077;
    public static final int cast_intro_overlay = 0x7f0d0078;
    public static final int cast_mini_controller = 0x7f0d0079;
    public static final int cast_tracks_chooser_dialog_layout = 0x7f0d007a;
    public static final int cast_tracks_chooser_dialog_row_layout = 0x7f0d007b;
    /**
     * custom_dialog at 0x7f0d0081 begins a gapless run of sixteen values that ends at
     * design_text_input_start_icon's 0x7f0d0090.
     */
    public static final int custom_dialog = 0x7f0d0081;
    public static final int design_bottom_navigation_item = 0x7f0d0082;
    public static final int design_bottom_sheet_dialog = 0x7f0d0083;
    public static final int design_layout_snackbar = 0x7f0d0084;
    public static final int design_layout_snackbar_include = 0x7f0d0085;
    public static final int design_layout_tab_icon = 0x7f0d0086;
    public static final int design_layout_tab_text = 0x7f0d0087;
    public static final int design_menu_item_action_area = 0x7f0d0088;
    public static final int design_navigation_item = 0x7f0d0089;
    public static final int design_navigation_item_header = 0x7f0d008a;
    public static final int design_navigation_item_separator = 0x7f0d008b;
    public static final int design_navigation_item_subheader = 0x7f0d008c;
    public static final int design_navigation_menu = 0x7f0d008d;
    public static final int design_navigation_menu_item = 0x7f0d008e;
    public static final int design_text_input_end_icon = 0x7f0d008f;
    public static final int design_text_input_start_icon = 0x7f0d0090;
    /**
     * The ten exo_ fields take 0x7f0d0095 to 0x7f0d009e with no gap between them.
     */
    public static final int exo_legacy_player_control_view = 0x7f0d0095;
    public static final int exo_list_divider = 0x7f0d0096;
    public static final int exo_player_control_ffwd_button = 0x7f0d0097;
    public static final int exo_player_control_rewind_button = 0x7f0d0098;
    public static final int exo_player_control_view = 0x7f0d0099;
    public static final int exo_player_view = 0x7f0d009a;
    public static final int exo_styled_settings_list = 0x7f0d009b;
    public static final int exo_styled_settings_list_item = 0x7f0d009c;
    public static final int exo_styled_sub_settings_list_item = 0x7f0d009d;
    public static final int exo_track_selection_dialog = 0x7f0d009e;
    public static final int fragment_doc_picker = 0x7f0d00b2;
    public static final int fragment_media_folder_picker = 0x7f0d00b4;
    public static final int fragment_media_picker = 0x7f0d00b5;
    public static final int fragment_photo_picker = 0x7f0d00b7;
    public static final int ime_base_split_test_activity = 0x7f0d00be;
    public static final int ime_secondary_split_test_activity = 0x7f0d00bf;
    public static final int item_doc_layout = 0x7f0d00c5;
    public static final int item_folder_layout = 0x7f0d00c7;
    public static final int item_photo_layout = 0x7f0d00db;
    /**
     * Another blank final, which the static block sets to 0x7f0d00dc, one above
     * item_photo_layout's 0x7f0d00db. As with activity_container, a change to its value reaches
     * callers without recompiling them, because they read the field instead of holding a copy.
     */
    public static final int item_popup_text;
    /**
     * From 0x7f0d010a the values run without a gap up to notification_template_part_time's
     * 0x7f0d015c. The one missing number is 0x7f0d0121, between media_route_button_view and
     * mr_cast_dialog.
     */
    public static final int material_chip_input_combo = 0x7f0d010a;
    public static final int material_clock_display = 0x7f0d010b;
    public static final int material_clock_display_divider = 0x7f0d010c;
    public static final int material_clock_period_toggle = 0x7f0d010d;
    public static final int material_clock_period_toggle_land = 0x7f0d010e;
    public static final int material_clockface_textview = 0x7f0d010f;
    public static final int material_clockface_view = 0x7f0d0110;
    public static final int material_radial_view_group = 0x7f0d0111;
    public static final int material_textinput_timepicker = 0x7f0d0112;
    public static final int material_time_chip = 0x7f0d0113;
    public static final int material_time_input = 0x7f0d0114;
    public static final int material_timepicker = 0x7f0d0115;
    public static final int material_timepicker_dialog = 0x7f0d0116;
    public static final int material_timepicker_textinput_display = 0x7f0d0117;
    /**
     * The digit 3 sorts before the underscore, so the media3_ names come before
     * media_route_button_view, and their values 0x7f0d0118 to 0x7f0d011f sit just below its
     * 0x7f0d0120.
     */
    public static final int media3_notification_media_action = 0x7f0d0118;
    public static final int media3_notification_template_big_media = 0x7f0d0119;
    public static final int media3_notification_template_big_media_custom = 0x7f0d011a;
    public static final int media3_notification_template_big_media_narrow = 0x7f0d011b;
    public static final int media3_notification_template_big_media_narrow_custom = 0x7f0d011c;
    public static final int media3_notification_template_lines_media = 0x7f0d011d;
    public static final int media3_notification_template_media = 0x7f0d011e;
    public static final int media3_notification_template_media_custom = 0x7f0d011f;
    public static final int media_route_button_view = 0x7f0d0120;
    public static final int mr_cast_dialog = 0x7f0d0122;
    public static final int mr_cast_group_item = 0x7f0d0123;
    public static final int mr_cast_group_volume_item = 0x7f0d0124;
    public static final int mr_cast_header_item = 0x7f0d0125;
    public static final int mr_cast_media_metadata = 0x7f0d0126;
    public static final int mr_cast_route_item = 0x7f0d0127;
    public static final int mr_chooser_dialog = 0x7f0d0128;
    public static final int mr_chooser_list_item = 0x7f0d0129;
    public static final int mr_controller_material_dialog_b = 0x7f0d012a;
    public static final int mr_controller_volume_item = 0x7f0d012b;
    public static final int mr_picker_dialog = 0x7f0d012c;
    public static final int mr_picker_header_item = 0x7f0d012d;
    public static final int mr_picker_route_item = 0x7f0d012e;
    public static final int mr_playback_control = 0x7f0d012f;
    public static final int mr_volume_control = 0x7f0d0130;
    /**
     * The 29 mtrl_ fields hold 0x7f0d0131 through 0x7f0d014d in an unbroken sequence.
     */
    public static final int mtrl_alert_dialog = 0x7f0d0131;
    public static final int mtrl_alert_dialog_actions = 0x7f0d0132;
    public static final int mtrl_alert_dialog_title = 0x7f0d0133;
    public static final int mtrl_alert_select_dialog_item = 0x7f0d0134;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0135;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0136;
    public static final int mtrl_calendar_day = 0x7f0d0137;
    public static final int mtrl_calendar_day_of_week = 0x7f0d0138;
    public static final int mtrl_calendar_days_of_week = 0x7f0d0139;
    public static final int mtrl_calendar_horizontal = 0x7f0d013a;
    public static final int mtrl_calendar_month = 0x7f0d013b;
    public static final int mtrl_calendar_month_labeled = 0x7f0d013c;
    public static final int mtrl_calendar_month_navigation = 0x7f0d013d;
    public static final int mtrl_calendar_months = 0x7f0d013e;
    public static final int mtrl_calendar_vertical = 0x7f0d013f;
    public static final int mtrl_calendar_year = 0x7f0d0140;
    public static final int mtrl_layout_snackbar = 0x7f0d0141;
    public static final int mtrl_layout_snackbar_include = 0x7f0d0142;
    public static final int mtrl_navigation_rail_item = 0x7f0d0143;
    public static final int mtrl_picker_actions = 0x7f0d0144;
    public static final int mtrl_picker_dialog = 0x7f0d0145;
    public static final int mtrl_picker_fullscreen = 0x7f0d0146;
    public static final int mtrl_picker_header_dialog = 0x7f0d0147;
    public static final int mtrl_picker_header_fullscreen = 0x7f0d0148;
    public static final int mtrl_picker_header_selection_text = 0x7f0d0149;
    public static final int mtrl_picker_header_title_text = 0x7f0d014a;
    public static final int mtrl_picker_header_toggle = 0x7f0d014b;
    public static final int mtrl_picker_text_input_date = 0x7f0d014c;
    public static final int mtrl_picker_text_input_date_range = 0x7f0d014d;
    public static final int notification_action = 0x7f0d014e;
    public static final int notification_action_tombstone = 0x7f0d014f;
    public static final int notification_media_action = 0x7f0d0150;
    public static final int notification_media_cancel_action = 0x7f0d0151;
    public static final int notification_template_big_media = 0x7f0d0152;
    public static final int notification_template_big_media_custom = 0x7f0d0153;
    public static final int notification_template_big_media_narrow = 0x7f0d0154;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d0155;
    public static final int notification_template_custom_big = 0x7f0d0156;
    public static final int notification_template_icon_group = 0x7f0d0157;
    public static final int notification_template_lines_media = 0x7f0d0158;
    public static final int notification_template_media = 0x7f0d0159;
    public static final int notification_template_media_custom = 0x7f0d015a;
    public static final int notification_template_part_chronometer = 0x7f0d015b;
    public static final int notification_template_part_time = 0x7f0d015c;
    /**
     * Nine popup_ blank finals in a row, which the static block fills with values from 0x7f0d0179
     * to 0x7f0d018f. Those numbers fall between notification_template_part_time's 0x7f0d015c and
     * ps_activity_container's 0x7f0d019c, so the overall rising order still holds.
     */
    public static final int popup_bottom_edit;
    public static final int popup_bottom_edit_v2;
    public static final int popup_bottom_select;
    public static final int popup_confirm;
    public static final int popup_ios_tip;
    public static final int popup_loading_view;
    public static final int popup_progress_view;
    public static final int popup_toast;
    public static final int popup_toast_v2;
    /**
     * 0x7f0d019c to 0x7f0d01a1 are consecutive. The values then jump to 0x7f0d01a9 and, after
     * skipping 0x7f0d01aa, run without a gap to ps_window_folder's 0x7f0d01b9.
     */
    public static final int ps_activity_container = 0x7f0d019c;
    public static final int ps_album_folder_item = 0x7f0d019d;
    public static final int ps_alert_dialog = 0x7f0d019e;
    public static final int ps_bottom_nav_bar = 0x7f0d019f;
    public static final int ps_common_dialog = 0x7f0d01a0;
    public static final int ps_complete_selected_layout = 0x7f0d01a1;
    public static final int ps_custom_preview_image = 0x7f0d01a9;
    public static final int ps_dialog_camera_selected = 0x7f0d01ab;
    public static final int ps_empty = 0x7f0d01ac;
    public static final int ps_fragment_preview = 0x7f0d01ad;
    public static final int ps_fragment_selector = 0x7f0d01ae;
    public static final int ps_item_grid_audio = 0x7f0d01af;
    public static final int ps_item_grid_camera = 0x7f0d01b0;
    public static final int ps_item_grid_image = 0x7f0d01b1;
    public static final int ps_item_grid_video = 0x7f0d01b2;
    public static final int ps_preview_audio = 0x7f0d01b3;
    public static final int ps_preview_gallery_item = 0x7f0d01b4;
    public static final int ps_preview_image = 0x7f0d01b5;
    public static final int ps_preview_video = 0x7f0d01b6;
    public static final int ps_remind_dialog = 0x7f0d01b7;
    public static final int ps_title_bar = 0x7f0d01b8;
    public static final int ps_window_folder = 0x7f0d01b9;
    /**
     * The three select_dialog_ fields take 0x7f0d01eb to 0x7f0d01ed, and srl_classics_footer
     * follows at 0x7f0d01ef, so no field here holds 0x7f0d01ee.
     */
    public static final int select_dialog_item_material = 0x7f0d01eb;
    public static final int select_dialog_multichoice_material = 0x7f0d01ec;
    public static final int select_dialog_singlechoice_material = 0x7f0d01ed;
    public static final int srl_classics_footer = 0x7f0d01ef;
    public static final int srl_classics_header = 0x7f0d01f0;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d01fc;
    /**
     * 0x7f0d01fe through 0x7f0d020c are consecutive across the test_ and text_view_ fields, and
     * toast_layout's static value 0x7f0d020d extends that run by one.
     */
    public static final int test_action_chip = 0x7f0d01fe;
    public static final int test_chip_zero_corner_radius = 0x7f0d01ff;
    public static final int test_design_checkbox = 0x7f0d0200;
    public static final int test_design_radiobutton = 0x7f0d0201;
    public static final int test_navigation_bar_item_layout = 0x7f0d0202;
    public static final int test_reflow_chipgroup = 0x7f0d0203;
    public static final int test_toolbar = 0x7f0d0204;
    public static final int test_toolbar_custom_background = 0x7f0d0205;
    public static final int test_toolbar_elevation = 0x7f0d0206;
    public static final int test_toolbar_surface = 0x7f0d0207;
    public static final int text_view_with_line_height_from_appearance = 0x7f0d0208;
    public static final int text_view_with_line_height_from_layout = 0x7f0d0209;
    public static final int text_view_with_line_height_from_style = 0x7f0d020a;
    public static final int text_view_with_theme_line_height = 0x7f0d020b;
    public static final int text_view_without_line_height = 0x7f0d020c;
    /**
     * Last of the blank finals; like the others it reads as 0 until the static block has run, so
     * only code running after class initialisation sees its real number.
     */
    public static final int toast_layout;
    /**
     * The nine ucrop_ fields take 0x7f0d0235 to 0x7f0d023d with no gap.
     */
    public static final int ucrop_activity_multiple = 0x7f0d0235;
    public static final int ucrop_activity_photobox = 0x7f0d0236;
    public static final int ucrop_aspect_ratio = 0x7f0d0237;
    public static final int ucrop_controls = 0x7f0d0238;
    public static final int ucrop_fragment_photobox = 0x7f0d0239;
    public static final int ucrop_gallery_adapter_item = 0x7f0d023a;
    public static final int ucrop_layout_rotate_wheel = 0x7f0d023b;
    public static final int ucrop_layout_scale_wheel = 0x7f0d023c;
    public static final int ucrop_view = 0x7f0d023d;
    public static final int video_brightness = 0x7f0d023f;
    public static final int video_layout_ad = 0x7f0d0241;
    public static final int video_layout_custom = 0x7f0d0244;
    public static final int video_layout_normal = 0x7f0d0245;
    public static final int video_layout_sample_ad = 0x7f0d0247;
    public static final int video_layout_standard = 0x7f0d0248;
    public static final int video_progress_dialog = 0x7f0d0254;
    /**
     * Highest value in the class; a new field placed after it in name order would need a larger
     * number to keep the rising order intact.
     */
    public static final int video_volume_dialog = 0x7f0d0256;

    // Assigned at class initialisation rather than as compile-time constants
    static {
        // These assignments run once, when the class is initialised, for example on the first read
        // of any blank final above. Reading one of the constant fields does not trigger this,
        // because its value is already compiled into the caller. Java requires each blank static
        // final to be assigned exactly once here, so dropping a line or assigning a field twice
        // fails to compile.
        activity_container = 0x7f0d0038;
        item_popup_text = 0x7f0d00dc;
        popup_bottom_edit = 0x7f0d0179;
        popup_bottom_edit_v2 = 0x7f0d017a;
        popup_bottom_select = 0x7f0d017b;
        popup_confirm = 0x7f0d017c;
        popup_ios_tip = 0x7f0d0183;
        popup_loading_view = 0x7f0d0184;
        popup_progress_view = 0x7f0d0188;
        popup_toast = 0x7f0d018e;
        popup_toast_v2 = 0x7f0d018f;
        // The order of these assignments has no effect on the result, because none of them reads
        // another field.
        toast_layout = 0x7f0d020d;
    }

    /**
     * Private and empty, so no code outside the class can create an instance, and because the
     * class is final there is no subclass that could add a way to do so.
     */
    private R$layout() {
    }
}

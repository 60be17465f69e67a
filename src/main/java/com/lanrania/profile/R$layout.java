/*
 * Holds int constants, one per named layout, all sharing the high half 0x7f0d and differing only
 * in the low 16 bits. The class has no state or behaviour, and its private constructor means it is
 * only ever read through its static fields. Every field is a static final int with a constant
 * initializer, so Java copies the value into each class that reads it at compile time; a changed
 * value reaches callers only once they are recompiled. The values rise strictly in the ASCII order
 * of the field names, so no two fields share a value, but the sequence is not contiguous.
 */
package com.lanrania.profile;

/**
 * Declared final and given only a private constructor, so it can neither be subclassed nor
 * instantiated, and the members below are reachable only as static constants.
 */
public final class R$layout {
  /**
   * Smallest value in the class: 0x7f0d0000 is 2131558400 in decimal, with a low half of zero. The
   * top byte 0x7f is below 0x80, so this and every other value here is a positive int.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * Names that start with '_' sort first because '_' (0x5F) is below every lowercase letter, so
   * this whole prefix group occupies the low end, 0x0000 up to 0x0013.
   */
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
   * The numbering carries straight on across prefix groups: _xpopup_position_popup_view ends at
   * 0x0013 and this name takes 0x0014, so a group's range depends on every name sorted before it.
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
   * A name with a suffix sorts after its shorter form, so activity_about_app (0x0030) precedes
   * activity_about_app_v2 (0x0031).
   */
  public static final int activity_about_app = 0x7f0d0030;

  public static final int activity_about_app_v2 = 0x7f0d0031;

  public static final int activity_account = 0x7f0d0032;

  /**
   * The low half jumps from 0x0032 to 0x0035 between neighbouring fields, so an identifier cannot
   * be found by adding an offset to another; refer to each one by its field name.
   */
  public static final int activity_commodity_detail = 0x7f0d0035;

  public static final int activity_commodity_order = 0x7f0d0036;

  public static final int activity_commodity_order_list = 0x7f0d0037;

  public static final int activity_container = 0x7f0d0038;

  public static final int activity_disclaimer = 0x7f0d003a;

  public static final int activity_edit_name = 0x7f0d003b;

  public static final int activity_favorite = 0x7f0d003f;

  public static final int activity_feedback = 0x7f0d0040;

  public static final int activity_file_picker = 0x7f0d0041;

  public static final int activity_following = 0x7f0d0042;

  public static final int activity_garage_detail = 0x7f0d0044;

  /**
   * activity_garage_detail2 (0x0045) follows activity_garage_detail (0x0044) for the same
   * shorter-name-first reason, one step apart.
   */
  public static final int activity_garage_detail2 = 0x7f0d0045;

  public static final int activity_lite_lap = 0x7f0d0047;

  public static final int activity_lite_lap_file_list = 0x7f0d0048;

  public static final int activity_lite_lap_reset_setting = 0x7f0d0049;

  public static final int activity_lite_lap_screen_off_setting = 0x7f0d004a;

  public static final int activity_location_permission = 0x7f0d004b;

  public static final int activity_media_details = 0x7f0d004f;

  public static final int activity_my_garage = 0x7f0d0050;

  public static final int activity_person = 0x7f0d0051;

  public static final int activity_pick_contact = 0x7f0d0052;

  /**
   * A gap of 11 separates activity_pick_contact (0x0052) from activity_settings (0x005d), another
   * case where adjacent names are not adjacent numbers.
   */
  public static final int activity_settings = 0x7f0d005d;

  public static final int activity_shop_confirm_order = 0x7f0d005f;

  public static final int activity_shop_country_pick = 0x7f0d0060;

  public static final int activity_shop_dicount_list = 0x7f0d0061;

  public static final int activity_shop_webview = 0x7f0d0062;

  public static final int activity_unit_settings = 0x7f0d0068;

  public static final int activity_user_detail = 0x7f0d0069;

  /**
   * agentweb_error_page lands at 0x006d, four above activity_user_detail at 0x0069, even though
   * the two names sit next to each other in this listing.
   */
  public static final int agentweb_error_page = 0x7f0d006d;

  public static final int allview_load_more = 0x7f0d006e;

  public static final int allview_refresh_head = 0x7f0d006f;

  public static final int amu_info_window = 0x7f0d0070;

  public static final int amu_text_bubble = 0x7f0d0071;

  public static final int amu_webview = 0x7f0d0072;

  public static final int brvah_quick_view_load_more = 0x7f0d0075;

  public static final int cast_expanded_controller_activity = 0x7f0d0076;

  public static final int cast_help_text = 0x7f0d0077;

  public static final int cast_intro_overlay = 0x7f0d0078;

  public static final int cast_mini_controller = 0x7f0d0079;

  public static final int cast_tracks_chooser_dialog_layout = 0x7f0d007a;

  public static final int cast_tracks_chooser_dialog_row_layout = 0x7f0d007b;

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
   * dialog_ios (0x0092) sits two above design_text_input_start_icon (0x0090), so sorting continues
   * straight through "de" to "di" with a gap between them.
   */
  public static final int dialog_ios = 0x7f0d0092;

  public static final int dialog_pick_time = 0x7f0d0093;

  public static final int empty_control_video = 0x7f0d0094;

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

  /**
   * fragment_doc_picker starts the fragment_ group at 0x00b2, 20 above exo_track_selection_dialog
   * at 0x009e.
   */
  public static final int fragment_doc_picker = 0x7f0d00b2;

  public static final int fragment_lite_lap = 0x7f0d00b3;

  public static final int fragment_media_folder_picker = 0x7f0d00b4;

  public static final int fragment_media_picker = 0x7f0d00b5;

  public static final int fragment_my_garage = 0x7f0d00b6;

  public static final int fragment_photo_picker = 0x7f0d00b7;

  public static final int fragment_records = 0x7f0d00b8;

  public static final int fragment_route = 0x7f0d00b9;

  public static final int fragment_shop = 0x7f0d00ba;

  public static final int fragment_track_profile = 0x7f0d00bd;

  public static final int ime_base_split_test_activity = 0x7f0d00be;

  public static final int ime_secondary_split_test_activity = 0x7f0d00bf;

  public static final int include_vertical_text = 0x7f0d00c0;

  public static final int item_contact = 0x7f0d00c2;

  public static final int item_contact2 = 0x7f0d00c3;

  public static final int item_doc_layout = 0x7f0d00c5;

  public static final int item_folder_layout = 0x7f0d00c7;

  public static final int item_garage = 0x7f0d00c8;

  public static final int item_garage_detail_head = 0x7f0d00c9;

  /**
   * Renaming a field here breaks every source reference to it, while classes compiled earlier keep
   * the inlined number; keep names and values stable unless all callers are rebuilt together.
   */
  public static final int item_hitory_time_content = 0x7f0d00cc;

  public static final int item_hitory_time_head = 0x7f0d00cd;

  public static final int item_hitory_time_head2 = 0x7f0d00ce;

  public static final int item_hitory_track = 0x7f0d00cf;

  public static final int item_index_contact = 0x7f0d00d0;

  public static final int item_index_contact2 = 0x7f0d00d1;

  public static final int item_lite_lap_file_list = 0x7f0d00d3;

  public static final int item_lite_lap_screen_off_setting = 0x7f0d00d4;

  public static final int item_lite_popup_text = 0x7f0d00d5;

  public static final int item_modified = 0x7f0d00d8;

  public static final int item_modified2 = 0x7f0d00d9;

  public static final int item_photo_layout = 0x7f0d00db;

  public static final int item_popup_text = 0x7f0d00dc;

  public static final int item_shop_coupon = 0x7f0d00de;

  public static final int item_shop_goods = 0x7f0d00df;

  public static final int item_shop_goods_header = 0x7f0d00e0;

  public static final int item_shop_order = 0x7f0d00e1;

  public static final int item_shop_order2 = 0x7f0d00e2;

  public static final int item_user = 0x7f0d00e6;

  public static final int item_viewpager_data = 0x7f0d00e8;

  public static final int item_viewpager_track = 0x7f0d00ea;

  /**
   * The jpush_ group runs 0x00eb to 0x00ef without gaps, directly after item_viewpager_track at
   * 0x00ea.
   */
  public static final int jpush_banner = 0x7f0d00eb;

  public static final int jpush_full = 0x7f0d00ec;

  public static final int jpush_interstitial = 0x7f0d00ed;

  public static final int jpush_popwin_layout = 0x7f0d00ee;

  public static final int jpush_webview_layout = 0x7f0d00ef;

  public static final int layout_lite_lap_popup_guide = 0x7f0d00f7;

  public static final int layout_lite_lap_speed_connect = 0x7f0d00f8;

  public static final int layout_lite_lap_storage_record = 0x7f0d00f9;

  public static final int layout_lite_popup_bottom_select = 0x7f0d00fa;

  public static final int layout_lite_popup_loading = 0x7f0d00fb;

  public static final int layout_main_titlebar = 0x7f0d00fc;

  public static final int layout_obd = 0x7f0d00fe;

  public static final int layout_qrcode = 0x7f0d00ff;

  public static final int layout_shop_titlebar = 0x7f0d0104;

  public static final int layout_test_items = 0x7f0d0105;

  public static final int main_titlebar = 0x7f0d0109;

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
   * media3_ names sort before media_route_button_view because '3' (0x33) is below '_' (0x5F); that
   * ordering matches the values, 0x011f for the last media3_ entry and 0x0120 for the next.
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

  /**
   * mr_cast_dialog is 0x0122, two above media_route_button_view at 0x0120.
   */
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
   * mtrl_ follows mr_ because 'r' sorts below 't', so mtrl_alert_dialog takes 0x0131 right after
   * mr_volume_control at 0x0130.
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
   * The low half jumps by 22 here, from 0x015c for notification_template_part_time to 0x0172.
   */
  public static final int obd_popup_connect_fail = 0x7f0d0172;

  public static final int popup_bottom_edit = 0x7f0d0179;

  public static final int popup_bottom_edit_v2 = 0x7f0d017a;

  public static final int popup_bottom_select = 0x7f0d017b;

  public static final int popup_confirm = 0x7f0d017c;

  public static final int popup_deep_sync_loading = 0x7f0d017d;

  public static final int popup_delete_account = 0x7f0d017e;

  public static final int popup_export_guide = 0x7f0d017f;

  public static final int popup_fragment2 = 0x7f0d0180;

  public static final int popup_guide_obd = 0x7f0d0181;

  public static final int popup_guide_obd_2 = 0x7f0d0182;

  public static final int popup_ios_tip = 0x7f0d0183;

  public static final int popup_loading_view = 0x7f0d0184;

  public static final int popup_print_log = 0x7f0d0186;

  public static final int popup_progress = 0x7f0d0187;

  public static final int popup_progress_view = 0x7f0d0188;

  public static final int popup_send_agps = 0x7f0d0189;

  public static final int popup_shop_buy = 0x7f0d018a;

  public static final int popup_shop_order = 0x7f0d018b;

  public static final int popup_time_picker = 0x7f0d018c;

  public static final int popup_time_picker2 = 0x7f0d018d;

  public static final int popup_toast = 0x7f0d018e;

  public static final int popup_toast_v2 = 0x7f0d018f;

  public static final int popup_tooltip = 0x7f0d0190;

  public static final int popup_tooltip_obd_1 = 0x7f0d0191;

  public static final int popup_tooltip_obd_2 = 0x7f0d0192;

  public static final int popup_unfollow_confirm = 0x7f0d0193;

  public static final int profile_activity_track_history = 0x7f0d0194;

  public static final int profile_fragment_track_history = 0x7f0d0195;

  /**
   * This field and include_vertical_text (0x00c0) and widgets_vertical_text (0x0262) end alike but
   * are three distinct constants with three distinct values.
   */
  public static final int profile_include_vertical_text = 0x7f0d0196;

  public static final int profile_item_hitory_group_content = 0x7f0d0197;

  public static final int profile_item_hitory_time_content2 = 0x7f0d0198;

  public static final int profile_item_user = 0x7f0d0199;

  public static final int profile_layout_track_line = 0x7f0d019a;

  public static final int profile_layout_track_list_detail_head = 0x7f0d019b;

  /**
   * ps_ follows profile_ because "pr" sorts below "ps"; the ps_ block runs from 0x019c to 0x01b9.
   */
  public static final int ps_activity_container = 0x7f0d019c;

  public static final int ps_album_folder_item = 0x7f0d019d;

  public static final int ps_alert_dialog = 0x7f0d019e;

  public static final int ps_bottom_nav_bar = 0x7f0d019f;

  public static final int ps_common_dialog = 0x7f0d01a0;

  public static final int ps_complete_selected_layout = 0x7f0d01a1;

  public static final int ps_custom_complete_selected_layout = 0x7f0d01a2;

  public static final int ps_custom_fragment_preview = 0x7f0d01a3;

  public static final int ps_custom_fragment_preview_v1 = 0x7f0d01a4;

  public static final int ps_custom_fragment_preview_v2 = 0x7f0d01a5;

  public static final int ps_custom_fragment_selector = 0x7f0d01a6;

  public static final int ps_custom_fragment_selector_v1 = 0x7f0d01a7;

  public static final int ps_custom_fragment_selector_v2 = 0x7f0d01a8;

  public static final int ps_custom_preview_image = 0x7f0d01a9;

  public static final int ps_custom_title_bar = 0x7f0d01aa;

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
   * score_popup_fragment is 0x01e3, 42 above ps_window_folder at 0x01b9.
   */
  public static final int score_popup_fragment = 0x7f0d01e3;

  public static final int score_popup_select_track = 0x7f0d01e7;

  public static final int select_dialog_item_material = 0x7f0d01eb;

  public static final int select_dialog_multichoice_material = 0x7f0d01ec;

  public static final int select_dialog_singlechoice_material = 0x7f0d01ed;

  public static final int srl_classics_footer = 0x7f0d01ef;

  public static final int srl_classics_header = 0x7f0d01f0;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d01fc;

  /**
   * t_loading (0x01fd) precedes test_action_chip (0x01fe) because '_' (0x5F) sorts below 'e'
   * (0x65).
   */
  public static final int t_loading = 0x7f0d01fd;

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

  /**
   * "with_" sorts below "witho" for the same reason, giving text_view_with_theme_line_height
   * 0x020b and this field 0x020c.
   */
  public static final int text_view_without_line_height = 0x7f0d020c;

  public static final int toast_layout = 0x7f0d020d;

  /**
   * The ucrop_ block starts at 0x0235, 40 above toast_layout at 0x020d.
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

  public static final int utils_toast_view = 0x7f0d023e;

  /**
   * video_brightness is 0x023f and video_layout_ad is 0x0241, so numbers can skip even inside a
   * single prefix.
   */
  public static final int video_brightness = 0x7f0d023f;

  public static final int video_layout_ad = 0x7f0d0241;

  public static final int video_layout_cover = 0x7f0d0242;

  public static final int video_layout_cover_list = 0x7f0d0243;

  public static final int video_layout_custom = 0x7f0d0244;

  public static final int video_layout_normal = 0x7f0d0245;

  public static final int video_layout_pip = 0x7f0d0246;

  public static final int video_layout_sample_ad = 0x7f0d0247;

  public static final int video_layout_standard = 0x7f0d0248;

  public static final int video_progress_dialog = 0x7f0d0254;

  public static final int video_round_multi_sample_video = 0x7f0d0255;

  public static final int video_volume_dialog = 0x7f0d0256;

  public static final int widgets_magic_text = 0x7f0d025d;

  public static final int widgets_media_controller = 0x7f0d025e;

  public static final int widgets_tab_text = 0x7f0d025f;

  public static final int widgets_tab_text_marker = 0x7f0d0260;

  public static final int widgets_toast = 0x7f0d0261;

  /**
   * Largest value in the class: 0x7f0d0262 is 2131559010 in decimal, a low half of 610 above the
   * first field.
   */
  public static final int widgets_vertical_text = 0x7f0d0262;

  /**
   * The only constructor is private and nothing in the class calls it, so no instance is ever
   * created.
   */
  private R$layout() {}
}

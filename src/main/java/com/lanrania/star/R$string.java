/*
 * Gives every string resource a named int constant, so code can refer to a text entry by
 * identifier rather than by a raw number. The class holds only static final int fields and a
 * private constructor, so there is no changing state, no method to call and no call order to keep.
 * Every value shares the high half 0x7f12 and differs only in its low 16 bits, which rise down the
 * declarations from 0x0000 at BEST to 0x068e at yes2. Each field is a compile-time constant, so
 * the Java compiler copies its number into every class that reads it, and a changed value reaches
 * those classes only when they are recompiled.
 */
package com.lanrania.star;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and every access goes through the class name, as in R$string.app_name. Java treats
 * the dollar sign as an ordinary identifier character, so references must spell the name with it.
 * All values lie between 0x7f120000 and 0x7f12068e, below 0x80000000, so they are positive ints
 * and ordinary int comparison orders them correctly. Because each field is a constant expression,
 * it may also be used as a case label in a switch.
 */
public final class R$string {
  /**
   * Declaration order follows the character codes of the names, and the IDs rise with it. Capital
   * letters (65 to 90) sort before the underscore (95), which sorts before lowercase letters (97
   * to 122). That is why the seven names starting with a capital letter, BEST through TIME, take
   * the lowest values 0x0000 to 0x0006. BEST and best (0x7f12005f) are separate fields with
   * separate IDs, because Java names are case-sensitive.
   */
  public static final int BEST=0x7f120000;

  /**
   * Cancel is distinct from cancel (0x7f120073) and from the prefixed names lite_cancel
   * (0x7f1201c7), obd_cancel (0x7f1202e7), ps_cancel (0x7f1203ca), star_cancel (0x7f120593) and
   * xpopup_cancel (0x7f120687). Picking one of these by similar wording selects a different entry,
   * and changing the text behind one leaves the others as they were.
   */
  public static final int Cancel=0x7f120001;

  /**
   * Distance here (0x7f120002), distance (0x7f1200ee) and tracks_distance (0x7f1205f6) are three
   * separate IDs, so they are not interchangeable even where the wording may match.
   */
  public static final int Distance=0x7f120002;

  /**
   * LAP (0x7f120003), lap (0x7f1201bd) and generic_lap (0x7f120168) are separate fields. Code that
   * switches on one of these will not match either of the other two.
   */
  public static final int LAP=0x7f120003;

  /**
   * READY (0x7f120004), ready (0x7f120418) and lite_ready (0x7f1201ec) each have their own ID. The
   * capital form sorts first only because 'R' (82) comes before every lowercase letter.
   */
  public static final int READY=0x7f120004;

  /**
   * SPEED (0x7f120005), speed (0x7f1204c2) and lite_speed (0x7f1201f6) are distinct. A lookup that
   * needs one of them must name that exact field.
   */
  public static final int SPEED=0x7f120005;

  /**
   * TIME is the last name that starts with a capital letter, at 0x0006, so the next value, 0x0007,
   * goes to the first name that starts with an underscore. TIME is distinct from time
   * (0x7f1205d4), generic_time (0x7f120176) and score_time (0x7f120473).
   */
  public static final int TIME=0x7f120006;

  /**
   * Names starting with an underscore sort after every capital and before every lowercase letter,
   * so the _xpopup_ext_ group takes 0x0007 to 0x000c, between TIME and the abc_ names. Within the
   * group the order is alphabetical (day, hours, minutes, month, seconds, year), not by size of
   * unit. month (0x000a) therefore falls between minutes and seconds, and stepping through these
   * IDs in unit order would pick the wrong entries.
   */
  public static final int _xpopup_ext_day=0x7f120007;

  public static final int _xpopup_ext_hours=0x7f120008;

  public static final int _xpopup_ext_minutes=0x7f120009;

  public static final int _xpopup_ext_month=0x7f12000a;

  public static final int _xpopup_ext_seconds=0x7f12000b;

  public static final int _xpopup_ext_year=0x7f12000c;

  /**
   * The 27 abc_ entries fill the unbroken run 0x000d to 0x0027, one value per field. No such run
   * can be assumed elsewhere in the class: at several points the sequence skips values, so an ID
   * should be taken from its field and never computed.
   */
  public static final int abc_action_bar_home_description=0x7f12000d;

  public static final int abc_action_bar_up_description=0x7f12000e;

  public static final int abc_action_menu_overflow_description=0x7f12000f;

  public static final int abc_action_mode_done=0x7f120010;

  public static final int abc_activity_chooser_view_see_all=0x7f120011;

  public static final int abc_activitychooserview_choose_application=0x7f120012;

  public static final int abc_capital_off=0x7f120013;

  public static final int abc_capital_on=0x7f120014;

  public static final int abc_menu_alt_shortcut_label=0x7f120015;

  public static final int abc_menu_ctrl_shortcut_label=0x7f120016;

  public static final int abc_menu_delete_shortcut_label=0x7f120017;

  public static final int abc_menu_enter_shortcut_label=0x7f120018;

  public static final int abc_menu_function_shortcut_label=0x7f120019;

  public static final int abc_menu_meta_shortcut_label=0x7f12001a;

  public static final int abc_menu_shift_shortcut_label=0x7f12001b;

  public static final int abc_menu_space_shortcut_label=0x7f12001c;

  public static final int abc_menu_sym_shortcut_label=0x7f12001d;

  public static final int abc_prepend_shortcut_label=0x7f12001e;

  public static final int abc_search_hint=0x7f12001f;

  public static final int abc_searchview_description_clear=0x7f120020;

  public static final int abc_searchview_description_query=0x7f120021;

  public static final int abc_searchview_description_search=0x7f120022;

  public static final int abc_searchview_description_submit=0x7f120023;

  public static final int abc_searchview_description_voice=0x7f120024;

  public static final int abc_shareactionprovider_share_with=0x7f120025;

  public static final int abc_shareactionprovider_share_with_application=0x7f120026;

  public static final int abc_toolbar_collapse_description=0x7f120027;

  /**
   * acceleration (0x0028) sorts before action_settings (0x0029) because, after the shared "ac",
   * 'c' (99) comes before 't' (116). add then follows at 0x002a, so these three continue the run
   * directly after the abc_ group.
   */
  public static final int acceleration=0x7f120028;

  public static final int action_settings=0x7f120029;

  public static final int add=0x7f12002a;

  /**
   * After add at 0x002a, the next field is this one at 0x0046, so the 27 values 0x002b to 0x0045
   * belong to no field of this class. Adding 1 to a known ID therefore need not give the next
   * name's ID, or any ID declared here.
   */
  public static final int airPressure=0x7f120046;

  public static final int akshar_bold=0x7f120047;

  public static final int album=0x7f120048;

  public static final int alert=0x7f120049;

  public static final int all=0x7f12004a;

  public static final int all_files=0x7f12004b;

  public static final int all_images=0x7f12004c;

  public static final int all_photos=0x7f12004d;

  public static final int all_videos=0x7f12004e;

  public static final int altitude=0x7f12004f;

  public static final int androidx_startup=0x7f120050;

  public static final int appVersion=0x7f120051;

  public static final int app_name=0x7f120052;

  public static final int appbar_scrolling_view_behavior=0x7f120053;

  public static final int apply=0x7f120054;

  public static final int attachments_num=0x7f120055;

  public static final int attachments_title_text=0x7f120056;

  public static final int autocross=0x7f120057;

  public static final int availableOrder=0x7f120058;

  public static final int available_soon=0x7f120059;

  /**
   * available_soon is 0x0059 and this field is 0x005e, so 0x005a to 0x005d, four values, are held
   * by no field here.
   */
  public static final int bar_string_placeholder=0x7f12005e;

  public static final int best=0x7f12005f;

  public static final int beta=0x7f120060;

  public static final int boost=0x7f120061;

  public static final int bottom_sheet_behavior=0x7f120062;

  public static final int bottomsheet_action_expand_halfway=0x7f120063;

  public static final int brake=0x7f120064;

  public static final int brake_calculated=0x7f120065;

  public static final int brake_cap=0x7f120066;

  /**
   * The four brvah_ names take 0x0067 to 0x006a in the order load_complete, load_end, load_failed,
   * loading. loading comes last because, after "load", '_' (95) sorts before 'i' (105).
   */
  public static final int brvah_load_complete=0x7f120067;

  public static final int brvah_load_end=0x7f120068;

  public static final int brvah_load_failed=0x7f120069;

  public static final int brvah_loading=0x7f12006a;

  public static final int buy_now=0x7f12006b;

  public static final int call_notification_answer_action=0x7f12006c;

  public static final int call_notification_answer_video_action=0x7f12006d;

  public static final int call_notification_decline_action=0x7f12006e;

  public static final int call_notification_hang_up_action=0x7f12006f;

  public static final int call_notification_incoming_text=0x7f120070;

  public static final int call_notification_ongoing_text=0x7f120071;

  public static final int call_notification_screening_text=0x7f120072;

  public static final int cancel=0x7f120073;

  public static final int cartEmpty=0x7f120074;

  /**
   * The 45 cast_ entries fill 0x0075 to 0x00a1 without a break, from cast_ad_label to cast_unmute.
   */
  public static final int cast_ad_label=0x7f120075;

  public static final int cast_casting_to_device=0x7f120076;

  public static final int cast_closed_captions=0x7f120077;

  public static final int cast_closed_captions_unavailable=0x7f120078;

  public static final int cast_connecting_to_device=0x7f120079;

  public static final int cast_disconnect=0x7f12007a;

  public static final int cast_dynamic_group_name_format=0x7f12007b;

  public static final int cast_expanded_controller_ad_image_description=0x7f12007c;

  public static final int cast_expanded_controller_ad_in_progress=0x7f12007d;

  public static final int cast_expanded_controller_background_image=0x7f12007e;

  public static final int cast_expanded_controller_live_head_description=0x7f12007f;

  public static final int cast_expanded_controller_live_stream_indicator=0x7f120080;

  public static final int cast_expanded_controller_loading=0x7f120081;

  public static final int cast_expanded_controller_skip_ad_label=0x7f120082;

  public static final int cast_expanded_controller_skip_ad_text=0x7f120083;

  public static final int cast_forward=0x7f120084;

  /**
   * cast_forward (0x0084) sits just before cast_forward_10 and cast_forward_30, because a name
   * sorts ahead of any longer name it begins, and '1' (49) sorts before '3' (51). cast_rewind at
   * 0x0092, followed by its _10 and _30 forms, follows the same rule.
   */
  public static final int cast_forward_10=0x7f120085;

  public static final int cast_forward_30=0x7f120086;

  public static final int cast_intro_overlay_button_text=0x7f120087;

  public static final int cast_invalid_stream_duration_text=0x7f120088;

  public static final int cast_invalid_stream_position_text=0x7f120089;

  public static final int cast_live_label=0x7f12008a;

  public static final int cast_mute=0x7f12008b;

  public static final int cast_notification_connected_message=0x7f12008c;

  public static final int cast_notification_connecting_message=0x7f12008d;

  public static final int cast_notification_default_channel_name=0x7f12008e;

  public static final int cast_notification_disconnect=0x7f12008f;

  public static final int cast_pause=0x7f120090;

  public static final int cast_play=0x7f120091;

  public static final int cast_rewind=0x7f120092;

  public static final int cast_rewind_10=0x7f120093;

  public static final int cast_rewind_30=0x7f120094;

  public static final int cast_seek_bar=0x7f120095;

  public static final int cast_skip_next=0x7f120096;

  public static final int cast_skip_prev=0x7f120097;

  public static final int cast_stop=0x7f120098;

  public static final int cast_stop_live_stream=0x7f120099;

  public static final int cast_tracks_chooser_dialog_audio=0x7f12009a;

  public static final int cast_tracks_chooser_dialog_cancel=0x7f12009b;

  public static final int cast_tracks_chooser_dialog_closed_captions=0x7f12009c;

  public static final int cast_tracks_chooser_dialog_default_track_name=0x7f12009d;

  public static final int cast_tracks_chooser_dialog_none=0x7f12009e;

  public static final int cast_tracks_chooser_dialog_ok=0x7f12009f;

  public static final int cast_tracks_chooser_dialog_subtitles=0x7f1200a0;

  public static final int cast_unmute=0x7f1200a1;

  public static final int channel_description=0x7f1200a2;

  public static final int character_counter_content_description=0x7f1200a3;

  public static final int character_counter_overflowed_content_description=0x7f1200a4;

  public static final int character_counter_pattern=0x7f1200a5;

  public static final int chip_text=0x7f1200a6;

  public static final int clear_text_end_icon_content_description=0x7f1200a7;

  public static final int close=0x7f1200a8;

  /**
   * close is 0x00a8 and this field is 0x00c2, so the 25 values 0x00a9 to 0x00c1 are held by no
   * field here. The 18 common_ names that start here then run without a break to 0x00d3.
   */
  public static final int common_google_play_services_enable_button=0x7f1200c2;

  public static final int common_google_play_services_enable_text=0x7f1200c3;

  public static final int common_google_play_services_enable_title=0x7f1200c4;

  public static final int common_google_play_services_install_button=0x7f1200c5;

  public static final int common_google_play_services_install_text=0x7f1200c6;

  public static final int common_google_play_services_install_title=0x7f1200c7;

  public static final int common_google_play_services_notification_channel_name=0x7f1200c8;

  public static final int common_google_play_services_notification_ticker=0x7f1200c9;

  public static final int common_google_play_services_unknown_issue=0x7f1200ca;

  public static final int common_google_play_services_unsupported_text=0x7f1200cb;

  public static final int common_google_play_services_update_button=0x7f1200cc;

  public static final int common_google_play_services_update_text=0x7f1200cd;

  public static final int common_google_play_services_update_title=0x7f1200ce;

  public static final int common_google_play_services_updating_text=0x7f1200cf;

  public static final int common_google_play_services_wear_update_text=0x7f1200d0;

  public static final int common_open_on_phone=0x7f1200d1;

  public static final int common_signin_button_text=0x7f1200d2;

  public static final int common_signin_button_text_long=0x7f1200d3;

  public static final int connect_failure=0x7f1200d4;

  public static final int continues=0x7f1200d5;

  public static final int country=0x7f1200d6;

  public static final int coupon=0x7f1200d7;

  public static final int custom=0x7f1200d8;

  public static final int date=0x7f1200d9;

  /**
   * The four deep_sync_loading_tip_ fields take consecutive IDs 0x00da to 0x00dd.
   * default_notification_channel_name follows at 0x00df, so 0x00de is unused, and degree at 0x00e1
   * leaves 0x00e0 unused as well.
   */
  public static final int deep_sync_loading_tip_1=0x7f1200da;

  public static final int deep_sync_loading_tip_2=0x7f1200db;

  public static final int deep_sync_loading_tip_3=0x7f1200dc;

  public static final int deep_sync_loading_tip_4=0x7f1200dd;

  public static final int default_notification_channel_name=0x7f1200df;

  public static final int degree=0x7f1200e1;

  public static final int delete=0x7f1200e2;

  /**
   * delete (0x00e2), delete2 (0x00e3), deleteSuccess (0x00e4) and delete_event_tip (0x00e5) follow
   * character order after the shared "delete": '2' (50), then 'S' (83), then '_' (95). Each is a
   * separate entry.
   */
  public static final int delete2=0x7f1200e3;

  public static final int deleteSuccess=0x7f1200e4;

  public static final int delete_event_tip=0x7f1200e5;

  public static final int deny=0x7f1200e6;

  public static final int device_management=0x7f1200e7;

  /**
   * The five dinpro_ fields (black, bold, light, medium, regular) take 0x00e8 to 0x00ec in
   * alphabetical order, not in order of weight, so the IDs say nothing about how heavy each one
   * is.
   */
  public static final int dinpro_black=0x7f1200e8;

  public static final int dinpro_bold=0x7f1200e9;

  public static final int dinpro_light=0x7f1200ea;

  public static final int dinpro_medium=0x7f1200eb;

  public static final int dinpro_regular=0x7f1200ec;

  public static final int discount=0x7f1200ed;

  public static final int distance=0x7f1200ee;

  public static final int done=0x7f1200ef;

  public static final int download=0x7f1200f0;

  public static final int download_on=0x7f1200f1;

  public static final int downloading=0x7f1200f2;

  /**
   * downloading is 0x00f2 and this field is 0x00f4, so 0x00f3 is unused.
   */
  public static final int dynamic=0x7f1200f4;

  public static final int edit_event=0x7f1200f5;

  public static final int ellipsis=0x7f1200f6;

  public static final int empty=0x7f1200f7;

  public static final int emptyPost=0x7f1200f8;

  public static final int enable=0x7f1200f9;

  public static final int end=0x7f1200fa;

  public static final int enjoying_dragy=0x7f1200fb;

  public static final int error_icon_content_description=0x7f1200fc;

  /**
   * The 17 error_message_ fields fill 0x00fd to 0x010d without a break, sorted by the text after
   * the shared prefix.
   */
  public static final int error_message_authentication_expired=0x7f1200fd;

  public static final int error_message_bad_value=0x7f1200fe;

  public static final int error_message_concurrent_stream_limit=0x7f1200ff;

  public static final int error_message_content_already_playing=0x7f120100;

  public static final int error_message_disconnected=0x7f120101;

  public static final int error_message_end_of_playlist=0x7f120102;

  public static final int error_message_fallback=0x7f120103;

  public static final int error_message_info_cancelled=0x7f120104;

  public static final int error_message_invalid_state=0x7f120105;

  public static final int error_message_io=0x7f120106;

  public static final int error_message_not_available_in_region=0x7f120107;

  public static final int error_message_not_supported=0x7f120108;

  public static final int error_message_parental_control_restricted=0x7f120109;

  public static final int error_message_permission_denied=0x7f12010a;

  public static final int error_message_premium_account_required=0x7f12010b;

  public static final int error_message_setup_required=0x7f12010c;

  public static final int error_message_skip_limit_reached=0x7f12010d;

  public static final int evelation=0x7f12010e;

  public static final int event=0x7f12010f;

  public static final int event_removed=0x7f120110;

  public static final int excel_title=0x7f120111;

  /**
   * The 52 exo_ fields fill 0x0112 to 0x0145 without a break.
   */
  public static final int exo_controls_cc_disabled_description=0x7f120112;

  public static final int exo_controls_cc_enabled_description=0x7f120113;

  public static final int exo_controls_custom_playback_speed=0x7f120114;

  public static final int exo_controls_fastforward_description=0x7f120115;

  public static final int exo_controls_fullscreen_enter_description=0x7f120116;

  public static final int exo_controls_fullscreen_exit_description=0x7f120117;

  public static final int exo_controls_hide=0x7f120118;

  public static final int exo_controls_next_description=0x7f120119;

  public static final int exo_controls_overflow_hide_description=0x7f12011a;

  public static final int exo_controls_overflow_show_description=0x7f12011b;

  public static final int exo_controls_pause_description=0x7f12011c;

  public static final int exo_controls_play_description=0x7f12011d;

  public static final int exo_controls_playback_speed=0x7f12011e;

  public static final int exo_controls_previous_description=0x7f12011f;

  public static final int exo_controls_repeat_all_description=0x7f120120;

  public static final int exo_controls_repeat_off_description=0x7f120121;

  public static final int exo_controls_repeat_one_description=0x7f120122;

  public static final int exo_controls_rewind_description=0x7f120123;

  public static final int exo_controls_seek_bar_description=0x7f120124;

  public static final int exo_controls_settings_description=0x7f120125;

  public static final int exo_controls_show=0x7f120126;

  public static final int exo_controls_shuffle_off_description=0x7f120127;

  public static final int exo_controls_shuffle_on_description=0x7f120128;

  public static final int exo_controls_stop_description=0x7f120129;

  public static final int exo_controls_time_placeholder=0x7f12012a;

  public static final int exo_controls_vr_description=0x7f12012b;

  public static final int exo_download_completed=0x7f12012c;

  public static final int exo_download_description=0x7f12012d;

  public static final int exo_download_downloading=0x7f12012e;

  public static final int exo_download_failed=0x7f12012f;

  public static final int exo_download_notification_channel_name=0x7f120130;

  public static final int exo_download_paused=0x7f120131;

  public static final int exo_download_paused_for_network=0x7f120132;

  public static final int exo_download_paused_for_wifi=0x7f120133;

  public static final int exo_download_removing=0x7f120134;

  public static final int exo_item_list=0x7f120135;

  public static final int exo_track_bitrate=0x7f120136;

  public static final int exo_track_mono=0x7f120137;

  public static final int exo_track_resolution=0x7f120138;

  public static final int exo_track_role_alternate=0x7f120139;

  public static final int exo_track_role_closed_captions=0x7f12013a;

  public static final int exo_track_role_commentary=0x7f12013b;

  public static final int exo_track_role_supplementary=0x7f12013c;

  public static final int exo_track_selection_auto=0x7f12013d;

  public static final int exo_track_selection_none=0x7f12013e;

  public static final int exo_track_selection_title_audio=0x7f12013f;

  public static final int exo_track_stereo=0x7f120140;

  public static final int exo_track_surround=0x7f120141;

  /**
   * exo_track_surround (0x0141) comes first, then exo_track_surround_5_point_1 (0x0142) and
   * exo_track_surround_7_point_1 (0x0143). The shorter name sorts first, and '5' (53) sorts before
   * '7' (55).
   */
  public static final int exo_track_surround_5_point_1=0x7f120142;

  public static final int exo_track_surround_7_point_1=0x7f120143;

  public static final int exo_track_unknown=0x7f120144;

  public static final int exo_track_unknown_name=0x7f120145;

  public static final int expiry=0x7f120146;

  public static final int explore=0x7f120147;

  public static final int explore_exclusive_deals=0x7f120148;

  public static final int exposed_dropdown_menu_content_description=0x7f120149;

  public static final int fab_transformation_scrim_behavior=0x7f12014a;

  public static final int fab_transformation_sheet_behavior=0x7f12014b;

  public static final int facebook=0x7f12014c;

  public static final int fast=0x7f12014d;

  public static final int fastest=0x7f12014e;

  public static final int favorite=0x7f12014f;

  public static final int fcm_fallback_notification_channel_label=0x7f120150;

  public static final int feed_3dmap_entrance=0x7f120151;

  public static final int feed_no_follow_tip=0x7f120152;

  public static final int feed_no_login_tip=0x7f120153;

  public static final int feed_please_select_vehicle=0x7f120154;

  public static final int feed_videoLoadFiled=0x7f120155;

  public static final int fieldEmpty=0x7f120156;

  public static final int files=0x7f120157;

  public static final int finish=0x7f120158;

  public static final int firmwareUpdating=0x7f120159;

  public static final int fixed=0x7f12015a;

  public static final int follow=0x7f12015b;

  public static final int followCoupon=0x7f12015c;

  public static final int follow_social_account=0x7f12015d;

  public static final int followers=0x7f12015e;

  public static final int following=0x7f12015f;

  public static final int freeShipping=0x7f120160;

  public static final int gPlot=0x7f120161;

  public static final int garage=0x7f120162;

  /**
   * garage is 0x0162 and this field is 0x0164, so 0x0163 is unused. generic_best at 0x0165 is then
   * followed directly by generic_best_time at 0x0166.
   */
  public static final int gear=0x7f120164;

  public static final int generic_best=0x7f120165;

  public static final int generic_best_time=0x7f120166;

  public static final int generic_history=0x7f120167;

  public static final int generic_lap=0x7f120168;

  public static final int generic_lap_menu=0x7f120169;

  public static final int generic_lap_run=0x7f12016a;

  public static final int generic_last=0x7f12016b;

  public static final int generic_length=0x7f12016c;

  /**
   * generic_length (0x016c) and this field (0x016d) are two entries, and only the trailing digit
   * tells them apart. References must name the exact field they mean.
   */
  public static final int generic_length2=0x7f12016d;

  public static final int generic_obd_voltage=0x7f12016e;

  public static final int generic_other=0x7f12016f;

  public static final int generic_people=0x7f120170;

  public static final int generic_person=0x7f120171;

  public static final int generic_rank=0x7f120172;

  public static final int generic_recordings=0x7f120173;

  public static final int generic_session=0x7f120174;

  public static final int generic_sessions=0x7f120175;

  public static final int generic_time=0x7f120176;

  public static final int generic_user=0x7f120177;

  public static final int generic_users=0x7f120178;

  public static final int generic_v=0x7f120179;

  public static final int go=0x7f12017a;

  /**
   * go is 0x017a and this field is 0x017b. After the shared "go", 'T' (84) sorts before 'o' (111),
   * which is why it comes ahead of google_play (0x017f). 0x017c to 0x017e and 0x0180 are held by
   * no field here.
   */
  public static final int goToLogin=0x7f12017b;

  public static final int google_play=0x7f12017f;

  /**
   * The 12 gopro_ fields fill 0x0181 to 0x018c without a break.
   */
  public static final int gopro_action=0x7f120181;

  public static final int gopro_automatic_recording=0x7f120182;

  public static final int gopro_fps=0x7f120183;

  public static final int gopro_history=0x7f120184;

  public static final int gopro_mph=0x7f120185;

  public static final int gopro_new_device=0x7f120186;

  public static final int gopro_pause_recording=0x7f120187;

  public static final int gopro_pause_recording_tip=0x7f120188;

  public static final int gopro_remaining_capacity=0x7f120189;

  public static final int gopro_resolution=0x7f12018a;

  public static final int gopro_search_subtitle=0x7f12018b;

  public static final int gopro_search_title=0x7f12018c;

  public static final int grant=0x7f12018d;

  public static final int guest=0x7f12018e;

  public static final int guide_dragy_content_1=0x7f12018f;

  public static final int guide_dragy_content_2=0x7f120190;

  public static final int guide_got_it=0x7f120191;

  public static final int guide_obd_content_1=0x7f120192;

  public static final int guide_obd_content_2=0x7f120193;

  public static final int guide_obd_content_3=0x7f120194;

  public static final int guide_obd_content_4=0x7f120195;

  public static final int hello_blank_fragment=0x7f120196;

  public static final int helvetica=0x7f120197;

  /**
   * helvetica is 0x0197 and this field is 0x019a, so 0x0198 and 0x0199 are unused. helvetica_lt
   * (0x019b) and helvetica_md (0x019c) follow directly.
   */
  public static final int helvetica_bold=0x7f12019a;

  public static final int helvetica_lt=0x7f12019b;

  public static final int helvetica_md=0x7f12019c;

  public static final int hide_bottom_view_on_scroll_behavior=0x7f12019d;

  public static final int history=0x7f12019e;

  public static final int home_feed=0x7f12019f;

  public static final int home_import_success=0x7f1201a0;

  public static final int home_me=0x7f1201a1;

  public static final int home_shop=0x7f1201a2;

  public static final int hot_brands=0x7f1201a3;

  public static final int ic_media_route_learn_more_accessibility=0x7f1201a4;

  public static final int icon_content_description=0x7f1201a5;

  public static final int ijkplayer_dummy=0x7f1201a6;

  public static final int images=0x7f1201a7;

  public static final int impact_regular=0x7f1201a8;

  /**
   * impact_regular is 0x01a8 and this field is 0x01ac, then isChina is 0x01b0, so 0x01a9 to 0x01ab
   * and 0x01ad to 0x01af, three values each, belong to no field here.
   */
  public static final int instagram=0x7f1201ac;

  public static final int isChina=0x7f1201b0;

  public static final int item_view_role_description=0x7f1201b1;

  /**
   * The four jg_channel_name_p_ fields take 0x01b2 to 0x01b5 in the alphabetical order default,
   * high, low, min, which is not a ranking. The IDs must not be compared to decide which level is
   * higher.
   */
  public static final int jg_channel_name_p_default=0x7f1201b2;

  public static final int jg_channel_name_p_high=0x7f1201b3;

  public static final int jg_channel_name_p_low=0x7f1201b4;

  public static final int jg_channel_name_p_min=0x7f1201b5;

  public static final int jump_ad=0x7f1201b6;

  public static final int kart=0x7f1201b7;

  public static final int kernel_bold=0x7f1201b8;

  public static final int kernel_light=0x7f1201b9;

  public static final int kernel_regular=0x7f1201ba;

  public static final int kernel_semi_bold=0x7f1201bb;

  public static final int kernel_thin=0x7f1201bc;

  public static final int lap=0x7f1201bd;

  public static final int last=0x7f1201be;

  public static final int latAcceleration=0x7f1201bf;

  public static final int leaderboard=0x7f1201c0;

  public static final int leanAngle=0x7f1201c1;

  public static final int length=0x7f1201c2;

  /**
   * length is 0x01c2 and this field is 0x01c4, leaving 0x01c3 unused. From here the 67 lite_
   * fields run without a break to lite_yes at 0x0206.
   */
  public static final int lite_action=0x7f1201c4;

  public static final int lite_altitude=0x7f1201c5;

  public static final int lite_beidou=0x7f1201c6;

  public static final int lite_cancel=0x7f1201c7;

  public static final int lite_clear_all=0x7f1201c8;

  public static final int lite_clear_all_tip=0x7f1201c9;

  public static final int lite_connect=0x7f1201ca;

  public static final int lite_connect_devices=0x7f1201cb;

  public static final int lite_connected=0x7f1201cc;

  public static final int lite_connecting=0x7f1201cd;

  public static final int lite_current=0x7f1201ce;

  public static final int lite_delete=0x7f1201cf;

  public static final int lite_disconnect=0x7f1201d0;

  public static final int lite_downloaded=0x7f1201d1;

  public static final int lite_error=0x7f1201d2;

  public static final int lite_galileo=0x7f1201d3;

  public static final int lite_glonass=0x7f1201d4;

  public static final int lite_gnss=0x7f1201d5;

  public static final int lite_got_it=0x7f1201d6;

  public static final int lite_gps=0x7f1201d7;

  public static final int lite_guide_subtitle=0x7f1201d8;

  public static final int lite_guide_title=0x7f1201d9;

  /**
   * lite_hz_10, lite_hz_20 and lite_hz_25 take 0x01da to 0x01dc. Their text order matches numeric
   * order only because each suffix has exactly two digits.
   */
  public static final int lite_hz_10=0x7f1201da;

  public static final int lite_hz_20=0x7f1201db;

  public static final int lite_hz_25=0x7f1201dc;

  public static final int lite_kmh=0x7f1201dd;

  public static final int lite_kph_m=0x7f1201de;

  public static final int lite_led_light=0x7f1201df;

  public static final int lite_lite_app_name=0x7f1201e0;

  public static final int lite_low_satellite=0x7f1201e1;

  public static final int lite_max_speed=0x7f1201e2;

  public static final int lite_maximum=0x7f1201e3;

  public static final int lite_mile_h=0x7f1201e4;

  public static final int lite_mph=0x7f1201e5;

  public static final int lite_mph_ft=0x7f1201e6;

  public static final int lite_no=0x7f1201e7;

  public static final int lite_not_screen_off=0x7f1201e8;

  public static final int lite_ok=0x7f1201e9;

  public static final int lite_oled_light=0x7f1201ea;

  public static final int lite_please_waiting=0x7f1201eb;

  public static final int lite_ready=0x7f1201ec;

  public static final int lite_reboot=0x7f1201ed;

  public static final int lite_reboot_tip=0x7f1201ee;

  public static final int lite_record=0x7f1201ef;

  public static final int lite_recording=0x7f1201f0;

  public static final int lite_reset=0x7f1201f1;

  public static final int lite_reset_settings=0x7f1201f2;

  public static final int lite_reset_settings_tip=0x7f1201f3;

  public static final int lite_saved=0x7f1201f4;

  public static final int lite_screen_off_setting=0x7f1201f5;

  public static final int lite_speed=0x7f1201f6;

  public static final int lite_speed_height=0x7f1201f7;

  public static final int lite_stop_record=0x7f1201f8;

  public static final int lite_storage=0x7f1201f9;

  public static final int lite_storage_uppercase=0x7f1201fa;

  public static final int lite_time_1m=0x7f1201fb;

  public static final int lite_time_2m=0x7f1201fc;

  /**
   * lite_time_30s (0x01fd) sits between lite_time_2m (0x01fc) and lite_time_3m (0x01fe). "30s"
   * sorts before "3m" because '0' (48) comes before 'm' (109), so the ID order of the lite_time_
   * fields does not follow duration. lite_time_sec sorts last at 0x0201.
   */
  public static final int lite_time_30s=0x7f1201fd;

  public static final int lite_time_3m=0x7f1201fe;

  public static final int lite_time_4m=0x7f1201ff;

  public static final int lite_time_5m=0x7f120200;

  public static final int lite_time_sec=0x7f120201;

  public static final int lite_uart=0x7f120202;

  public static final int lite_uart_protocol=0x7f120203;

  public static final int lite_unit=0x7f120204;

  public static final int lite_uploaded_files=0x7f120205;

  public static final int lite_yes=0x7f120206;

  public static final int load_fail=0x7f120207;

  public static final int load_succeed=0x7f120208;

  public static final int loading=0x7f120209;

  public static final int locations=0x7f12020a;

  public static final int locus_location_resolution_message=0x7f12020b;

  public static final int locus_location_resolution_title=0x7f12020c;

  public static final int locus_permission_blocked_message=0x7f12020d;

  public static final int locus_permission_blocked_title=0x7f12020e;

  public static final int locus_rationale_message=0x7f12020f;

  public static final int locus_rationale_title=0x7f120210;

  public static final int logIn=0x7f120211;

  public static final int logOut=0x7f120212;

  public static final int login=0x7f120213;

  /**
   * login is 0x0213 and this field is 0x024d, so the 57 values 0x0214 to 0x024c belong to no field
   * of this class, the longest skip before the star_ names.
   */
  public static final int makes=0x7f12024d;

  public static final int map_id=0x7f12024e;

  /**
   * The 20 material_ fields fill 0x024f to 0x0262 without a break.
   */
  public static final int material_clock_display_divider=0x7f12024f;

  public static final int material_clock_toggle_content_description=0x7f120250;

  public static final int material_hour_selection=0x7f120251;

  public static final int material_hour_suffix=0x7f120252;

  public static final int material_minute_selection=0x7f120253;

  public static final int material_minute_suffix=0x7f120254;

  public static final int material_motion_easing_accelerated=0x7f120255;

  public static final int material_motion_easing_decelerated=0x7f120256;

  public static final int material_motion_easing_emphasized=0x7f120257;

  public static final int material_motion_easing_linear=0x7f120258;

  public static final int material_motion_easing_standard=0x7f120259;

  public static final int material_slider_range_end=0x7f12025a;

  public static final int material_slider_range_start=0x7f12025b;

  public static final int material_timepicker_am=0x7f12025c;

  public static final int material_timepicker_clock_mode_description=0x7f12025d;

  public static final int material_timepicker_hour=0x7f12025e;

  public static final int material_timepicker_minute=0x7f12025f;

  public static final int material_timepicker_pm=0x7f120260;

  public static final int material_timepicker_select_time=0x7f120261;

  public static final int material_timepicker_text_input_mode_description=0x7f120262;

  public static final int max=0x7f120263;

  /**
   * max (0x0263) and maximun (0x0264) are separate fields, and so are min (0x0270) and minimun
   * (0x0271). Each name must be referenced exactly as declared.
   */
  public static final int maximun=0x7f120264;

  public static final int media3_controls_pause_description=0x7f120265;

  public static final int media3_controls_play_description=0x7f120266;

  public static final int media3_controls_seek_back_description=0x7f120267;

  public static final int media3_controls_seek_forward_description=0x7f120268;

  public static final int media3_controls_seek_to_next_description=0x7f120269;

  public static final int media3_controls_seek_to_previous_description=0x7f12026a;

  public static final int media_notification_channel_name=0x7f12026b;

  public static final int media_route_button_connected=0x7f12026c;

  public static final int media_route_button_connecting=0x7f12026d;

  public static final int media_route_button_disconnected=0x7f12026e;

  public static final int mileage=0x7f12026f;

  public static final int min=0x7f120270;

  public static final int minimun=0x7f120271;

  /**
   * minimun is 0x0271 and this field is 0x0278, leaving the six values 0x0272 to 0x0277 unused.
   * modify_event at 0x0279 is followed by more at 0x027f, which leaves five more unused.
   */
  public static final int model=0x7f120278;

  public static final int modify_event=0x7f120279;

  public static final int more=0x7f12027f;

  /**
   * The 38 mr_ fields fill 0x0280 to 0x02a5 without a break.
   */
  public static final int mr_button_content_description=0x7f120280;

  public static final int mr_cast_button_connected=0x7f120281;

  public static final int mr_cast_button_connecting=0x7f120282;

  public static final int mr_cast_button_disconnected=0x7f120283;

  public static final int mr_cast_dialog_title_view_placeholder=0x7f120284;

  public static final int mr_chooser_looking_for_devices=0x7f120285;

  public static final int mr_chooser_searching=0x7f120286;

  public static final int mr_chooser_title=0x7f120287;

  public static final int mr_chooser_wifi_learn_more=0x7f120288;

  public static final int mr_chooser_wifi_warning_description_car=0x7f120289;

  public static final int mr_chooser_wifi_warning_description_phone=0x7f12028a;

  public static final int mr_chooser_wifi_warning_description_tablet=0x7f12028b;

  public static final int mr_chooser_wifi_warning_description_tv=0x7f12028c;

  public static final int mr_chooser_wifi_warning_description_unknown=0x7f12028d;

  public static final int mr_chooser_wifi_warning_description_watch=0x7f12028e;

  public static final int mr_chooser_zero_routes_found_title=0x7f12028f;

  public static final int mr_controller_album_art=0x7f120290;

  public static final int mr_controller_casting_screen=0x7f120291;

  public static final int mr_controller_close_description=0x7f120292;

  public static final int mr_controller_collapse_group=0x7f120293;

  public static final int mr_controller_disconnect=0x7f120294;

  public static final int mr_controller_expand_group=0x7f120295;

  public static final int mr_controller_no_info_available=0x7f120296;

  public static final int mr_controller_no_media_selected=0x7f120297;

  public static final int mr_controller_pause=0x7f120298;

  public static final int mr_controller_play=0x7f120299;

  public static final int mr_controller_stop=0x7f12029a;

  public static final int mr_controller_stop_casting=0x7f12029b;

  public static final int mr_controller_volume_slider=0x7f12029c;

  public static final int mr_dialog_default_group_name=0x7f12029d;

  public static final int mr_dialog_groupable_header=0x7f12029e;

  public static final int mr_dialog_transferable_header=0x7f12029f;

  public static final int mr_route_name_bluetooth=0x7f1202a0;

  public static final int mr_route_name_speaker=0x7f1202a1;

  public static final int mr_route_name_tv=0x7f1202a2;

  public static final int mr_route_name_unknown=0x7f1202a3;

  public static final int mr_system_route_name=0x7f1202a4;

  public static final int mr_user_route_category_name=0x7f1202a5;

  public static final int msg_description=0x7f1202a6;

  /**
   * The 35 mtrl_ fields fill 0x02a7 to 0x02c9 without a break, leaving 0x02a6 to msg_description
   * just before them.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f1202a7;

  public static final int mtrl_chip_close_icon_content_description=0x7f1202a8;

  public static final int mtrl_exceed_max_badge_number_content_description=0x7f1202a9;

  public static final int mtrl_exceed_max_badge_number_suffix=0x7f1202aa;

  public static final int mtrl_picker_a11y_next_month=0x7f1202ab;

  public static final int mtrl_picker_a11y_prev_month=0x7f1202ac;

  public static final int mtrl_picker_announce_current_selection=0x7f1202ad;

  public static final int mtrl_picker_cancel=0x7f1202ae;

  public static final int mtrl_picker_confirm=0x7f1202af;

  public static final int mtrl_picker_date_header_selected=0x7f1202b0;

  public static final int mtrl_picker_date_header_title=0x7f1202b1;

  public static final int mtrl_picker_date_header_unselected=0x7f1202b2;

  public static final int mtrl_picker_day_of_week_column_header=0x7f1202b3;

  public static final int mtrl_picker_invalid_format=0x7f1202b4;

  public static final int mtrl_picker_invalid_format_example=0x7f1202b5;

  public static final int mtrl_picker_invalid_format_use=0x7f1202b6;

  public static final int mtrl_picker_invalid_range=0x7f1202b7;

  public static final int mtrl_picker_navigate_to_year_description=0x7f1202b8;

  public static final int mtrl_picker_out_of_range=0x7f1202b9;

  public static final int mtrl_picker_range_header_only_end_selected=0x7f1202ba;

  public static final int mtrl_picker_range_header_only_start_selected=0x7f1202bb;

  public static final int mtrl_picker_range_header_selected=0x7f1202bc;

  public static final int mtrl_picker_range_header_title=0x7f1202bd;

  public static final int mtrl_picker_range_header_unselected=0x7f1202be;

  public static final int mtrl_picker_save=0x7f1202bf;

  public static final int mtrl_picker_text_input_date_hint=0x7f1202c0;

  public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1202c1;

  public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1202c2;

  public static final int mtrl_picker_text_input_day_abbr=0x7f1202c3;

  public static final int mtrl_picker_text_input_month_abbr=0x7f1202c4;

  public static final int mtrl_picker_text_input_year_abbr=0x7f1202c5;

  public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1202c6;

  public static final int mtrl_picker_toggle_to_day_selection=0x7f1202c7;

  public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1202c8;

  public static final int mtrl_picker_toggle_to_year_selection=0x7f1202c9;

  public static final int name=0x7f1202ca;

  /**
   * name is 0x02ca and this field is 0x02cc, so 0x02cb is unused.
   */
  public static final int nearby_tracks=0x7f1202cc;

  public static final int next=0x7f1202cd;

  public static final int no=0x7f1202ce;

  /**
   * After the shared "no", the order no (0x02ce), no2 (0x02cf), noCoupons (0x02d0), noOrderYet
   * (0x02d1), no_camera_exists (0x02d2) follows '2' (50), then 'C' (67) and 'O' (79), then '_'
   * (95).
   */
  public static final int no2=0x7f1202cf;

  public static final int noCoupons=0x7f1202d0;

  public static final int noOrderYet=0x7f1202d1;

  public static final int no_camera_exists=0x7f1202d2;

  public static final int no_files_found=0x7f1202d3;

  public static final int no_net=0x7f1202d4;

  public static final int no_url=0x7f1202d5;

  public static final int not_now=0x7f1202d6;

  /**
   * not_now (0x02d6) sorts before this field because '_' (95) comes before 'i' (105). 0x02d7 lies
   * between them and is unused.
   */
  public static final int notice=0x7f1202d8;

  public static final int notification_app_name=0x7f1202d9;

  /**
   * The 139 obd_ fields fill 0x02da to 0x0364 without a break, the longest unbroken prefixed run
   * in the class.
   */
  public static final int obd_add_equipment=0x7f1202da;

  public static final int obd_add_new_device=0x7f1202db;

  public static final int obd_add_new_device_tip=0x7f1202dc;

  public static final int obd_add_new_obd=0x7f1202dd;

  public static final int obd_add_pid=0x7f1202de;

  public static final int obd_audi=0x7f1202df;

  public static final int obd_audi_tt_8j=0x7f1202e0;

  public static final int obd_bmw=0x7f1202e1;

  public static final int obd_bmw_custom_pids=0x7f1202e2;

  public static final int obd_bmw_ef=0x7f1202e3;

  public static final int obd_bmw_g=0x7f1202e4;

  public static final int obd_bring_devic=0x7f1202e5;

  public static final int obd_canbus_mode=0x7f1202e6;

  public static final int obd_cancel=0x7f1202e7;

  /**
   * obd_cancel (0x02e7) and this field (0x02e8) differ only by the trailing capital, and each is
   * its own entry.
   */
  public static final int obd_cancelL=0x7f1202e8;

  public static final int obd_check_again=0x7f1202e9;

  public static final int obd_connect=0x7f1202ea;

  public static final int obd_connect_device=0x7f1202eb;

  public static final int obd_connect_issue=0x7f1202ec;

  public static final int obd_connect_retry=0x7f1202ed;

  public static final int obd_connect_to=0x7f1202ee;

  public static final int obd_connect_to_dragy=0x7f1202ef;

  public static final int obd_connect_waiting=0x7f1202f0;

  public static final int obd_connect_waiting_data1=0x7f1202f1;

  public static final int obd_connect_waiting_data2=0x7f1202f2;

  public static final int obd_connected=0x7f1202f3;

  public static final int obd_connecting=0x7f1202f4;

  public static final int obd_connecting_dragy=0x7f1202f5;

  public static final int obd_connection_fail=0x7f1202f6;

  public static final int obd_connection_failed=0x7f1202f7;

  public static final int obd_connection_failed_msg=0x7f1202f8;

  public static final int obd_connection_success=0x7f1202f9;

  public static final int obd_danger_tip=0x7f1202fa;

  public static final int obd_danger_tip_content=0x7f1202fb;

  public static final int obd_device=0x7f1202fc;

  public static final int obd_disconnect=0x7f1202fd;

  public static final int obd_downloading=0x7f1202fe;

  /**
   * obd_drg69 (0x02ff) and obd_drg70 (0x0300) come before obd_drglite, obd_drgpro and obd_drgus,
   * because digits (48 to 57) sort before lowercase letters.
   */
  public static final int obd_drg69=0x7f1202ff;

  public static final int obd_drg70=0x7f120300;

  public static final int obd_drglite=0x7f120301;

  public static final int obd_drgpro=0x7f120302;

  public static final int obd_drgus=0x7f120303;

  public static final int obd_ducati=0x7f120304;

  public static final int obd_ducati_panigale_v4=0x7f120305;

  public static final int obd_empty=0x7f120306;

  public static final int obd_error_canbus_connect=0x7f120307;

  public static final int obd_error_setting_double_pid=0x7f120308;

  public static final int obd_exceed10=0x7f120309;

  public static final int obd_exceed30=0x7f12030a;

  public static final int obd_fast_mode_desc=0x7f12030b;

  public static final int obd_ferrari=0x7f12030c;

  public static final int obd_ferrari_sf90=0x7f12030d;

  public static final int obd_field_length=0x7f12030e;

  public static final int obd_gauge=0x7f12030f;

  public static final int obd_generic_current_software=0x7f120310;

  public static final int obd_generic_software=0x7f120311;

  public static final int obd_go_to_setting=0x7f120312;

  public static final int obd_go_to_test=0x7f120313;

  public static final int obd_gps_devices=0x7f120314;

  public static final int obd_honda=0x7f120315;

  public static final int obd_honda_s2000=0x7f120316;

  public static final int obd_hyundai=0x7f120317;

  public static final int obd_hyundai_elantra=0x7f120318;

  public static final int obd_hyundai_ioniq=0x7f120319;

  public static final int obd_linked=0x7f12031a;

  public static final int obd_linked_garage=0x7f12031b;

  public static final int obd_lowSatellites=0x7f12031c;

  public static final int obd_mazda=0x7f12031d;

  public static final int obd_mazda_mx5=0x7f12031e;

  public static final int obd_mazda_mx5_nc=0x7f12031f;

  public static final int obd_mercedes=0x7f120320;

  public static final int obd_mercedes_amg_gt=0x7f120321;

  public static final int obd_mode_desc=0x7f120322;

  public static final int obd_mode_selection=0x7f120323;

  public static final int obd_modify_name=0x7f120324;

  public static final int obd_new_software=0x7f120325;

  public static final int obd_nissan=0x7f120326;

  public static final int obd_nissan_370z=0x7f120327;

  public static final int obd_nissan_gtr35=0x7f120328;

  public static final int obd_no=0x7f120329;

  public static final int obd_no_devices=0x7f12032a;

  public static final int obd_no_devices_found=0x7f12032b;

  public static final int obd_no_obd_found=0x7f12032c;

  public static final int obd_no_please_wait=0x7f12032d;

  public static final int obd_no_search_again=0x7f12032e;

  public static final int obd_no_signal=0x7f12032f;

  public static final int obd_obd=0x7f120330;

  public static final int obd_obd_connectioned=0x7f120331;

  public static final int obd_obd_connectioning=0x7f120332;

  public static final int obd_obd_connections=0x7f120333;

  public static final int obd_obd_engine=0x7f120334;

  public static final int obd_obd_ii=0x7f120335;

  public static final int obd_obd_live_data=0x7f120336;

  /**
   * The obd_obd_s fields run s1, s3, s8, s9, sa, sn over 0x0337 to 0x033c. Digits sort before
   * letters, so the two letter suffixes come last.
   */
  public static final int obd_obd_s1=0x7f120337;

  public static final int obd_obd_s3=0x7f120338;

  public static final int obd_obd_s8=0x7f120339;

  public static final int obd_obd_s9=0x7f12033a;

  public static final int obd_obd_sa=0x7f12033b;

  public static final int obd_obd_sn=0x7f12033c;

  public static final int obd_off=0x7f12033d;

  public static final int obd_other_protocol_tips=0x7f12033e;

  public static final int obd_please_enter=0x7f12033f;

  public static final int obd_please_select_content=0x7f120340;

  public static final int obd_please_test_content=0x7f120341;

  public static final int obd_porsche=0x7f120342;

  public static final int obd_porsche_718=0x7f120343;

  public static final int obd_porsche_911=0x7f120344;

  public static final int obd_porsche_992=0x7f120345;

  public static final int obd_porsche_992_gt3=0x7f120346;

  public static final int obd_porsche_custom_pids=0x7f120347;

  public static final int obd_retry=0x7f120348;

  public static final int obd_select_car=0x7f120349;

  public static final int obd_set_double_pid_fail=0x7f12034a;

  public static final int obd_setting=0x7f12034b;

  public static final int obd_software_upgrade=0x7f12034c;

  public static final int obd_software_upgrade_title=0x7f12034d;

  public static final int obd_standard_mode_desc=0x7f12034e;

  public static final int obd_stay=0x7f12034f;

  public static final int obd_test=0x7f120350;

  public static final int obd_test_car_valid_tip=0x7f120351;

  public static final int obd_testing=0x7f120352;

  public static final int obd_tip_obd_update=0x7f120353;

  public static final int obd_toyota=0x7f120354;

  public static final int obd_toyota_gr86=0x7f120355;

  public static final int obd_toyota_gr86_subaru=0x7f120356;

  public static final int obd_toyota_gr86_zn6=0x7f120357;

  public static final int obd_toyota_gr_yaris=0x7f120358;

  public static final int obd_try_again=0x7f120359;

  public static final int obd_ultra_fast_mode=0x7f12035a;

  public static final int obd_ultra_fast_mode_desc=0x7f12035b;

  public static final int obd_up_to_date=0x7f12035c;

  public static final int obd_update_complete=0x7f12035d;

  public static final int obd_updating=0x7f12035e;

  public static final int obd_upgrade_content=0x7f12035f;

  public static final int obd_upgrade_now=0x7f120360;

  public static final int obd_vesrion_up=0x7f120361;

  public static final int obd_view_details=0x7f120362;

  public static final int obd_volkswagen=0x7f120363;

  public static final int obd_volkswagen_golf_mk8=0x7f120364;

  public static final int official=0x7f120365;

  public static final int ok=0x7f120366;

  public static final int open_settings=0x7f120367;

  public static final int order=0x7f120368;

  public static final int order_confirmation=0x7f120369;

  public static final int packUp=0x7f12036a;

  public static final int paramEmpty=0x7f12036b;

  public static final int password_toggle_content_description=0x7f12036c;

  public static final int path_password_eye=0x7f12036d;

  public static final int path_password_eye_mask_strike_through=0x7f12036e;

  public static final int path_password_eye_mask_visible=0x7f12036f;

  public static final int path_password_strike_through=0x7f120370;

  public static final int pay_now=0x7f120371;

  public static final int pdf_title=0x7f120372;

  public static final int permission_filepicker_rationale=0x7f120373;

  public static final int photo=0x7f120374;

  public static final int pleaseDoNotExit=0x7f120375;

  public static final int pleaseEnter=0x7f120376;

  public static final int post=0x7f120377;

  public static final int ppt_title=0x7f120378;

  public static final int preview=0x7f120379;

  public static final int profile=0x7f12037a;

  /**
   * profile is 0x037a, and the 71 profile_ fields follow without a break from 0x037b to 0x03c1.
   * Within them, profile_dragy_motorsports (0x038f) sorts before profile_dragymotorsports (0x0390)
   * because '_' (95) comes before 'm' (109).
   */
  public static final int profile_about_app=0x7f12037b;

  public static final int profile_account=0x7f12037c;

  public static final int profile_addCar=0x7f12037d;

  public static final int profile_amap=0x7f12037e;

  public static final int profile_back_to_home=0x7f12037f;

  public static final int profile_brands=0x7f120380;

  public static final int profile_change_password=0x7f120381;

  public static final int profile_choose_export_format=0x7f120382;

  public static final int profile_city=0x7f120383;

  public static final int profile_confirm_delete=0x7f120384;

  public static final int profile_coordinate=0x7f120385;

  public static final int profile_delete_account=0x7f120386;

  public static final int profile_delete_account_confirm_subtitle=0x7f120387;

  public static final int profile_delete_account_confirm_title=0x7f120388;

  public static final int profile_delete_account_subtitle=0x7f120389;

  public static final int profile_delete_account_tips=0x7f12038a;

  public static final int profile_delete_account_title=0x7f12038b;

  public static final int profile_device_management=0x7f12038c;

  public static final int profile_disclaimer=0x7f12038d;

  public static final int profile_displacement=0x7f12038e;

  public static final int profile_dragy_motorsports=0x7f12038f;

  public static final int profile_dragymotorsports=0x7f120390;

  public static final int profile_dravetrain=0x7f120391;

  public static final int profile_export_data_dlap=0x7f120392;

  public static final int profile_export_data_vbo=0x7f120393;

  public static final int profile_export_data_video_dlap=0x7f120394;

  public static final int profile_export_file=0x7f120395;

  public static final int profile_export_obd_data=0x7f120396;

  public static final int profile_export_obd_log=0x7f120397;

  public static final int profile_export_tip_1=0x7f120398;

  public static final int profile_export_tip_2=0x7f120399;

  public static final int profile_feedback=0x7f12039a;

  public static final int profile_file_not_exists_tip=0x7f12039b;

  public static final int profile_follow=0x7f12039c;

  public static final int profile_follow_our_official=0x7f12039d;

  public static final int profile_fwd=0x7f12039e;

  public static final int profile_head=0x7f12039f;

  public static final int profile_hint_issue=0x7f1203a0;

  public static final int profile_import_dlap_file=0x7f1203a1;

  public static final int profile_import_fail_tip=0x7f1203a2;

  public static final int profile_import_file=0x7f1203a3;

  public static final int profile_import_success=0x7f1203a4;

  public static final int profile_import_vbo_file=0x7f1203a5;

  public static final int profile_join_dragy_lap=0x7f1203a6;

  public static final int profile_join_facebook=0x7f1203a7;

  public static final int profile_make=0x7f1203a8;

  public static final int profile_message=0x7f1203a9;

  public static final int profile_models=0x7f1203aa;

  public static final int profile_mods=0x7f1203ab;

  public static final int profile_name=0x7f1203ac;

  public static final int profile_official_website=0x7f1203ad;

  public static final int profile_other=0x7f1203ae;

  public static final int profile_preservation=0x7f1203af;

  public static final int profile_rwd=0x7f1203b0;

  public static final int profile_selectAVehicle=0x7f1203b1;

  public static final int profile_selectDravetrain=0x7f1203b2;

  public static final int profile_setting_show_all_score=0x7f1203b3;

  public static final int profile_setting_show_all_score_not=0x7f1203b4;

  public static final int profile_share_db=0x7f1203b5;

  public static final int profile_share_obd_log=0x7f1203b6;

  public static final int profile_share_obd_setting=0x7f1203b7;

  public static final int profile_social_media=0x7f1203b8;

  public static final int profile_social_scan_qr=0x7f1203b9;

  public static final int profile_social_scan_wechat=0x7f1203ba;

  public static final int profile_social_wechat_id=0x7f1203bb;

  public static final int profile_text_copy=0x7f1203bc;

  public static final int profile_twd=0x7f1203bd;

  public static final int profile_upload_your_history=0x7f1203be;

  public static final int profile_vehicle_info=0x7f1203bf;

  public static final int profile_www_godragy=0x7f1203c0;

  public static final int profile_year=0x7f1203c1;

  /**
   * profile_year is 0x03c1 and this field is 0x03c3, leaving 0x03c2 unused. The 76 ps_ fields then
   * run without a break to ps_webp_tag at 0x040e.
   */
  public static final int ps_all_audio=0x7f1203c3;

  public static final int ps_audio=0x7f1203c4;

  public static final int ps_audio_empty=0x7f1203c5;

  public static final int ps_audio_error=0x7f1203c6;

  public static final int ps_camera=0x7f1203c7;

  public static final int ps_camera_roll=0x7f1203c8;

  public static final int ps_camera_roll_num=0x7f1203c9;

  public static final int ps_cancel=0x7f1203ca;

  public static final int ps_choose_limit_seconds=0x7f1203cb;

  public static final int ps_choose_max_seconds=0x7f1203cc;

  public static final int ps_choose_min_seconds=0x7f1203cd;

  public static final int ps_completed=0x7f1203ce;

  public static final int ps_confirm=0x7f1203cf;

  public static final int ps_current_month=0x7f1203d0;

  public static final int ps_current_week=0x7f1203d1;

  public static final int ps_data_exception=0x7f1203d2;

  public static final int ps_data_null=0x7f1203d3;

  public static final int ps_default_original_image=0x7f1203d4;

  public static final int ps_done=0x7f1203d5;

  public static final int ps_done_front_num=0x7f1203d6;

  public static final int ps_editor=0x7f1203d7;

  public static final int ps_empty=0x7f1203d8;

  public static final int ps_empty_audio_title=0x7f1203d9;

  public static final int ps_empty_title=0x7f1203da;

  public static final int ps_error=0x7f1203db;

  public static final int ps_gif_tag=0x7f1203dc;

  public static final int ps_go_setting=0x7f1203dd;

  public static final int ps_jurisdiction=0x7f1203de;

  public static final int ps_know=0x7f1203df;

  public static final int ps_long_chart=0x7f1203e0;

  public static final int ps_message_audio_max_num=0x7f1203e1;

  public static final int ps_message_max_num=0x7f1203e2;

  public static final int ps_message_video_max_num=0x7f1203e3;

  public static final int ps_min_audio_num=0x7f1203e4;

  public static final int ps_min_img_num=0x7f1203e5;

  public static final int ps_min_video_num=0x7f1203e6;

  public static final int ps_not_crop_data=0x7f1203e7;

  public static final int ps_original_image=0x7f1203e8;

  public static final int ps_pause_audio=0x7f1203e9;

  public static final int ps_photograph=0x7f1203ea;

  public static final int ps_play_audio=0x7f1203eb;

  public static final int ps_please=0x7f1203ec;

  public static final int ps_please_select=0x7f1203ed;

  public static final int ps_preview=0x7f1203ee;

  public static final int ps_preview_image_num=0x7f1203ef;

  public static final int ps_preview_num=0x7f1203f0;

  public static final int ps_prompt=0x7f1203f1;

  public static final int ps_prompt_audio_content=0x7f1203f2;

  public static final int ps_prompt_image_content=0x7f1203f3;

  public static final int ps_prompt_video_content=0x7f1203f4;

  public static final int ps_quit_audio=0x7f1203f5;

  public static final int ps_record_video=0x7f1203f6;

  public static final int ps_rule=0x7f1203f7;

  public static final int ps_save_audio_error=0x7f1203f8;

  public static final int ps_save_image_error=0x7f1203f9;

  public static final int ps_save_success=0x7f1203fa;

  public static final int ps_save_video_error=0x7f1203fb;

  public static final int ps_select=0x7f1203fc;

  public static final int ps_select_audio_max_second=0x7f1203fd;

  public static final int ps_select_audio_min_second=0x7f1203fe;

  public static final int ps_select_max_size=0x7f1203ff;

  public static final int ps_select_min_size=0x7f120400;

  public static final int ps_select_no_support=0x7f120401;

  public static final int ps_select_video_max_second=0x7f120402;

  public static final int ps_select_video_min_second=0x7f120403;

  public static final int ps_send=0x7f120404;

  public static final int ps_send_num=0x7f120405;

  public static final int ps_stop_audio=0x7f120406;

  public static final int ps_take_picture=0x7f120407;

  public static final int ps_tape=0x7f120408;

  public static final int ps_use_camera=0x7f120409;

  public static final int ps_use_sound=0x7f12040a;

  public static final int ps_video_error=0x7f12040b;

  public static final int ps_video_toast=0x7f12040c;

  public static final int ps_warning=0x7f12040d;

  public static final int ps_webp_tag=0x7f12040e;

  public static final int public_regions=0x7f12040f;

  public static final int pull_to_refresh=0x7f120410;

  public static final int pullup_to_load=0x7f120411;

  public static final int quantity=0x7f120412;

  public static final int race=0x7f120413;

  /**
   * race is 0x0413 and this field is 0x0416, so 0x0414 and 0x0415 are unused.
   */
  public static final int rate=0x7f120416;

  public static final int rate_tip=0x7f120417;

  public static final int ready=0x7f120418;

  public static final int recent=0x7f120419;

  public static final int reeji_regular=0x7f12041a;

  public static final int refresh_fail=0x7f12041b;

  public static final int refresh_succeed=0x7f12041c;

  public static final int refreshing=0x7f12041d;

  public static final int release_to_load=0x7f12041e;

  public static final int release_to_refresh=0x7f12041f;

  public static final int remove_item=0x7f120420;

  public static final int roboto_bold=0x7f120421;

  public static final int roboto_light=0x7f120422;

  public static final int roboto_medium=0x7f120423;

  public static final int roboto_regular=0x7f120424;

  public static final int roboto_semi_bold=0x7f120425;

  public static final int route=0x7f120426;

  public static final int save=0x7f120427;

  public static final int saved=0x7f120428;

  public static final int saved2=0x7f120429;

  public static final int saving=0x7f12042a;

  public static final int scanQRCode=0x7f12042b;

  /**
   * The 79 score_ fields fill 0x042c to 0x047a without a break. score_latLng_adjust sorts after
   * score_lat and before score_line because 'L' (76) and '_' both come before 'i'.
   */
  public static final int score_acc_brake=0x7f12042c;

  public static final int score_add_comparison=0x7f12042d;

  public static final int score_add_user_icon_tip=0x7f12042e;

  public static final int score_big=0x7f12042f;

  public static final int score_change_track=0x7f120430;

  public static final int score_changes_lost_tip=0x7f120431;

  public static final int score_comments=0x7f120432;

  public static final int score_data_comparison=0x7f120433;

  public static final int score_data_creating=0x7f120434;

  public static final int score_data_creating_tip=0x7f120435;

  public static final int score_density=0x7f120436;

  public static final int score_edit_name=0x7f120437;

  public static final int score_elevation=0x7f120438;

  public static final int score_error_different_time=0x7f120439;

  public static final int score_error_different_time_dji=0x7f12043a;

  public static final int score_error_failed_to_import=0x7f12043b;

  public static final int score_error_no_action_camera=0x7f12043c;

  public static final int score_error_no_gps=0x7f12043d;

  public static final int score_error_no_gps_dji=0x7f12043e;

  public static final int score_error_no_sensor=0x7f12043f;

  public static final int score_error_no_sensor_dji=0x7f120440;

  public static final int score_error_no_utc=0x7f120441;

  public static final int score_fastest=0x7f120442;

  public static final int score_full_length=0x7f120443;

  public static final int score_full_page=0x7f120444;

  public static final int score_gopro_dji=0x7f120445;

  public static final int score_gopro_video=0x7f120446;

  public static final int score_humidity=0x7f120447;

  public static final int score_import=0x7f120448;

  public static final int score_lap_ava=0x7f120449;

  public static final int score_lap_comparison=0x7f12044a;

  public static final int score_lat=0x7f12044b;

  public static final int score_latLng_adjust=0x7f12044c;

  public static final int score_latLng_adjust_tip=0x7f12044d;

  public static final int score_line=0x7f12044e;

  public static final int score_lon=0x7f12044f;

  public static final int score_model=0x7f120450;

  public static final int score_model_car=0x7f120451;

  public static final int score_model_dims=0x7f120452;

  public static final int score_model_kart=0x7f120453;

  public static final int score_model_motorcycle=0x7f120454;

  public static final int score_model_skateboarding=0x7f120455;

  public static final int score_model_wheelbarrow=0x7f120456;

  public static final int score_new_track_version=0x7f120457;

  public static final int score_no_exist=0x7f120458;

  public static final int score_no_time=0x7f120459;

  public static final int score_note_empty_tip=0x7f12045a;

  public static final int score_note_more_tip=0x7f12045b;

  public static final int score_only_gopro=0x7f12045c;

  public static final int score_please_enter=0x7f12045d;

  public static final int score_please_select_vehicle=0x7f12045e;

  public static final int score_pressure=0x7f12045f;

  public static final int score_raw_video=0x7f120460;

  public static final int score_re_import_video_tip=0x7f120461;

  public static final int score_re_import_video_tip_content=0x7f120462;

  public static final int score_save_change_track=0x7f120463;

  public static final int score_save_or_delete=0x7f120464;

  public static final int score_save_to_albums=0x7f120465;

  public static final int score_saved=0x7f120466;

  public static final int score_score_published_tip=0x7f120467;

  public static final int score_screenshot=0x7f120468;

  public static final int score_select_video=0x7f120469;

  public static final int score_session_upload=0x7f12046a;

  public static final int score_share_to=0x7f12046b;

  public static final int score_share_to_feed=0x7f12046c;

  public static final int score_share_to_leader=0x7f12046d;

  public static final int score_small=0x7f12046e;

  public static final int score_speed_range=0x7f12046f;

  public static final int score_square_card=0x7f120470;

  public static final int score_subsection=0x7f120471;

  public static final int score_temperature=0x7f120472;

  public static final int score_time=0x7f120473;

  public static final int score_track_layout=0x7f120474;

  public static final int score_update_leader=0x7f120475;

  public static final int score_video=0x7f120476;

  public static final int score_vs=0x7f120477;

  public static final int score_write_comment=0x7f120478;

  public static final int score_xAxis=0x7f120479;

  public static final int score_zoom=0x7f12047a;

  public static final int search_menu_title=0x7f12047b;

  public static final int select=0x7f12047c;

  public static final int selectYear=0x7f12047d;

  public static final int select_doc_text=0x7f12047e;

  public static final int select_photo_text=0x7f12047f;

  /**
   * select_photo_text is 0x047f and this field is 0x0481, leaving 0x0480 unused. star_sendingMsg
   * (0x05b8) is a separate entry.
   */
  public static final int sendingMsg=0x7f120481;

  public static final int sessions=0x7f120482;

  public static final int sessionsBig=0x7f120483;

  public static final int sessionsBigs=0x7f120484;

  public static final int setting=0x7f120485;

  public static final int share=0x7f120486;

  public static final int shareLog=0x7f120487;

  /**
   * shareLog is 0x0487 and this field is 0x048b, so 0x0488 to 0x048a, three values, are unused.
   */
  public static final int shipping=0x7f12048b;

  public static final int shop=0x7f12048c;

  public static final int shop_now=0x7f12048d;

  /**
   * The 48 sign_ fields fill 0x048e to 0x04bd without a break. Here sign_codeEmpty sorts before
   * sign_code_send_success because 'E' (69) comes before '_' (95).
   */
  public static final int sign_codeEmpty=0x7f12048e;

  public static final int sign_code_send_success=0x7f12048f;

  public static final int sign_confirm=0x7f120490;

  public static final int sign_confirm_email=0x7f120491;

  public static final int sign_confirm_password=0x7f120492;

  public static final int sign_confirm_phone=0x7f120493;

  public static final int sign_done=0x7f120494;

  public static final int sign_email=0x7f120495;

  public static final int sign_emailMatch=0x7f120496;

  public static final int sign_forget=0x7f120497;

  public static final int sign_get_cod_success=0x7f120498;

  public static final int sign_get_code=0x7f120499;

  public static final int sign_input_code=0x7f12049a;

  public static final int sign_input_phone=0x7f12049b;

  public static final int sign_invalid_email=0x7f12049c;

  public static final int sign_invalid_phone=0x7f12049d;

  public static final int sign_join=0x7f12049e;

  public static final int sign_logging=0x7f12049f;

  public static final int sign_loginIn=0x7f1204a0;

  public static final int sign_login_err_tip=0x7f1204a1;

  public static final int sign_login_err_title=0x7f1204a2;

  public static final int sign_msgCodeEmpty=0x7f1204a3;

  public static final int sign_newPwdDiffOldPwd=0x7f1204a4;

  public static final int sign_new_password=0x7f1204a5;

  public static final int sign_nickEmpty=0x7f1204a6;

  public static final int sign_nike=0x7f1204a7;

  public static final int sign_nike_english=0x7f1204a8;

  public static final int sign_not_have=0x7f1204a9;

  public static final int sign_old_password=0x7f1204aa;

  public static final int sign_password=0x7f1204ab;

  public static final int sign_phone=0x7f1204ac;

  public static final int sign_please_login=0x7f1204ad;

  public static final int sign_pwdAgainEmpty=0x7f1204ae;

  public static final int sign_pwdEmpty=0x7f1204af;

  public static final int sign_pwdLetterNum=0x7f1204b0;

  public static final int sign_pwdMatch=0x7f1204b1;

  public static final int sign_registerSuccess=0x7f1204b2;

  public static final int sign_remember=0x7f1204b3;

  public static final int sign_request=0x7f1204b4;

  public static final int sign_requestCode=0x7f1204b5;

  public static final int sign_requestingCode=0x7f1204b6;

  public static final int sign_sign_up=0x7f1204b7;

  public static final int sign_signing=0x7f1204b8;

  public static final int sign_stip_to_go_page=0x7f1204b9;

  public static final int sign_userEmpty=0x7f1204ba;

  public static final int sign_userNameEmpty=0x7f1204bb;

  public static final int sign_userNameEmpty2=0x7f1204bc;

  public static final int sign_user_name=0x7f1204bd;

  public static final int skip=0x7f1204be;

  public static final int slow=0x7f1204bf;

  public static final int social_account=0x7f1204c0;

  public static final int social_account_coupon=0x7f1204c1;

  public static final int speed=0x7f1204c2;

  /**
   * The 17 srl_ fields fill 0x04c3 to 0x04d3 without a break, footer names before header names.
   */
  public static final int srl_component_falsify=0x7f1204c3;

  public static final int srl_content_empty=0x7f1204c4;

  public static final int srl_footer_failed=0x7f1204c5;

  public static final int srl_footer_finish=0x7f1204c6;

  public static final int srl_footer_loading=0x7f1204c7;

  public static final int srl_footer_nothing=0x7f1204c8;

  public static final int srl_footer_pulling=0x7f1204c9;

  public static final int srl_footer_refreshing=0x7f1204ca;

  public static final int srl_footer_release=0x7f1204cb;

  public static final int srl_header_failed=0x7f1204cc;

  public static final int srl_header_finish=0x7f1204cd;

  public static final int srl_header_loading=0x7f1204ce;

  public static final int srl_header_pulling=0x7f1204cf;

  public static final int srl_header_refreshing=0x7f1204d0;

  public static final int srl_header_release=0x7f1204d1;

  public static final int srl_header_secondary=0x7f1204d2;

  public static final int srl_header_update=0x7f1204d3;

  /**
   * srl_header_update is 0x04d3 and this field is 0x058a, so the 182 values 0x04d4 to 0x0589
   * belong to no field here. Within the 58 unbroken star_ fields this one sorts first because 'N'
   * (78) comes before every lowercase letter.
   */
  public static final int star_NoDragyfound=0x7f12058a;

  public static final int star_action=0x7f12058b;

  public static final int star_add=0x7f12058c;

  public static final int star_add_reference=0x7f12058d;

  public static final int star_alert=0x7f12058e;

  public static final int star_bluePermissionMsg=0x7f12058f;

  public static final int star_bluethDisconnect=0x7f120590;

  public static final int star_bluetoothMsg=0x7f120591;

  public static final int star_bluetoothSendFailed=0x7f120592;

  public static final int star_cancel=0x7f120593;

  public static final int star_cancelL=0x7f120594;

  public static final int star_clear_all=0x7f120595;

  public static final int star_clear_all_tip=0x7f120596;

  public static final int star_confirm_exit=0x7f120597;

  public static final int star_connect=0x7f120598;

  /**
   * star_connect (0x0598), star_connectSuccess (0x0599), star_connect_to_dragy (0x059a),
   * star_connect_yes (0x059b) and star_connected (0x059c) show the rule in one place: after the
   * shared text, 'S' (83) comes before '_' (95), which comes before 'e' (101).
   */
  public static final int star_connectSuccess=0x7f120599;

  public static final int star_connect_to_dragy=0x7f12059a;

  public static final int star_connect_yes=0x7f12059b;

  public static final int star_connected=0x7f12059c;

  public static final int star_connecting=0x7f12059d;

  public static final int star_connecting_dragy=0x7f12059e;

  public static final int star_current=0x7f12059f;

  public static final int star_delete=0x7f1205a0;

  public static final int star_disconnect=0x7f1205a1;

  public static final int star_done_html=0x7f1205a2;

  public static final int star_downloaded=0x7f1205a3;

  public static final int star_error=0x7f1205a4;

  public static final int star_gpsNotifyMsg=0x7f1205a5;

  public static final int star_lite=0x7f1205a6;

  public static final int star_locationPermissionMsg=0x7f1205a7;

  public static final int star_location_failed=0x7f1205a8;

  public static final int star_lowSatellites=0x7f1205a9;

  public static final int star_lowSatellitesMessage=0x7f1205aa;

  /**
   * star_lowSatellites (0x05a9) and star_lowSatellitesMessage (0x05aa) come before this field
   * (0x05ab) because, at the first difference, 'e' (101) sorts before 's' (115).
   */
  public static final int star_lowSats=0x7f1205ab;

  public static final int star_name=0x7f1205ac;

  public static final int star_newDragyFind=0x7f1205ad;

  public static final int star_no=0x7f1205ae;

  public static final int star_notifyTitle=0x7f1205af;

  public static final int star_performanceModes=0x7f1205b0;

  public static final int star_pro=0x7f1205b1;

  public static final int star_record=0x7f1205b2;

  public static final int star_recording=0x7f1205b3;

  public static final int star_reference=0x7f1205b4;

  public static final int star_report=0x7f1205b5;

  public static final int star_reset=0x7f1205b6;

  public static final int star_sendAgain=0x7f1205b7;

  public static final int star_sendingMsg=0x7f1205b8;

  public static final int star_session_best=0x7f1205b9;

  public static final int star_setting=0x7f1205ba;

  public static final int star_setting_failed=0x7f1205bb;

  public static final int star_stop_record=0x7f1205bc;

  public static final int star_storage=0x7f1205bd;

  public static final int star_storage_uppercase=0x7f1205be;

  public static final int star_tip=0x7f1205bf;

  public static final int star_tip_html=0x7f1205c0;

  public static final int star_today_best=0x7f1205c1;

  public static final int star_yes=0x7f1205c2;

  public static final int star_yes_html=0x7f1205c3;

  /**
   * star_yes_html is 0x05c3 and this field is 0x05c7, so 0x05c4 to 0x05c6 are unused.
   */
  public static final int status_bar_notification_info_overflow=0x7f1205c7;

  public static final int str_continue=0x7f1205c8;

  public static final int strip=0x7f1205c9;

  public static final int strips=0x7f1205ca;

  public static final int submit=0x7f1205cb;

  public static final int subtotal=0x7f1205cc;

  public static final int success=0x7f1205cd;

  public static final int sure=0x7f1205ce;

  public static final int sureText=0x7f1205cf;

  /**
   * sureText is 0x05cf and this field is 0x05d2, leaving 0x05d0 and 0x05d1 unused. time follows at
   * 0x05d4, leaving 0x05d3 unused as well.
   */
  public static final int temperature=0x7f1205d2;

  public static final int time=0x7f1205d4;

  public static final int tip=0x7f1205d5;

  public static final int tips=0x7f1205d6;

  public static final int tips_not_wifi=0x7f1205d7;

  public static final int tips_not_wifi_cancel=0x7f1205d8;

  public static final int tips_not_wifi_confirm=0x7f1205d9;

  public static final int to=0x7f1205da;

  public static final int toast_update=0x7f1205db;

  public static final int today=0x7f1205dc;

  /**
   * today is 0x05dc and this field is 0x05df, leaving 0x05dd and 0x05de unused. trackBig (0x05e0)
   * sorts before tracks (0x05e1) because 'B' (66) comes before 's' (115).
   */
  public static final int track=0x7f1205df;

  public static final int trackBig=0x7f1205e0;

  public static final int tracks=0x7f1205e1;

  /**
   * The 74 tracks_ fields fill 0x05e2 to 0x062b without a break.
   */
  public static final int tracks_activity=0x7f1205e2;

  public static final int tracks_activity_describe=0x7f1205e3;

  public static final int tracks_activity_end_time=0x7f1205e4;

  public static final int tracks_activity_name=0x7f1205e5;

  public static final int tracks_activity_name2=0x7f1205e6;

  public static final int tracks_activity_start_time=0x7f1205e7;

  public static final int tracks_activity_time=0x7f1205e8;

  public static final int tracks_add_event=0x7f1205e9;

  public static final int tracks_add_new=0x7f1205ea;

  public static final int tracks_add_new_track=0x7f1205eb;

  public static final int tracks_add_track=0x7f1205ec;

  public static final int tracks_address=0x7f1205ed;

  public static final int tracks_back_to_home=0x7f1205ee;

  public static final int tracks_choose_list=0x7f1205ef;

  public static final int tracks_choose_official=0x7f1205f0;

  public static final int tracks_code=0x7f1205f1;

  public static final int tracks_copy=0x7f1205f2;

  public static final int tracks_course_information_correction=0x7f1205f3;

  public static final int tracks_cover=0x7f1205f4;

  public static final int tracks_cover2=0x7f1205f5;

  public static final int tracks_distance=0x7f1205f6;

  public static final int tracks_email=0x7f1205f7;

  public static final int tracks_end=0x7f1205f8;

  public static final int tracks_enter_valid=0x7f1205f9;

  public static final int tracks_error_select_track=0x7f1205fa;

  public static final int tracks_event=0x7f1205fb;

  public static final int tracks_event_partner=0x7f1205fc;

  public static final int tracks_event_type=0x7f1205fd;

  public static final int tracks_export=0x7f1205fe;

  public static final int tracks_export_data_track=0x7f1205ff;

  public static final int tracks_export_file=0x7f120600;

  public static final int tracks_export_or_delete_custom_track=0x7f120601;

  public static final int tracks_finish=0x7f120602;

  public static final int tracks_finish2=0x7f120603;

  public static final int tracks_image_save_album=0x7f120604;

  public static final int tracks_in_progress=0x7f120605;

  /**
   * tracks_input_lest150 (0x0606) comes before tracks_input_lest50 (0x0607) because comparison is
   * by character: '1' (49) sorts before '5' (53), whatever the size of the numbers.
   */
  public static final int tracks_input_lest150=0x7f120606;

  public static final int tracks_input_lest50=0x7f120607;

  public static final int tracks_invalid_email=0x7f120608;

  public static final int tracks_invitation_code=0x7f120609;

  public static final int tracks_invitation_code2=0x7f12060a;

  public static final int tracks_invite=0x7f12060b;

  public static final int tracks_inviting_event=0x7f12060c;

  public static final int tracks_join=0x7f12060d;

  public static final int tracks_join_success=0x7f12060e;

  public static final int tracks_layout=0x7f12060f;

  public static final int tracks_lest_start_time=0x7f120610;

  public static final int tracks_lest_time=0x7f120611;

  public static final int tracks_my_track=0x7f120612;

  public static final int tracks_not_started=0x7f120613;

  public static final int tracks_open_in=0x7f120614;

  public static final int tracks_participants=0x7f120615;

  public static final int tracks_phone=0x7f120616;

  public static final int tracks_please_fill_in_activity_name=0x7f120617;

  public static final int tracks_please_fill_in_address=0x7f120618;

  public static final int tracks_please_fill_in_track_name=0x7f120619;

  public static final int tracks_region=0x7f12061a;

  public static final int tracks_regions=0x7f12061b;

  public static final int tracks_select_start_time=0x7f12061c;

  public static final int tracks_select_track=0x7f12061d;

  public static final int tracks_set_end_time=0x7f12061e;

  public static final int tracks_set_start_time=0x7f12061f;

  public static final int tracks_start=0x7f120620;

  public static final int tracks_start2=0x7f120621;

  public static final int tracks_start_finish=0x7f120622;

  public static final int tracks_start_finish2=0x7f120623;

  public static final int tracks_start_finish3=0x7f120624;

  public static final int tracks_start_to_finish=0x7f120625;

  public static final int tracks_text_copy=0x7f120626;

  public static final int tracks_track_list=0x7f120627;

  public static final int tracks_track_name=0x7f120628;

  public static final int tracks_track_type=0x7f120629;

  public static final int tracks_use_the_track=0x7f12062a;

  public static final int tracks_website=0x7f12062b;

  public static final int txt_title=0x7f12062c;

  public static final int ucrop_crop=0x7f12062d;

  public static final int ucrop_error_input_data_is_absent=0x7f12062e;

  public static final int ucrop_gif_tag=0x7f12062f;

  public static final int ucrop_label_edit_photo=0x7f120630;

  public static final int ucrop_label_original=0x7f120631;

  public static final int ucrop_menu_crop=0x7f120632;

  public static final int ucrop_mutate_exception_hint=0x7f120633;

  public static final int ucrop_not_crop=0x7f120634;

  public static final int ucrop_rotate=0x7f120635;

  public static final int ucrop_scale=0x7f120636;

  public static final int unfollow=0x7f120637;

  public static final int unfollow_tip=0x7f120638;

  public static final int unit=0x7f120639;

  public static final int unit_km_speed=0x7f12063a;

  public static final int unit_mile_speed=0x7f12063b;

  public static final int unit_pressure_bar=0x7f12063c;

  public static final int unit_pressure_kpa=0x7f12063d;

  public static final int unit_pressure_psi=0x7f12063e;

  public static final int unit_temp_c=0x7f12063f;

  public static final int unit_temp_f=0x7f120640;

  public static final int update=0x7f120641;

  public static final int upload=0x7f120642;

  public static final int uploadSus=0x7f120643;

  public static final int uploaded=0x7f120644;

  public static final int user_name=0x7f120645;

  public static final int video=0x7f120646;

  /**
   * video_1080p (0x0647), video_360, video_4k and video_720p (0x064a) follow character order, not
   * resolution. video_Imported (0x064b) comes next because a capital sorts after digits and before
   * lowercase letters.
   */
  public static final int video_1080p=0x7f120647;

  public static final int video_360=0x7f120648;

  public static final int video_4k=0x7f120649;

  public static final int video_720p=0x7f12064a;

  public static final int video_Imported=0x7f12064b;

  public static final int video_adjust_this_video=0x7f12064c;

  public static final int video_album=0x7f12064d;

  public static final int video_align_sync=0x7f12064e;

  public static final int video_auto_algin_imu_tip=0x7f12064f;

  public static final int video_auto_algin_tip=0x7f120650;

  public static final int video_cancel_export=0x7f120651;

  public static final int video_changes_saved=0x7f120652;

  public static final int video_choose_video=0x7f120653;

  public static final int video_copy_url=0x7f120654;

  public static final int video_delete_dji_video=0x7f120655;

  public static final int video_delete_gopro_video=0x7f120656;

  public static final int video_delete_imported_video=0x7f120657;

  public static final int video_delete_tip=0x7f120658;

  public static final int video_dji=0x7f120659;

  public static final int video_dji_video=0x7f12065a;

  public static final int video_dragy_obd=0x7f12065b;

  public static final int video_error_failed_to_import=0x7f12065c;

  public static final int video_error_failed_to_import_file=0x7f12065d;

  public static final int video_export_failure=0x7f12065e;

  public static final int video_exporting=0x7f12065f;

  public static final int video_exporting_beta=0x7f120660;

  public static final int video_files=0x7f120661;

  /**
   * video_goPro (0x0662) and video_goPro2 (0x0663) sort before video_gopro_offset (0x0664) because
   * 'P' (80) comes before 'p' (112). These are three separate entries.
   */
  public static final int video_goPro=0x7f120662;

  public static final int video_goPro2=0x7f120663;

  public static final int video_gopro_offset=0x7f120664;

  public static final int video_gopro_video=0x7f120665;

  public static final int video_guide_1_content=0x7f120666;

  public static final int video_guide_2_content=0x7f120667;

  public static final int video_guide_3_content=0x7f120668;

  public static final int video_guide_4_content=0x7f120669;

  public static final int video_guide_title=0x7f12066a;

  public static final int video_import_complete=0x7f12066b;

  public static final int video_imported_video=0x7f12066c;

  public static final int video_insta360=0x7f12066d;

  public static final int video_insta360_video=0x7f12066e;

  public static final int video_no_sensor_data=0x7f12066f;

  public static final int video_no_sensor_data_tip=0x7f120670;

  public static final int video_no_time=0x7f120671;

  public static final int video_only_gopro=0x7f120672;

  public static final int video_phone_camera=0x7f120673;

  public static final int video_prompt=0x7f120674;

  public static final int video_prompt_tip=0x7f120675;

  public static final int video_resolution=0x7f120676;

  public static final int video_save_album=0x7f120677;

  public static final int video_save_or_delete_video=0x7f120678;

  public static final int video_save_to_album=0x7f120679;

  public static final int video_set_here=0x7f12067a;

  public static final int video_share_to_feed=0x7f12067b;

  public static final int video_show_lean_angle=0x7f12067c;

  public static final int video_show_wheel=0x7f12067d;

  public static final int video_sim=0x7f12067e;

  public static final int video_tip=0x7f12067f;

  public static final int video_video=0x7f120680;

  public static final int video_video_saved=0x7f120681;

  public static final int videos=0x7f120682;

  public static final int weather=0x7f120683;

  public static final int whatsapp=0x7f120684;

  public static final int word_title=0x7f120685;

  public static final int writeSomething=0x7f120686;

  public static final int xpopup_cancel=0x7f120687;

  public static final int xpopup_image_not_exist=0x7f120688;

  public static final int xpopup_ok=0x7f120689;

  public static final int xpopup_save=0x7f12068a;

  public static final int xpopup_saved_fail=0x7f12068b;

  public static final int xpopup_saved_to_gallery=0x7f12068c;

  public static final int yes=0x7f12068d;

  /**
   * yes (0x068d) is followed by this field, which holds the highest value in the class. The low
   * halves 0x0000 to 0x068e span 1679 values for 1339 fields, so 340 values in that span belong to
   * no field.
   */
  public static final int yes2=0x7f12068e;

  /**
   * No code outside the class can create an instance. Since there are no instance fields, an
   * instance would hold nothing; every value is read statically.
   */
  private R$string() {}
}

/*
 * Holds integer identifiers for string resources, one public static final int per string, which
 * other code passes to resource lookups such as Context.getString or Resources.getString instead
 * of hard-coding text. All values are compile-time constants, so javac copies each one into every
 * class that reads it; editing a value here has no effect on classes compiled earlier until they
 * are rebuilt. The values rise strictly from top to bottom, so no two fields share a value, and
 * the field order matches a byte-wise sort of the names (upper case, then underscore, then lower
 * case). Some value ranges between neighbouring fields are taken by no field here.
 */
package com.lanrania.publics;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated; every
 * use goes through the static fields.
 */
public final class R$string {
  /**
   * The seven upper-case-led names come first because capital letters sort before the underscore
   * and lower-case letters; their values run from 2131886080 through 2131886086 with no holes.
   */
  public static final int BEST = 2131886080;

  /**
   * Separate from cancel (2131886195) despite differing only in case; Java names are
   * case-sensitive, so a lookup with Cancel and one with cancel can give different text, and
   * changing one leaves the other as it was.
   */
  public static final int Cancel = 2131886081;

  /**
   * Distinct from distance (2131886318) and tracks_distance (2131887606); each is its own id, so
   * they can resolve to different text.
   */
  public static final int Distance = 2131886082;

  /**
   * Differs from lap (2131886525) only by case, and is also separate from generic_lap
   * (2131886440), so the three never alias one another.
   */
  public static final int LAP = 2131886083;

  /**
   * READY, ready (2131887128) and lite_ready (2131886572) are three separate ids; changing the
   * text behind one leaves the other two as they were.
   */
  public static final int READY = 2131886084;

  /**
   * SPEED, speed (2131887298) and lite_speed (2131886582) are separate ids, and this upper-case
   * entry sorts ahead of every lower-case name.
   */
  public static final int SPEED = 2131886085;

  /**
   * Last of the upper-case block; TIME, time (2131887572), generic_time (2131886454) and
   * score_time (2131887219) are four separate ids.
   */
  public static final int TIME = 2131886086;

  /**
   * The leading underscore (byte value 95) sorts after every capital letter and before every
   * lower-case letter, which puts this six-entry _xpopup_ext_ block (2131886087 to 2131886092)
   * between TIME and the abc_ names; it is separate from the later xpopup_ block.
   */
  public static final int _xpopup_ext_day = 2131886087;

  public static final int _xpopup_ext_hours = 2131886088;

  public static final int _xpopup_ext_minutes = 2131886089;

  public static final int _xpopup_ext_month = 2131886090;

  public static final int _xpopup_ext_seconds = 2131886091;

  public static final int _xpopup_ext_year = 2131886092;

  /**
   * Opens the abc_ block, 27 consecutive ids from 2131886093 to 2131886119, the last one being
   * abc_toolbar_collapse_description.
   */
  public static final int abc_action_bar_home_description = 2131886093;

  public static final int abc_action_bar_up_description = 2131886094;

  public static final int abc_action_menu_overflow_description = 2131886095;

  public static final int abc_action_mode_done = 2131886096;

  public static final int abc_activity_chooser_view_see_all = 2131886097;

  public static final int abc_activitychooserview_choose_application = 2131886098;

  public static final int abc_capital_off = 2131886099;

  public static final int abc_capital_on = 2131886100;

  /**
   * The abc_menu_*_shortcut_label names sort by the word after abc_menu_, so alt, ctrl, delete,
   * enter, function, meta, shift, space and sym sit in that order with values 2131886101 to
   * 2131886109.
   */
  public static final int abc_menu_alt_shortcut_label = 2131886101;

  public static final int abc_menu_ctrl_shortcut_label = 2131886102;

  public static final int abc_menu_delete_shortcut_label = 2131886103;

  public static final int abc_menu_enter_shortcut_label = 2131886104;

  public static final int abc_menu_function_shortcut_label = 2131886105;

  public static final int abc_menu_meta_shortcut_label = 2131886106;

  public static final int abc_menu_shift_shortcut_label = 2131886107;

  public static final int abc_menu_space_shortcut_label = 2131886108;

  public static final int abc_menu_sym_shortcut_label = 2131886109;

  public static final int abc_prepend_shortcut_label = 2131886110;

  public static final int abc_search_hint = 2131886111;

  public static final int abc_searchview_description_clear = 2131886112;

  public static final int abc_searchview_description_query = 2131886113;

  public static final int abc_searchview_description_search = 2131886114;

  public static final int abc_searchview_description_submit = 2131886115;

  public static final int abc_searchview_description_voice = 2131886116;

  public static final int abc_shareactionprovider_share_with = 2131886117;

  public static final int abc_shareactionprovider_share_with_application = 2131886118;

  public static final int abc_toolbar_collapse_description = 2131886119;

  /**
   * Directly follows abc_toolbar_collapse_description (2131886119) with 2131886120, so the abc_
   * block and the plain names after it share one unbroken run.
   */
  public static final int acceleration = 2131886120;

  public static final int action_settings = 2131886121;

  /**
   * Ends the run that began at 2131886080; the next field, airPressure, starts at 2131886150, so
   * the 27 values from 2131886123 to 2131886149 belong to no field in this class.
   */
  public static final int add = 2131886122;

  /**
   * First value after the 27-value hole; from here the run continues unbroken up to available_soon
   * at 2131886169.
   */
  public static final int airPressure = 2131886150;

  public static final int akshar_bold = 2131886151;

  public static final int album = 2131886152;

  public static final int alert = 2131886153;

  public static final int all = 2131886154;

  public static final int all_files = 2131886155;

  public static final int all_images = 2131886156;

  public static final int all_photos = 2131886157;

  public static final int all_videos = 2131886158;

  public static final int altitude = 2131886159;

  public static final int androidx_startup = 2131886160;

  /**
   * appVersion sorts before app_name because the capital V (byte 86) comes before the underscore
   * (byte 95), and the values agree: 2131886161 then 2131886162.
   */
  public static final int appVersion = 2131886161;

  public static final int app_name = 2131886162;

  public static final int appbar_scrolling_view_behavior = 2131886163;

  public static final int apply = 2131886164;

  public static final int attachments_num = 2131886165;

  public static final int attachments_title_text = 2131886166;

  public static final int autocross = 2131886167;

  public static final int availableOrder = 2131886168;

  public static final int available_soon = 2131886169;

  /**
   * The value jumps from 2131886169 (available_soon) to 2131886174, leaving 2131886170 to
   * 2131886173 (four values) taken by no field here.
   */
  public static final int bar_string_placeholder = 2131886174;

  /**
   * Lower-case twin of BEST; 2131886175 against 2131886080, so the two are separate resources and
   * one cannot stand in for the other.
   */
  public static final int best = 2131886175;

  public static final int beta = 2131886176;

  public static final int boost = 2131886177;

  public static final int bottom_sheet_behavior = 2131886178;

  public static final int bottomsheet_action_expand_halfway = 2131886179;

  public static final int brake = 2131886180;

  public static final int brake_calculated = 2131886181;

  public static final int brake_cap = 2131886182;

  /**
   * The four brvah_ ids run 2131886183 to 2131886186 and sort as complete, end, failed, then
   * loading.
   */
  public static final int brvah_load_complete = 2131886183;

  public static final int brvah_load_end = 2131886184;

  public static final int brvah_load_failed = 2131886185;

  public static final int brvah_loading = 2131886186;

  public static final int buy_now = 2131886187;

  /**
   * Seven call_notification_ ids follow one another from 2131886188 to 2131886194; answer_action
   * sorts before answer_video_action because the byte after answer_ compares a before v.
   */
  public static final int call_notification_answer_action = 2131886188;

  public static final int call_notification_answer_video_action = 2131886189;

  public static final int call_notification_decline_action = 2131886190;

  public static final int call_notification_hang_up_action = 2131886191;

  public static final int call_notification_incoming_text = 2131886192;

  public static final int call_notification_ongoing_text = 2131886193;

  public static final int call_notification_screening_text = 2131886194;

  /**
   * Lower-case cancel, 2131886195, is one of several cancel ids; Cancel, lite_cancel, obd_cancel,
   * obd_cancelL, ps_cancel, star_cancel, star_cancelL, xpopup_cancel and the two cast_/mtrl_
   * cancel names each hold their own value.
   */
  public static final int cancel = 2131886195;

  public static final int cartEmpty = 2131886196;

  /**
   * Opens the cast_ block, 45 consecutive ids from 2131886197 to 2131886241 (cast_unmute); the
   * count follows from 2131886241 − 2131886197 + 1 = 45.
   */
  public static final int cast_ad_label = 2131886197;

  public static final int cast_casting_to_device = 2131886198;

  public static final int cast_closed_captions = 2131886199;

  public static final int cast_closed_captions_unavailable = 2131886200;

  public static final int cast_connecting_to_device = 2131886201;

  public static final int cast_disconnect = 2131886202;

  public static final int cast_dynamic_group_name_format = 2131886203;

  public static final int cast_expanded_controller_ad_image_description = 2131886204;

  public static final int cast_expanded_controller_ad_in_progress = 2131886205;

  public static final int cast_expanded_controller_background_image = 2131886206;

  public static final int cast_expanded_controller_live_head_description = 2131886207;

  public static final int cast_expanded_controller_live_stream_indicator = 2131886208;

  public static final int cast_expanded_controller_loading = 2131886209;

  public static final int cast_expanded_controller_skip_ad_label = 2131886210;

  public static final int cast_expanded_controller_skip_ad_text = 2131886211;

  public static final int cast_forward = 2131886212;

  /**
   * cast_forward, cast_forward_10 and cast_forward_30 hold 2131886212, 2131886213 and 2131886214;
   * the shorter name sorts first, and the numeric suffixes sort as text, so _10 precedes _30.
   */
  public static final int cast_forward_10 = 2131886213;

  public static final int cast_forward_30 = 2131886214;

  public static final int cast_intro_overlay_button_text = 2131886215;

  public static final int cast_invalid_stream_duration_text = 2131886216;

  public static final int cast_invalid_stream_position_text = 2131886217;

  public static final int cast_live_label = 2131886218;

  public static final int cast_mute = 2131886219;

  public static final int cast_notification_connected_message = 2131886220;

  public static final int cast_notification_connecting_message = 2131886221;

  public static final int cast_notification_default_channel_name = 2131886222;

  public static final int cast_notification_disconnect = 2131886223;

  public static final int cast_pause = 2131886224;

  public static final int cast_play = 2131886225;

  public static final int cast_rewind = 2131886226;

  /**
   * Mirrors the forward trio: cast_rewind, cast_rewind_10 and cast_rewind_30 hold 2131886226 to
   * 2131886228.
   */
  public static final int cast_rewind_10 = 2131886227;

  public static final int cast_rewind_30 = 2131886228;

  public static final int cast_seek_bar = 2131886229;

  public static final int cast_skip_next = 2131886230;

  public static final int cast_skip_prev = 2131886231;

  public static final int cast_stop = 2131886232;

  public static final int cast_stop_live_stream = 2131886233;

  /**
   * The seven cast_tracks_chooser_dialog_ ids run 2131886234 to 2131886240 and sort audio, cancel,
   * closed_captions, default_track_name, none, ok, subtitles.
   */
  public static final int cast_tracks_chooser_dialog_audio = 2131886234;

  public static final int cast_tracks_chooser_dialog_cancel = 2131886235;

  public static final int cast_tracks_chooser_dialog_closed_captions = 2131886236;

  public static final int cast_tracks_chooser_dialog_default_track_name = 2131886237;

  public static final int cast_tracks_chooser_dialog_none = 2131886238;

  public static final int cast_tracks_chooser_dialog_ok = 2131886239;

  public static final int cast_tracks_chooser_dialog_subtitles = 2131886240;

  public static final int cast_unmute = 2131886241;

  /**
   * After the cast_ block ends at 2131886241, channel_description continues with 2131886242 and
   * the run goes on unbroken to close at 2131886248.
   */
  public static final int channel_description = 2131886242;

  public static final int character_counter_content_description = 2131886243;

  public static final int character_counter_overflowed_content_description = 2131886244;

  public static final int character_counter_pattern = 2131886245;

  public static final int chip_text = 2131886246;

  public static final int clear_text_end_icon_content_description = 2131886247;

  /**
   * Last value of its run; the next field starts at 2131886274, so the 25 values 2131886249 to
   * 2131886273 are held by no field in this class.
   */
  public static final int close = 2131886248;

  /**
   * First value after the 25-value hole; the next fifteen fields, through 2131886288, share one
   * prefix and are consecutive.
   */
  public static final int common_google_play_services_enable_button = 2131886274;

  public static final int common_google_play_services_enable_text = 2131886275;

  public static final int common_google_play_services_enable_title = 2131886276;

  public static final int common_google_play_services_install_button = 2131886277;

  public static final int common_google_play_services_install_text = 2131886278;

  public static final int common_google_play_services_install_title = 2131886279;

  public static final int common_google_play_services_notification_channel_name = 2131886280;

  public static final int common_google_play_services_notification_ticker = 2131886281;

  public static final int common_google_play_services_unknown_issue = 2131886282;

  public static final int common_google_play_services_unsupported_text = 2131886283;

  public static final int common_google_play_services_update_button = 2131886284;

  public static final int common_google_play_services_update_text = 2131886285;

  public static final int common_google_play_services_update_title = 2131886286;

  public static final int common_google_play_services_updating_text = 2131886287;

  public static final int common_google_play_services_wear_update_text = 2131886288;

  /**
   * The run continues from 2131886289 through 2131886291 before connect_failure takes 2131886292.
   */
  public static final int common_open_on_phone = 2131886289;

  public static final int common_signin_button_text = 2131886290;

  public static final int common_signin_button_text_long = 2131886291;

  public static final int connect_failure = 2131886292;

  public static final int continues = 2131886293;

  public static final int country = 2131886294;

  public static final int coupon = 2131886295;

  public static final int custom = 2131886296;

  public static final int date = 2131886297;

  /**
   * Four numbered tips at 2131886298 to 2131886301; the digit suffix sorts as text, which orders
   * them 1 to 4 only while there are fewer than ten.
   */
  public static final int deep_sync_loading_tip_1 = 2131886298;

  public static final int deep_sync_loading_tip_2 = 2131886299;

  public static final int deep_sync_loading_tip_3 = 2131886300;

  public static final int deep_sync_loading_tip_4 = 2131886301;

  /**
   * deep_sync_loading_tip_4 ends at 2131886301 and this field holds 2131886303, so 2131886302 is
   * taken by no field here.
   */
  public static final int default_notification_channel_name = 2131886303;

  /**
   * Another single hole: default_notification_channel_name holds 2131886303 and this field
   * 2131886305, leaving 2131886304 unused in this class.
   */
  public static final int degree = 2131886305;

  /**
   * delete (2131886306), delete2 (2131886307), deleteSuccess (2131886308) and delete_event_tip
   * (2131886309) follow byte order: end of name first, then the digit 2, then capital S, then the
   * underscore.
   */
  public static final int delete = 2131886306;

  public static final int delete2 = 2131886307;

  public static final int deleteSuccess = 2131886308;

  public static final int delete_event_tip = 2131886309;

  public static final int deny = 2131886310;

  public static final int device_management = 2131886311;

  /**
   * The five dinpro_ ids, 2131886312 to 2131886316, sort black, bold, light, medium, regular.
   */
  public static final int dinpro_black = 2131886312;

  public static final int dinpro_bold = 2131886313;

  public static final int dinpro_light = 2131886314;

  public static final int dinpro_medium = 2131886315;

  public static final int dinpro_regular = 2131886316;

  public static final int discount = 2131886317;

  /**
   * Lower-case distance at 2131886318 is independent of Distance at 2131886082.
   */
  public static final int distance = 2131886318;

  public static final int done = 2131886319;

  public static final int download = 2131886320;

  public static final int download_on = 2131886321;

  public static final int downloading = 2131886322;

  /**
   * downloading holds 2131886322 and this field 2131886324, so 2131886323 is taken by no field
   * here.
   */
  public static final int dynamic = 2131886324;

  public static final int edit_event = 2131886325;

  public static final int ellipsis = 2131886326;

  public static final int empty = 2131886327;

  public static final int emptyPost = 2131886328;

  public static final int enable = 2131886329;

  public static final int end = 2131886330;

  public static final int enjoying_dragy = 2131886331;

  public static final int error_icon_content_description = 2131886332;

  /**
   * Opens 17 consecutive error_message_ ids, 2131886333 to 2131886349;
   * error_icon_content_description just before it sorts earlier because icon_ compares below
   * message_.
   */
  public static final int error_message_authentication_expired = 2131886333;

  public static final int error_message_bad_value = 2131886334;

  public static final int error_message_concurrent_stream_limit = 2131886335;

  public static final int error_message_content_already_playing = 2131886336;

  public static final int error_message_disconnected = 2131886337;

  public static final int error_message_end_of_playlist = 2131886338;

  public static final int error_message_fallback = 2131886339;

  public static final int error_message_info_cancelled = 2131886340;

  public static final int error_message_invalid_state = 2131886341;

  public static final int error_message_io = 2131886342;

  public static final int error_message_not_available_in_region = 2131886343;

  public static final int error_message_not_supported = 2131886344;

  public static final int error_message_parental_control_restricted = 2131886345;

  public static final int error_message_permission_denied = 2131886346;

  public static final int error_message_premium_account_required = 2131886347;

  public static final int error_message_setup_required = 2131886348;

  public static final int error_message_skip_limit_reached = 2131886349;

  /**
   * Holds 2131886350, continuing the run directly after error_message_skip_limit_reached at
   * 2131886349.
   */
  public static final int evelation = 2131886350;

  public static final int event = 2131886351;

  public static final int event_removed = 2131886352;

  public static final int excel_title = 2131886353;

  /**
   * Opens the exo_ block of 52 consecutive ids, 2131886354 to 2131886405, covering the
   * exo_controls_, exo_download_, exo_item_list and exo_track_ names.
   */
  public static final int exo_controls_cc_disabled_description = 2131886354;

  public static final int exo_controls_cc_enabled_description = 2131886355;

  public static final int exo_controls_custom_playback_speed = 2131886356;

  public static final int exo_controls_fastforward_description = 2131886357;

  public static final int exo_controls_fullscreen_enter_description = 2131886358;

  public static final int exo_controls_fullscreen_exit_description = 2131886359;

  public static final int exo_controls_hide = 2131886360;

  public static final int exo_controls_next_description = 2131886361;

  public static final int exo_controls_overflow_hide_description = 2131886362;

  public static final int exo_controls_overflow_show_description = 2131886363;

  public static final int exo_controls_pause_description = 2131886364;

  public static final int exo_controls_play_description = 2131886365;

  public static final int exo_controls_playback_speed = 2131886366;

  public static final int exo_controls_previous_description = 2131886367;

  public static final int exo_controls_repeat_all_description = 2131886368;

  public static final int exo_controls_repeat_off_description = 2131886369;

  public static final int exo_controls_repeat_one_description = 2131886370;

  public static final int exo_controls_rewind_description = 2131886371;

  public static final int exo_controls_seek_bar_description = 2131886372;

  public static final int exo_controls_settings_description = 2131886373;

  public static final int exo_controls_show = 2131886374;

  public static final int exo_controls_shuffle_off_description = 2131886375;

  public static final int exo_controls_shuffle_on_description = 2131886376;

  public static final int exo_controls_stop_description = 2131886377;

  /**
   * exo_controls_time_placeholder and exo_controls_vr_description close the 26-value exo_controls_
   * run, 2131886354 to 2131886379.
   */
  public static final int exo_controls_time_placeholder = 2131886378;

  public static final int exo_controls_vr_description = 2131886379;

  /**
   * The nine exo_download_ ids run 2131886380 to 2131886388; paused, paused_for_network and
   * paused_for_wifi sort by length because the shorter name is a prefix of the longer ones.
   */
  public static final int exo_download_completed = 2131886380;

  public static final int exo_download_description = 2131886381;

  public static final int exo_download_downloading = 2131886382;

  public static final int exo_download_failed = 2131886383;

  public static final int exo_download_notification_channel_name = 2131886384;

  public static final int exo_download_paused = 2131886385;

  public static final int exo_download_paused_for_network = 2131886386;

  public static final int exo_download_paused_for_wifi = 2131886387;

  public static final int exo_download_removing = 2131886388;

  public static final int exo_item_list = 2131886389;

  public static final int exo_track_bitrate = 2131886390;

  public static final int exo_track_mono = 2131886391;

  public static final int exo_track_resolution = 2131886392;

  public static final int exo_track_role_alternate = 2131886393;

  public static final int exo_track_role_closed_captions = 2131886394;

  public static final int exo_track_role_commentary = 2131886395;

  public static final int exo_track_role_supplementary = 2131886396;

  public static final int exo_track_selection_auto = 2131886397;

  public static final int exo_track_selection_none = 2131886398;

  public static final int exo_track_selection_title_audio = 2131886399;

  public static final int exo_track_stereo = 2131886400;

  public static final int exo_track_surround = 2131886401;

  /**
   * exo_track_surround, _5_point_1 and _7_point_1 hold 2131886401 to 2131886403; digits sort
   * before letters, so these precede exo_track_unknown at 2131886404.
   */
  public static final int exo_track_surround_5_point_1 = 2131886402;

  public static final int exo_track_surround_7_point_1 = 2131886403;

  public static final int exo_track_unknown = 2131886404;

  public static final int exo_track_unknown_name = 2131886405;

  public static final int expiry = 2131886406;

  public static final int explore = 2131886407;

  public static final int explore_exclusive_deals = 2131886408;

  public static final int exposed_dropdown_menu_content_description = 2131886409;

  public static final int fab_transformation_scrim_behavior = 2131886410;

  public static final int fab_transformation_sheet_behavior = 2131886411;

  public static final int facebook = 2131886412;

  public static final int fast = 2131886413;

  public static final int fastest = 2131886414;

  public static final int favorite = 2131886415;

  /**
   * Follows favorite (2131886415) with 2131886416; the five feed_ ids after it run 2131886417 to
   * 2131886421.
   */
  public static final int fcm_fallback_notification_channel_label = 2131886416;

  public static final int feed_3dmap_entrance = 2131886417;

  public static final int feed_no_follow_tip = 2131886418;

  public static final int feed_no_login_tip = 2131886419;

  public static final int feed_please_select_vehicle = 2131886420;

  public static final int feed_videoLoadFiled = 2131886421;

  public static final int fieldEmpty = 2131886422;

  public static final int files = 2131886423;

  public static final int finish = 2131886424;

  public static final int firmwareUpdating = 2131886425;

  public static final int fixed = 2131886426;

  public static final int follow = 2131886427;

  public static final int followCoupon = 2131886428;

  public static final int follow_social_account = 2131886429;

  public static final int followers = 2131886430;

  public static final int following = 2131886431;

  public static final int freeShipping = 2131886432;

  public static final int gPlot = 2131886433;

  /**
   * garage holds 2131886434 and gear 2131886436, leaving 2131886435 held by no field in this
   * class.
   */
  public static final int garage = 2131886434;

  public static final int gear = 2131886436;

  /**
   * Opens 21 consecutive generic_ ids, 2131886437 to 2131886457; generic_best precedes
   * generic_best_time because the shorter name is its prefix.
   */
  public static final int generic_best = 2131886437;

  public static final int generic_best_time = 2131886438;

  public static final int generic_history = 2131886439;

  public static final int generic_lap = 2131886440;

  public static final int generic_lap_menu = 2131886441;

  public static final int generic_lap_run = 2131886442;

  public static final int generic_last = 2131886443;

  /**
   * generic_length (2131886444) and generic_length2 (2131886445) are separate ids; the digit
   * suffix places the second right after the first.
   */
  public static final int generic_length = 2131886444;

  public static final int generic_length2 = 2131886445;

  public static final int generic_obd_voltage = 2131886446;

  public static final int generic_other = 2131886447;

  /**
   * generic_people, generic_person, generic_rank hold 2131886448 to 2131886450; in people against
   * person the sixth letter decides, l before s.
   */
  public static final int generic_people = 2131886448;

  public static final int generic_person = 2131886449;

  public static final int generic_rank = 2131886450;

  public static final int generic_recordings = 2131886451;

  public static final int generic_session = 2131886452;

  public static final int generic_sessions = 2131886453;

  public static final int generic_time = 2131886454;

  public static final int generic_user = 2131886455;

  public static final int generic_users = 2131886456;

  public static final int generic_v = 2131886457;

  /**
   * go (2131886458) sorts before goToLogin (2131886459) because a name that is a prefix of another
   * sorts first.
   */
  public static final int go = 2131886458;

  public static final int goToLogin = 2131886459;

  /**
   * goToLogin ends at 2131886459 and this field holds 2131886463, so the three values 2131886460
   * to 2131886462 are taken by no field here.
   */
  public static final int google_play = 2131886463;

  /**
   * One more single hole, 2131886464, sits between the field above and this one; from 2131886465
   * the next twelve ids are consecutive, through 2131886476.
   */
  public static final int gopro_action = 2131886465;

  public static final int gopro_automatic_recording = 2131886466;

  public static final int gopro_fps = 2131886467;

  public static final int gopro_history = 2131886468;

  public static final int gopro_mph = 2131886469;

  public static final int gopro_new_device = 2131886470;

  public static final int gopro_pause_recording = 2131886471;

  public static final int gopro_pause_recording_tip = 2131886472;

  public static final int gopro_remaining_capacity = 2131886473;

  public static final int gopro_resolution = 2131886474;

  public static final int gopro_search_subtitle = 2131886475;

  public static final int gopro_search_title = 2131886476;

  public static final int grant = 2131886477;

  public static final int guest = 2131886478;

  /**
   * Seven guide_ ids, 2131886479 to 2131886485, between guest and hello_blank_fragment;
   * guide_got_it sits between the two numbered content groups because g sorts between d and o.
   */
  public static final int guide_dragy_content_1 = 2131886479;

  public static final int guide_dragy_content_2 = 2131886480;

  public static final int guide_got_it = 2131886481;

  public static final int guide_obd_content_1 = 2131886482;

  public static final int guide_obd_content_2 = 2131886483;

  public static final int guide_obd_content_3 = 2131886484;

  public static final int guide_obd_content_4 = 2131886485;

  public static final int hello_blank_fragment = 2131886486;

  /**
   * The plain helvetica name holds 2131886487.
   */
  public static final int helvetica = 2131886487;

  /**
   * The value jumps from 2131886487 to 2131886490, so 2131886488 and 2131886489 are held by no
   * field in this class.
   */
  public static final int helvetica_bold = 2131886490;

  public static final int helvetica_lt = 2131886491;

  public static final int helvetica_md = 2131886492;

  public static final int hide_bottom_view_on_scroll_behavior = 2131886493;

  public static final int history = 2131886494;

  /**
   * The four home_ ids run 2131886495 to 2131886498 and sort feed, import_success, me, shop.
   */
  public static final int home_feed = 2131886495;

  public static final int home_import_success = 2131886496;

  public static final int home_me = 2131886497;

  public static final int home_shop = 2131886498;

  public static final int hot_brands = 2131886499;

  public static final int ic_media_route_learn_more_accessibility = 2131886500;

  public static final int icon_content_description = 2131886501;

  public static final int ijkplayer_dummy = 2131886502;

  public static final int images = 2131886503;

  /**
   * Last value, 2131886504, of the run that resumed at helvetica_bold.
   */
  public static final int impact_regular = 2131886504;

  /**
   * Jumps from 2131886504 to 2131886508, so 2131886505 to 2131886507 (three values) belong to no
   * field here.
   */
  public static final int instagram = 2131886508;

  /**
   * Another three-value hole: instagram holds 2131886508 and this field 2131886512, so 2131886509
   * to 2131886511 are unused in this class.
   */
  public static final int isChina = 2131886512;

  public static final int item_view_role_description = 2131886513;

  /**
   * The four jg_channel_name_p_ ids, 2131886514 to 2131886517, sort default, high, low, min.
   */
  public static final int jg_channel_name_p_default = 2131886514;

  public static final int jg_channel_name_p_high = 2131886515;

  public static final int jg_channel_name_p_low = 2131886516;

  public static final int jg_channel_name_p_min = 2131886517;

  public static final int jump_ad = 2131886518;

  public static final int kart = 2131886519;

  /**
   * Five kernel_ ids, 2131886520 to 2131886524; semi_bold sorts before thin because s precedes t.
   */
  public static final int kernel_bold = 2131886520;

  public static final int kernel_light = 2131886521;

  public static final int kernel_regular = 2131886522;

  public static final int kernel_semi_bold = 2131886523;

  public static final int kernel_thin = 2131886524;

  /**
   * Lower-case lap at 2131886525 is separate from LAP (2131886083) and generic_lap (2131886440).
   */
  public static final int lap = 2131886525;

  public static final int last = 2131886526;

  public static final int latAcceleration = 2131886527;

  public static final int leaderboard = 2131886528;

  public static final int leanAngle = 2131886529;

  /**
   * length holds 2131886530 and the next field 2131886532, so 2131886531 is held by no field here.
   */
  public static final int length = 2131886530;

  /**
   * Opens the lite_ block, 67 consecutive ids from 2131886532 to 2131886598; 2131886598 −
   * 2131886532 + 1 = 67.
   */
  public static final int lite_action = 2131886532;

  public static final int lite_altitude = 2131886533;

  public static final int lite_beidou = 2131886534;

  public static final int lite_cancel = 2131886535;

  public static final int lite_clear_all = 2131886536;

  public static final int lite_clear_all_tip = 2131886537;

  public static final int lite_connect = 2131886538;

  public static final int lite_connect_devices = 2131886539;

  public static final int lite_connected = 2131886540;

  public static final int lite_connecting = 2131886541;

  public static final int lite_current = 2131886542;

  public static final int lite_delete = 2131886543;

  public static final int lite_disconnect = 2131886544;

  public static final int lite_downloaded = 2131886545;

  public static final int lite_error = 2131886546;

  public static final int lite_galileo = 2131886547;

  public static final int lite_glonass = 2131886548;

  public static final int lite_gnss = 2131886549;

  public static final int lite_got_it = 2131886550;

  public static final int lite_gps = 2131886551;

  public static final int lite_guide_subtitle = 2131886552;

  public static final int lite_guide_title = 2131886553;

  /**
   * lite_hz_10, lite_hz_20 and lite_hz_25 hold 2131886554 to 2131886556; the digit suffixes
   * compare as text, so they stay in numeric order only while they have the same number of digits.
   */
  public static final int lite_hz_10 = 2131886554;

  public static final int lite_hz_20 = 2131886555;

  public static final int lite_hz_25 = 2131886556;

  /**
   * lite_kmh (2131886557) and lite_kph_m (2131886558) sort by their second letter, m before p.
   */
  public static final int lite_kmh = 2131886557;

  public static final int lite_kph_m = 2131886558;

  public static final int lite_led_light = 2131886559;

  public static final int lite_lite_app_name = 2131886560;

  public static final int lite_low_satellite = 2131886561;

  public static final int lite_max_speed = 2131886562;

  public static final int lite_maximum = 2131886563;

  /**
   * lite_mile_h, lite_mph and lite_mph_ft hold 2131886564 to 2131886566; lite_mph precedes
   * lite_mph_ft because it is a prefix of it.
   */
  public static final int lite_mile_h = 2131886564;

  public static final int lite_mph = 2131886565;

  public static final int lite_mph_ft = 2131886566;

  public static final int lite_no = 2131886567;

  public static final int lite_not_screen_off = 2131886568;

  public static final int lite_ok = 2131886569;

  public static final int lite_oled_light = 2131886570;

  public static final int lite_please_waiting = 2131886571;

  public static final int lite_ready = 2131886572;

  public static final int lite_reboot = 2131886573;

  public static final int lite_reboot_tip = 2131886574;

  public static final int lite_record = 2131886575;

  public static final int lite_recording = 2131886576;

  public static final int lite_reset = 2131886577;

  public static final int lite_reset_settings = 2131886578;

  public static final int lite_reset_settings_tip = 2131886579;

  public static final int lite_saved = 2131886580;

  public static final int lite_screen_off_setting = 2131886581;

  public static final int lite_speed = 2131886582;

  public static final int lite_speed_height = 2131886583;

  public static final int lite_stop_record = 2131886584;

  public static final int lite_storage = 2131886585;

  public static final int lite_storage_uppercase = 2131886586;

  /**
   * The lite_time_ ids sort as text, not by duration: 1m, 2m, 30s, 3m, 4m, 5m, then sec, at
   * 2131886587 to 2131886593; after 2m, the 0 in 30s sorts before the m in 3m.
   */
  public static final int lite_time_1m = 2131886587;

  public static final int lite_time_2m = 2131886588;

  public static final int lite_time_30s = 2131886589;

  public static final int lite_time_3m = 2131886590;

  public static final int lite_time_4m = 2131886591;

  public static final int lite_time_5m = 2131886592;

  public static final int lite_time_sec = 2131886593;

  public static final int lite_uart = 2131886594;

  public static final int lite_uart_protocol = 2131886595;

  public static final int lite_unit = 2131886596;

  public static final int lite_uploaded_files = 2131886597;

  public static final int lite_yes = 2131886598;

  /**
   * load_fail continues straight after lite_yes with 2131886599.
   */
  public static final int load_fail = 2131886599;

  public static final int load_succeed = 2131886600;

  public static final int loading = 2131886601;

  public static final int locations = 2131886602;

  /**
   * Six locus_ ids run 2131886603 to 2131886608: location_resolution_*, permission_blocked_*,
   * rationale_*, each pair ordered message then title.
   */
  public static final int locus_location_resolution_message = 2131886603;

  public static final int locus_location_resolution_title = 2131886604;

  public static final int locus_permission_blocked_message = 2131886605;

  public static final int locus_permission_blocked_title = 2131886606;

  public static final int locus_rationale_message = 2131886607;

  public static final int locus_rationale_title = 2131886608;

  /**
   * logIn (2131886609), logOut (2131886610) and login (2131886611) sort by the fourth character:
   * capital I, capital O, then lower-case i.
   */
  public static final int logIn = 2131886609;

  public static final int logOut = 2131886610;

  public static final int login = 2131886611;

  /**
   * login ends at 2131886611 and this field holds 2131886669, so the 57 values 2131886612 to
   * 2131886668 belong to no field in this class.
   */
  public static final int makes = 2131886669;

  public static final int map_id = 2131886670;

  /**
   * Opens 20 consecutive material_ ids, 2131886671 to 2131886690; the clock, hour, minute, motion,
   * slider and timepicker groups follow byte order.
   */
  public static final int material_clock_display_divider = 2131886671;

  public static final int material_clock_toggle_content_description = 2131886672;

  public static final int material_hour_selection = 2131886673;

  public static final int material_hour_suffix = 2131886674;

  public static final int material_minute_selection = 2131886675;

  public static final int material_minute_suffix = 2131886676;

  public static final int material_motion_easing_accelerated = 2131886677;

  public static final int material_motion_easing_decelerated = 2131886678;

  public static final int material_motion_easing_emphasized = 2131886679;

  public static final int material_motion_easing_linear = 2131886680;

  public static final int material_motion_easing_standard = 2131886681;

  public static final int material_slider_range_end = 2131886682;

  public static final int material_slider_range_start = 2131886683;

  public static final int material_timepicker_am = 2131886684;

  public static final int material_timepicker_clock_mode_description = 2131886685;

  public static final int material_timepicker_hour = 2131886686;

  public static final int material_timepicker_minute = 2131886687;

  public static final int material_timepicker_pm = 2131886688;

  public static final int material_timepicker_select_time = 2131886689;

  public static final int material_timepicker_text_input_mode_description = 2131886690;

  /**
   * max (2131886691) and maximun (2131886692) are separate ids, and so are min (2131886704) and
   * minimun (2131886705); the names are used as they stand.
   */
  public static final int max = 2131886691;

  public static final int maximun = 2131886692;

  /**
   * Six media3_ ids, 2131886693 to 2131886698; the digit 3 sorts before the underscore, so they
   * come before media_notification_channel_name at 2131886699.
   */
  public static final int media3_controls_pause_description = 2131886693;

  public static final int media3_controls_play_description = 2131886694;

  public static final int media3_controls_seek_back_description = 2131886695;

  public static final int media3_controls_seek_forward_description = 2131886696;

  public static final int media3_controls_seek_to_next_description = 2131886697;

  public static final int media3_controls_seek_to_previous_description = 2131886698;

  public static final int media_notification_channel_name = 2131886699;

  public static final int media_route_button_connected = 2131886700;

  public static final int media_route_button_connecting = 2131886701;

  public static final int media_route_button_disconnected = 2131886702;

  /**
   * mileage takes 2131886703, just after the three media_route_button_ ids at 2131886700 to
   * 2131886702.
   */
  public static final int mileage = 2131886703;

  public static final int min = 2131886704;

  public static final int minimun = 2131886705;

  /**
   * minimun ends at 2131886705 and model holds 2131886712, so the six values 2131886706 to
   * 2131886711 are taken by no field here.
   */
  public static final int model = 2131886712;

  public static final int modify_event = 2131886713;

  /**
   * modify_event holds 2131886713 and more 2131886719, leaving the five values 2131886714 to
   * 2131886718 held by no field here.
   */
  public static final int more = 2131886719;

  /**
   * Opens 38 consecutive mr_ ids, 2131886720 to 2131886757; the button, cast_button, chooser,
   * controller, dialog and route groups follow byte order.
   */
  public static final int mr_button_content_description = 2131886720;

  public static final int mr_cast_button_connected = 2131886721;

  public static final int mr_cast_button_connecting = 2131886722;

  public static final int mr_cast_button_disconnected = 2131886723;

  public static final int mr_cast_dialog_title_view_placeholder = 2131886724;

  public static final int mr_chooser_looking_for_devices = 2131886725;

  public static final int mr_chooser_searching = 2131886726;

  public static final int mr_chooser_title = 2131886727;

  public static final int mr_chooser_wifi_learn_more = 2131886728;

  public static final int mr_chooser_wifi_warning_description_car = 2131886729;

  public static final int mr_chooser_wifi_warning_description_phone = 2131886730;

  public static final int mr_chooser_wifi_warning_description_tablet = 2131886731;

  public static final int mr_chooser_wifi_warning_description_tv = 2131886732;

  public static final int mr_chooser_wifi_warning_description_unknown = 2131886733;

  public static final int mr_chooser_wifi_warning_description_watch = 2131886734;

  public static final int mr_chooser_zero_routes_found_title = 2131886735;

  public static final int mr_controller_album_art = 2131886736;

  public static final int mr_controller_casting_screen = 2131886737;

  public static final int mr_controller_close_description = 2131886738;

  public static final int mr_controller_collapse_group = 2131886739;

  public static final int mr_controller_disconnect = 2131886740;

  public static final int mr_controller_expand_group = 2131886741;

  public static final int mr_controller_no_info_available = 2131886742;

  public static final int mr_controller_no_media_selected = 2131886743;

  public static final int mr_controller_pause = 2131886744;

  public static final int mr_controller_play = 2131886745;

  public static final int mr_controller_stop = 2131886746;

  public static final int mr_controller_stop_casting = 2131886747;

  public static final int mr_controller_volume_slider = 2131886748;

  public static final int mr_dialog_default_group_name = 2131886749;

  public static final int mr_dialog_groupable_header = 2131886750;

  public static final int mr_dialog_transferable_header = 2131886751;

  public static final int mr_route_name_bluetooth = 2131886752;

  public static final int mr_route_name_speaker = 2131886753;

  public static final int mr_route_name_tv = 2131886754;

  public static final int mr_route_name_unknown = 2131886755;

  public static final int mr_system_route_name = 2131886756;

  public static final int mr_user_route_category_name = 2131886757;

  public static final int msg_description = 2131886758;

  /**
   * Opens 35 consecutive mtrl_ ids, 2131886759 to 2131886793, nearly all of them mtrl_picker_
   * names.
   */
  public static final int mtrl_badge_numberless_content_description = 2131886759;

  public static final int mtrl_chip_close_icon_content_description = 2131886760;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131886761;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131886762;

  public static final int mtrl_picker_a11y_next_month = 2131886763;

  public static final int mtrl_picker_a11y_prev_month = 2131886764;

  public static final int mtrl_picker_announce_current_selection = 2131886765;

  public static final int mtrl_picker_cancel = 2131886766;

  public static final int mtrl_picker_confirm = 2131886767;

  public static final int mtrl_picker_date_header_selected = 2131886768;

  public static final int mtrl_picker_date_header_title = 2131886769;

  public static final int mtrl_picker_date_header_unselected = 2131886770;

  public static final int mtrl_picker_day_of_week_column_header = 2131886771;

  public static final int mtrl_picker_invalid_format = 2131886772;

  public static final int mtrl_picker_invalid_format_example = 2131886773;

  public static final int mtrl_picker_invalid_format_use = 2131886774;

  public static final int mtrl_picker_invalid_range = 2131886775;

  public static final int mtrl_picker_navigate_to_year_description = 2131886776;

  public static final int mtrl_picker_out_of_range = 2131886777;

  public static final int mtrl_picker_range_header_only_end_selected = 2131886778;

  public static final int mtrl_picker_range_header_only_start_selected = 2131886779;

  public static final int mtrl_picker_range_header_selected = 2131886780;

  public static final int mtrl_picker_range_header_title = 2131886781;

  public static final int mtrl_picker_range_header_unselected = 2131886782;

  public static final int mtrl_picker_save = 2131886783;

  public static final int mtrl_picker_text_input_date_hint = 2131886784;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131886785;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131886786;

  public static final int mtrl_picker_text_input_day_abbr = 2131886787;

  public static final int mtrl_picker_text_input_month_abbr = 2131886788;

  public static final int mtrl_picker_text_input_year_abbr = 2131886789;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886790;

  public static final int mtrl_picker_toggle_to_day_selection = 2131886791;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131886792;

  public static final int mtrl_picker_toggle_to_year_selection = 2131886793;

  /**
   * name holds 2131886794 and the next field 2131886796, so 2131886795 is taken by no field in
   * this class.
   */
  public static final int name = 2131886794;

  public static final int nearby_tracks = 2131886796;

  public static final int next = 2131886797;

  /**
   * no (2131886798) and no2 (2131886799) are separate ids, and both sort before noCoupons and
   * noOrderYet, which come before no_camera_exists because capitals precede the underscore.
   */
  public static final int no = 2131886798;

  public static final int no2 = 2131886799;

  public static final int noCoupons = 2131886800;

  public static final int noOrderYet = 2131886801;

  public static final int no_camera_exists = 2131886802;

  public static final int no_files_found = 2131886803;

  public static final int no_net = 2131886804;

  public static final int no_url = 2131886805;

  public static final int not_now = 2131886806;

  /**
   * not_now ends at 2131886806 and notice holds 2131886808, leaving 2131886807 unused in this
   * class.
   */
  public static final int notice = 2131886808;

  public static final int notification_app_name = 2131886809;

  /**
   * Opens the obd_ block, 139 consecutive ids from 2131886810 to 2131886948; 2131886948 −
   * 2131886810 + 1 = 139.
   */
  public static final int obd_add_equipment = 2131886810;

  public static final int obd_add_new_device = 2131886811;

  public static final int obd_add_new_device_tip = 2131886812;

  public static final int obd_add_new_obd = 2131886813;

  public static final int obd_add_pid = 2131886814;

  public static final int obd_audi = 2131886815;

  public static final int obd_audi_tt_8j = 2131886816;

  public static final int obd_bmw = 2131886817;

  public static final int obd_bmw_custom_pids = 2131886818;

  public static final int obd_bmw_ef = 2131886819;

  public static final int obd_bmw_g = 2131886820;

  public static final int obd_bring_devic = 2131886821;

  public static final int obd_canbus_mode = 2131886822;

  public static final int obd_cancel = 2131886823;

  /**
   * obd_cancel (2131886823) and obd_cancelL (2131886824) differ only by the trailing capital L,
   * yet each is its own resource.
   */
  public static final int obd_cancelL = 2131886824;

  public static final int obd_check_again = 2131886825;

  public static final int obd_connect = 2131886826;

  public static final int obd_connect_device = 2131886827;

  public static final int obd_connect_issue = 2131886828;

  public static final int obd_connect_retry = 2131886829;

  public static final int obd_connect_to = 2131886830;

  public static final int obd_connect_to_dragy = 2131886831;

  public static final int obd_connect_waiting = 2131886832;

  public static final int obd_connect_waiting_data1 = 2131886833;

  public static final int obd_connect_waiting_data2 = 2131886834;

  public static final int obd_connected = 2131886835;

  public static final int obd_connecting = 2131886836;

  public static final int obd_connecting_dragy = 2131886837;

  /**
   * obd_connection_fail, _failed and _failed_msg hold 2131886838 to 2131886840; each shorter name
   * is a prefix of the next, so they sort by length.
   */
  public static final int obd_connection_fail = 2131886838;

  public static final int obd_connection_failed = 2131886839;

  public static final int obd_connection_failed_msg = 2131886840;

  public static final int obd_connection_success = 2131886841;

  public static final int obd_danger_tip = 2131886842;

  public static final int obd_danger_tip_content = 2131886843;

  public static final int obd_device = 2131886844;

  public static final int obd_disconnect = 2131886845;

  public static final int obd_downloading = 2131886846;

  public static final int obd_drg69 = 2131886847;

  public static final int obd_drg70 = 2131886848;

  public static final int obd_drglite = 2131886849;

  public static final int obd_drgpro = 2131886850;

  public static final int obd_drgus = 2131886851;

  public static final int obd_ducati = 2131886852;

  public static final int obd_ducati_panigale_v4 = 2131886853;

  public static final int obd_empty = 2131886854;

  public static final int obd_error_canbus_connect = 2131886855;

  public static final int obd_error_setting_double_pid = 2131886856;

  /**
   * obd_exceed10 (2131886857) and obd_exceed30 (2131886858) sort by the first digit, 1 before 3.
   */
  public static final int obd_exceed10 = 2131886857;

  public static final int obd_exceed30 = 2131886858;

  public static final int obd_fast_mode_desc = 2131886859;

  public static final int obd_ferrari = 2131886860;

  public static final int obd_ferrari_sf90 = 2131886861;

  public static final int obd_field_length = 2131886862;

  public static final int obd_gauge = 2131886863;

  public static final int obd_generic_current_software = 2131886864;

  public static final int obd_generic_software = 2131886865;

  public static final int obd_go_to_setting = 2131886866;

  public static final int obd_go_to_test = 2131886867;

  public static final int obd_gps_devices = 2131886868;

  public static final int obd_honda = 2131886869;

  public static final int obd_honda_s2000 = 2131886870;

  public static final int obd_hyundai = 2131886871;

  public static final int obd_hyundai_elantra = 2131886872;

  public static final int obd_hyundai_ioniq = 2131886873;

  public static final int obd_linked = 2131886874;

  public static final int obd_linked_garage = 2131886875;

  public static final int obd_lowSatellites = 2131886876;

  public static final int obd_mazda = 2131886877;

  public static final int obd_mazda_mx5 = 2131886878;

  public static final int obd_mazda_mx5_nc = 2131886879;

  public static final int obd_mercedes = 2131886880;

  public static final int obd_mercedes_amg_gt = 2131886881;

  public static final int obd_mode_desc = 2131886882;

  public static final int obd_mode_selection = 2131886883;

  public static final int obd_modify_name = 2131886884;

  public static final int obd_new_software = 2131886885;

  public static final int obd_nissan = 2131886886;

  public static final int obd_nissan_370z = 2131886887;

  public static final int obd_nissan_gtr35 = 2131886888;

  public static final int obd_no = 2131886889;

  public static final int obd_no_devices = 2131886890;

  public static final int obd_no_devices_found = 2131886891;

  public static final int obd_no_obd_found = 2131886892;

  public static final int obd_no_please_wait = 2131886893;

  public static final int obd_no_search_again = 2131886894;

  public static final int obd_no_signal = 2131886895;

  public static final int obd_obd = 2131886896;

  public static final int obd_obd_connectioned = 2131886897;

  public static final int obd_obd_connectioning = 2131886898;

  public static final int obd_obd_connections = 2131886899;

  public static final int obd_obd_engine = 2131886900;

  public static final int obd_obd_ii = 2131886901;

  public static final int obd_obd_live_data = 2131886902;

  /**
   * The obd_obd_s* ids run s1, s3, s8, s9, sa, sn at 2131886903 to 2131886908; digits sort before
   * letters.
   */
  public static final int obd_obd_s1 = 2131886903;

  public static final int obd_obd_s3 = 2131886904;

  public static final int obd_obd_s8 = 2131886905;

  public static final int obd_obd_s9 = 2131886906;

  public static final int obd_obd_sa = 2131886907;

  public static final int obd_obd_sn = 2131886908;

  public static final int obd_off = 2131886909;

  public static final int obd_other_protocol_tips = 2131886910;

  public static final int obd_please_enter = 2131886911;

  public static final int obd_please_select_content = 2131886912;

  public static final int obd_please_test_content = 2131886913;

  public static final int obd_porsche = 2131886914;

  public static final int obd_porsche_718 = 2131886915;

  /**
   * obd_porsche_911, _992 and _992_gt3 hold 2131886916 to 2131886918, ordered by digit text and
   * then by the shorter prefix first.
   */
  public static final int obd_porsche_911 = 2131886916;

  public static final int obd_porsche_992 = 2131886917;

  public static final int obd_porsche_992_gt3 = 2131886918;

  public static final int obd_porsche_custom_pids = 2131886919;

  public static final int obd_retry = 2131886920;

  public static final int obd_select_car = 2131886921;

  public static final int obd_set_double_pid_fail = 2131886922;

  public static final int obd_setting = 2131886923;

  public static final int obd_software_upgrade = 2131886924;

  public static final int obd_software_upgrade_title = 2131886925;

  public static final int obd_standard_mode_desc = 2131886926;

  public static final int obd_stay = 2131886927;

  public static final int obd_test = 2131886928;

  public static final int obd_test_car_valid_tip = 2131886929;

  public static final int obd_testing = 2131886930;

  public static final int obd_tip_obd_update = 2131886931;

  public static final int obd_toyota = 2131886932;

  public static final int obd_toyota_gr86 = 2131886933;

  /**
   * obd_toyota_gr86, _gr86_subaru, _gr86_zn6 and _gr_yaris hold 2131886933 to 2131886936; after
   * gr, the digit 8 sorts before the underscore of gr_yaris.
   */
  public static final int obd_toyota_gr86_subaru = 2131886934;

  public static final int obd_toyota_gr86_zn6 = 2131886935;

  public static final int obd_toyota_gr_yaris = 2131886936;

  public static final int obd_try_again = 2131886937;

  public static final int obd_ultra_fast_mode = 2131886938;

  public static final int obd_ultra_fast_mode_desc = 2131886939;

  public static final int obd_up_to_date = 2131886940;

  public static final int obd_update_complete = 2131886941;

  public static final int obd_updating = 2131886942;

  public static final int obd_upgrade_content = 2131886943;

  public static final int obd_upgrade_now = 2131886944;

  public static final int obd_vesrion_up = 2131886945;

  public static final int obd_view_details = 2131886946;

  public static final int obd_volkswagen = 2131886947;

  public static final int obd_volkswagen_golf_mk8 = 2131886948;

  /**
   * official continues straight after the last obd_ entry with 2131886949.
   */
  public static final int official = 2131886949;

  public static final int ok = 2131886950;

  public static final int open_settings = 2131886951;

  public static final int order = 2131886952;

  public static final int order_confirmation = 2131886953;

  public static final int packUp = 2131886954;

  public static final int paramEmpty = 2131886955;

  public static final int password_toggle_content_description = 2131886956;

  /**
   * Four path_ ids, 2131886957 to 2131886960; path_password_eye sorts ahead of its two _mask_
   * variants because it is their prefix.
   */
  public static final int path_password_eye = 2131886957;

  public static final int path_password_eye_mask_strike_through = 2131886958;

  public static final int path_password_eye_mask_visible = 2131886959;

  public static final int path_password_strike_through = 2131886960;

  public static final int pay_now = 2131886961;

  public static final int pdf_title = 2131886962;

  public static final int permission_filepicker_rationale = 2131886963;

  public static final int photo = 2131886964;

  public static final int pleaseDoNotExit = 2131886965;

  public static final int pleaseEnter = 2131886966;

  public static final int post = 2131886967;

  public static final int ppt_title = 2131886968;

  public static final int preview = 2131886969;

  /**
   * The plain profile name holds 2131886970; the 71 profile_ ids follow directly, from 2131886971
   * to 2131887041.
   */
  public static final int profile = 2131886970;

  public static final int profile_about_app = 2131886971;

  public static final int profile_account = 2131886972;

  public static final int profile_addCar = 2131886973;

  public static final int profile_amap = 2131886974;

  public static final int profile_back_to_home = 2131886975;

  public static final int profile_brands = 2131886976;

  public static final int profile_change_password = 2131886977;

  public static final int profile_choose_export_format = 2131886978;

  public static final int profile_city = 2131886979;

  public static final int profile_confirm_delete = 2131886980;

  public static final int profile_coordinate = 2131886981;

  public static final int profile_delete_account = 2131886982;

  public static final int profile_delete_account_confirm_subtitle = 2131886983;

  public static final int profile_delete_account_confirm_title = 2131886984;

  public static final int profile_delete_account_subtitle = 2131886985;

  public static final int profile_delete_account_tips = 2131886986;

  public static final int profile_delete_account_title = 2131886987;

  public static final int profile_device_management = 2131886988;

  public static final int profile_disclaimer = 2131886989;

  public static final int profile_displacement = 2131886990;

  public static final int profile_dragy_motorsports = 2131886991;

  /**
   * profile_dragy_motorsports (2131886991) and profile_dragymotorsports (2131886992) are separate
   * ids; the underscore sorts before m, which puts the first one ahead.
   */
  public static final int profile_dragymotorsports = 2131886992;

  public static final int profile_dravetrain = 2131886993;

  public static final int profile_export_data_dlap = 2131886994;

  public static final int profile_export_data_vbo = 2131886995;

  public static final int profile_export_data_video_dlap = 2131886996;

  public static final int profile_export_file = 2131886997;

  public static final int profile_export_obd_data = 2131886998;

  public static final int profile_export_obd_log = 2131886999;

  public static final int profile_export_tip_1 = 2131887000;

  public static final int profile_export_tip_2 = 2131887001;

  public static final int profile_feedback = 2131887002;

  public static final int profile_file_not_exists_tip = 2131887003;

  public static final int profile_follow = 2131887004;

  public static final int profile_follow_our_official = 2131887005;

  /**
   * profile_fwd, profile_rwd (2131887024) and profile_twd (2131887037) are independent ids spread
   * through the sorted block.
   */
  public static final int profile_fwd = 2131887006;

  public static final int profile_head = 2131887007;

  public static final int profile_hint_issue = 2131887008;

  public static final int profile_import_dlap_file = 2131887009;

  public static final int profile_import_fail_tip = 2131887010;

  public static final int profile_import_file = 2131887011;

  public static final int profile_import_success = 2131887012;

  public static final int profile_import_vbo_file = 2131887013;

  public static final int profile_join_dragy_lap = 2131887014;

  public static final int profile_join_facebook = 2131887015;

  public static final int profile_make = 2131887016;

  public static final int profile_message = 2131887017;

  public static final int profile_models = 2131887018;

  public static final int profile_mods = 2131887019;

  public static final int profile_name = 2131887020;

  public static final int profile_official_website = 2131887021;

  public static final int profile_other = 2131887022;

  public static final int profile_preservation = 2131887023;

  public static final int profile_rwd = 2131887024;

  public static final int profile_selectAVehicle = 2131887025;

  public static final int profile_selectDravetrain = 2131887026;

  public static final int profile_setting_show_all_score = 2131887027;

  public static final int profile_setting_show_all_score_not = 2131887028;

  public static final int profile_share_db = 2131887029;

  public static final int profile_share_obd_log = 2131887030;

  public static final int profile_share_obd_setting = 2131887031;

  public static final int profile_social_media = 2131887032;

  public static final int profile_social_scan_qr = 2131887033;

  public static final int profile_social_scan_wechat = 2131887034;

  public static final int profile_social_wechat_id = 2131887035;

  public static final int profile_text_copy = 2131887036;

  public static final int profile_twd = 2131887037;

  public static final int profile_upload_your_history = 2131887038;

  public static final int profile_vehicle_info = 2131887039;

  public static final int profile_www_godragy = 2131887040;

  public static final int profile_year = 2131887041;

  /**
   * profile_year ends at 2131887041 and this field holds 2131887043, so 2131887042 is held by no
   * field here; the 76 ps_ ids then run unbroken to 2131887118.
   */
  public static final int ps_all_audio = 2131887043;

  public static final int ps_audio = 2131887044;

  public static final int ps_audio_empty = 2131887045;

  public static final int ps_audio_error = 2131887046;

  public static final int ps_camera = 2131887047;

  public static final int ps_camera_roll = 2131887048;

  public static final int ps_camera_roll_num = 2131887049;

  public static final int ps_cancel = 2131887050;

  /**
   * ps_choose_limit_seconds, ps_choose_max_seconds and ps_choose_min_seconds hold 2131887051 to
   * 2131887053, sorted by the word after choose_.
   */
  public static final int ps_choose_limit_seconds = 2131887051;

  public static final int ps_choose_max_seconds = 2131887052;

  public static final int ps_choose_min_seconds = 2131887053;

  public static final int ps_completed = 2131887054;

  public static final int ps_confirm = 2131887055;

  public static final int ps_current_month = 2131887056;

  public static final int ps_current_week = 2131887057;

  public static final int ps_data_exception = 2131887058;

  public static final int ps_data_null = 2131887059;

  public static final int ps_default_original_image = 2131887060;

  public static final int ps_done = 2131887061;

  public static final int ps_done_front_num = 2131887062;

  public static final int ps_editor = 2131887063;

  public static final int ps_empty = 2131887064;

  public static final int ps_empty_audio_title = 2131887065;

  public static final int ps_empty_title = 2131887066;

  public static final int ps_error = 2131887067;

  public static final int ps_gif_tag = 2131887068;

  public static final int ps_go_setting = 2131887069;

  public static final int ps_jurisdiction = 2131887070;

  public static final int ps_know = 2131887071;

  public static final int ps_long_chart = 2131887072;

  /**
   * The three ps_message_*_max_num ids hold 2131887073 to 2131887075, and the three ps_min_*_num
   * ids 2131887076 to 2131887078, each trio ordered audio, plain or img, video.
   */
  public static final int ps_message_audio_max_num = 2131887073;

  public static final int ps_message_max_num = 2131887074;

  public static final int ps_message_video_max_num = 2131887075;

  public static final int ps_min_audio_num = 2131887076;

  public static final int ps_min_img_num = 2131887077;

  public static final int ps_min_video_num = 2131887078;

  public static final int ps_not_crop_data = 2131887079;

  public static final int ps_original_image = 2131887080;

  public static final int ps_pause_audio = 2131887081;

  public static final int ps_photograph = 2131887082;

  public static final int ps_play_audio = 2131887083;

  public static final int ps_please = 2131887084;

  public static final int ps_please_select = 2131887085;

  public static final int ps_preview = 2131887086;

  public static final int ps_preview_image_num = 2131887087;

  public static final int ps_preview_num = 2131887088;

  public static final int ps_prompt = 2131887089;

  public static final int ps_prompt_audio_content = 2131887090;

  public static final int ps_prompt_image_content = 2131887091;

  public static final int ps_prompt_video_content = 2131887092;

  public static final int ps_quit_audio = 2131887093;

  public static final int ps_record_video = 2131887094;

  public static final int ps_rule = 2131887095;

  public static final int ps_save_audio_error = 2131887096;

  public static final int ps_save_image_error = 2131887097;

  public static final int ps_save_success = 2131887098;

  public static final int ps_save_video_error = 2131887099;

  public static final int ps_select = 2131887100;

  public static final int ps_select_audio_max_second = 2131887101;

  public static final int ps_select_audio_min_second = 2131887102;

  public static final int ps_select_max_size = 2131887103;

  public static final int ps_select_min_size = 2131887104;

  public static final int ps_select_no_support = 2131887105;

  public static final int ps_select_video_max_second = 2131887106;

  public static final int ps_select_video_min_second = 2131887107;

  public static final int ps_send = 2131887108;

  public static final int ps_send_num = 2131887109;

  public static final int ps_stop_audio = 2131887110;

  public static final int ps_take_picture = 2131887111;

  public static final int ps_tape = 2131887112;

  public static final int ps_use_camera = 2131887113;

  public static final int ps_use_sound = 2131887114;

  public static final int ps_video_error = 2131887115;

  public static final int ps_video_toast = 2131887116;

  public static final int ps_warning = 2131887117;

  public static final int ps_webp_tag = 2131887118;

  /**
   * public_regions takes 2131887119, directly after ps_webp_tag at 2131887118.
   */
  public static final int public_regions = 2131887119;

  public static final int pull_to_refresh = 2131887120;

  public static final int pullup_to_load = 2131887121;

  public static final int quantity = 2131887122;

  public static final int race = 2131887123;

  /**
   * race holds 2131887123 and rate 2131887126, so 2131887124 and 2131887125 are taken by no field
   * in this class.
   */
  public static final int rate = 2131887126;

  public static final int rate_tip = 2131887127;

  /**
   * Lower-case ready at 2131887128 is a separate resource from READY at 2131886084.
   */
  public static final int ready = 2131887128;

  public static final int recent = 2131887129;

  public static final int reeji_regular = 2131887130;

  public static final int refresh_fail = 2131887131;

  public static final int refresh_succeed = 2131887132;

  public static final int refreshing = 2131887133;

  public static final int release_to_load = 2131887134;

  public static final int release_to_refresh = 2131887135;

  public static final int remove_item = 2131887136;

  /**
   * Five roboto_ ids, 2131887137 to 2131887141; semi_bold comes last because s sorts after r.
   */
  public static final int roboto_bold = 2131887137;

  public static final int roboto_light = 2131887138;

  public static final int roboto_medium = 2131887139;

  public static final int roboto_regular = 2131887140;

  public static final int roboto_semi_bold = 2131887141;

  public static final int route = 2131887142;

  public static final int save = 2131887143;

  /**
   * saved (2131887144) and saved2 (2131887145) are separate ids, as is score_saved (2131887206).
   */
  public static final int saved = 2131887144;

  public static final int saved2 = 2131887145;

  public static final int saving = 2131887146;

  public static final int scanQRCode = 2131887147;

  /**
   * Opens the score_ block, 79 consecutive ids from 2131887148 to 2131887226; 2131887226 −
   * 2131887148 + 1 = 79.
   */
  public static final int score_acc_brake = 2131887148;

  public static final int score_add_comparison = 2131887149;

  public static final int score_add_user_icon_tip = 2131887150;

  public static final int score_big = 2131887151;

  public static final int score_change_track = 2131887152;

  public static final int score_changes_lost_tip = 2131887153;

  public static final int score_comments = 2131887154;

  public static final int score_data_comparison = 2131887155;

  public static final int score_data_creating = 2131887156;

  public static final int score_data_creating_tip = 2131887157;

  public static final int score_density = 2131887158;

  public static final int score_edit_name = 2131887159;

  public static final int score_elevation = 2131887160;

  /**
   * The eight score_error_ ids run 2131887161 to 2131887168 and then score_error_no_utc at
   * 2131887169; each base name is followed by its _dji variant because the shorter name sorts
   * first.
   */
  public static final int score_error_different_time = 2131887161;

  public static final int score_error_different_time_dji = 2131887162;

  public static final int score_error_failed_to_import = 2131887163;

  public static final int score_error_no_action_camera = 2131887164;

  public static final int score_error_no_gps = 2131887165;

  public static final int score_error_no_gps_dji = 2131887166;

  public static final int score_error_no_sensor = 2131887167;

  public static final int score_error_no_sensor_dji = 2131887168;

  public static final int score_error_no_utc = 2131887169;

  public static final int score_fastest = 2131887170;

  public static final int score_full_length = 2131887171;

  public static final int score_full_page = 2131887172;

  public static final int score_gopro_dji = 2131887173;

  public static final int score_gopro_video = 2131887174;

  public static final int score_humidity = 2131887175;

  public static final int score_import = 2131887176;

  public static final int score_lap_ava = 2131887177;

  public static final int score_lap_comparison = 2131887178;

  public static final int score_lat = 2131887179;

  /**
   * score_latLng_adjust and its _tip variant hold 2131887180 and 2131887181, between score_lat and
   * score_line because capital L sorts before lower-case i.
   */
  public static final int score_latLng_adjust = 2131887180;

  public static final int score_latLng_adjust_tip = 2131887181;

  public static final int score_line = 2131887182;

  public static final int score_lon = 2131887183;

  /**
   * score_model (2131887184) precedes the six score_model_ variants at 2131887185 to 2131887190.
   */
  public static final int score_model = 2131887184;

  public static final int score_model_car = 2131887185;

  public static final int score_model_dims = 2131887186;

  public static final int score_model_kart = 2131887187;

  public static final int score_model_motorcycle = 2131887188;

  public static final int score_model_skateboarding = 2131887189;

  public static final int score_model_wheelbarrow = 2131887190;

  public static final int score_new_track_version = 2131887191;

  public static final int score_no_exist = 2131887192;

  public static final int score_no_time = 2131887193;

  public static final int score_note_empty_tip = 2131887194;

  public static final int score_note_more_tip = 2131887195;

  public static final int score_only_gopro = 2131887196;

  public static final int score_please_enter = 2131887197;

  public static final int score_please_select_vehicle = 2131887198;

  public static final int score_pressure = 2131887199;

  public static final int score_raw_video = 2131887200;

  public static final int score_re_import_video_tip = 2131887201;

  public static final int score_re_import_video_tip_content = 2131887202;

  public static final int score_save_change_track = 2131887203;

  public static final int score_save_or_delete = 2131887204;

  public static final int score_save_to_albums = 2131887205;

  public static final int score_saved = 2131887206;

  public static final int score_score_published_tip = 2131887207;

  public static final int score_screenshot = 2131887208;

  public static final int score_select_video = 2131887209;

  public static final int score_session_upload = 2131887210;

  public static final int score_share_to = 2131887211;

  public static final int score_share_to_feed = 2131887212;

  public static final int score_share_to_leader = 2131887213;

  public static final int score_small = 2131887214;

  public static final int score_speed_range = 2131887215;

  public static final int score_square_card = 2131887216;

  public static final int score_subsection = 2131887217;

  public static final int score_temperature = 2131887218;

  public static final int score_time = 2131887219;

  public static final int score_track_layout = 2131887220;

  public static final int score_update_leader = 2131887221;

  public static final int score_video = 2131887222;

  public static final int score_vs = 2131887223;

  public static final int score_write_comment = 2131887224;

  public static final int score_xAxis = 2131887225;

  public static final int score_zoom = 2131887226;

  public static final int search_menu_title = 2131887227;

  public static final int select = 2131887228;

  public static final int selectYear = 2131887229;

  public static final int select_doc_text = 2131887230;

  public static final int select_photo_text = 2131887231;

  /**
   * select_photo_text holds 2131887231 and this field 2131887233, leaving 2131887232 held by no
   * field here.
   */
  public static final int sendingMsg = 2131887233;

  public static final int sessions = 2131887234;

  /**
   * sessions, sessionsBig and sessionsBigs hold 2131887234 to 2131887236; each is a prefix of the
   * next, so they sort by length.
   */
  public static final int sessionsBig = 2131887235;

  public static final int sessionsBigs = 2131887236;

  public static final int setting = 2131887237;

  public static final int share = 2131887238;

  public static final int shareLog = 2131887239;

  /**
   * shareLog ends at 2131887239 and shipping holds 2131887243, so the three values 2131887240 to
   * 2131887242 belong to no field in this class.
   */
  public static final int shipping = 2131887243;

  public static final int shop = 2131887244;

  public static final int shop_now = 2131887245;

  /**
   * Opens 48 consecutive sign_ ids, 2131887246 to 2131887293; inside it, names with a capital
   * letter after sign_ sort ahead of names with a lower-case one.
   */
  public static final int sign_codeEmpty = 2131887246;

  public static final int sign_code_send_success = 2131887247;

  public static final int sign_confirm = 2131887248;

  public static final int sign_confirm_email = 2131887249;

  public static final int sign_confirm_password = 2131887250;

  public static final int sign_confirm_phone = 2131887251;

  public static final int sign_done = 2131887252;

  public static final int sign_email = 2131887253;

  public static final int sign_emailMatch = 2131887254;

  public static final int sign_forget = 2131887255;

  public static final int sign_get_cod_success = 2131887256;

  public static final int sign_get_code = 2131887257;

  public static final int sign_input_code = 2131887258;

  public static final int sign_input_phone = 2131887259;

  public static final int sign_invalid_email = 2131887260;

  public static final int sign_invalid_phone = 2131887261;

  public static final int sign_join = 2131887262;

  public static final int sign_logging = 2131887263;

  public static final int sign_loginIn = 2131887264;

  public static final int sign_login_err_tip = 2131887265;

  public static final int sign_login_err_title = 2131887266;

  public static final int sign_msgCodeEmpty = 2131887267;

  public static final int sign_newPwdDiffOldPwd = 2131887268;

  public static final int sign_new_password = 2131887269;

  public static final int sign_nickEmpty = 2131887270;

  public static final int sign_nike = 2131887271;

  public static final int sign_nike_english = 2131887272;

  public static final int sign_not_have = 2131887273;

  public static final int sign_old_password = 2131887274;

  public static final int sign_password = 2131887275;

  public static final int sign_phone = 2131887276;

  public static final int sign_please_login = 2131887277;

  /**
   * sign_pwdAgainEmpty, sign_pwdEmpty, sign_pwdLetterNum and sign_pwdMatch hold 2131887278 to
   * 2131887281, ordered by the capital after pwd: A, E, L, M.
   */
  public static final int sign_pwdAgainEmpty = 2131887278;

  public static final int sign_pwdEmpty = 2131887279;

  public static final int sign_pwdLetterNum = 2131887280;

  public static final int sign_pwdMatch = 2131887281;

  public static final int sign_registerSuccess = 2131887282;

  public static final int sign_remember = 2131887283;

  public static final int sign_request = 2131887284;

  public static final int sign_requestCode = 2131887285;

  public static final int sign_requestingCode = 2131887286;

  public static final int sign_sign_up = 2131887287;

  public static final int sign_signing = 2131887288;

  public static final int sign_stip_to_go_page = 2131887289;

  public static final int sign_userEmpty = 2131887290;

  /**
   * sign_userNameEmpty (2131887291) and sign_userNameEmpty2 (2131887292) are separate ids; the
   * digit-suffixed one follows its prefix.
   */
  public static final int sign_userNameEmpty = 2131887291;

  public static final int sign_userNameEmpty2 = 2131887292;

  public static final int sign_user_name = 2131887293;

  public static final int skip = 2131887294;

  public static final int slow = 2131887295;

  public static final int social_account = 2131887296;

  public static final int social_account_coupon = 2131887297;

  /**
   * Lower-case speed at 2131887298 is a separate resource from SPEED (2131886085) and lite_speed
   * (2131886582).
   */
  public static final int speed = 2131887298;

  /**
   * Opens 17 consecutive srl_ ids, 2131887299 to 2131887315; the footer group sorts before the
   * header group.
   */
  public static final int srl_component_falsify = 2131887299;

  public static final int srl_content_empty = 2131887300;

  public static final int srl_footer_failed = 2131887301;

  public static final int srl_footer_finish = 2131887302;

  public static final int srl_footer_loading = 2131887303;

  public static final int srl_footer_nothing = 2131887304;

  public static final int srl_footer_pulling = 2131887305;

  public static final int srl_footer_refreshing = 2131887306;

  public static final int srl_footer_release = 2131887307;

  public static final int srl_header_failed = 2131887308;

  public static final int srl_header_finish = 2131887309;

  public static final int srl_header_loading = 2131887310;

  public static final int srl_header_pulling = 2131887311;

  public static final int srl_header_refreshing = 2131887312;

  public static final int srl_header_release = 2131887313;

  public static final int srl_header_secondary = 2131887314;

  public static final int srl_header_update = 2131887315;

  /**
   * srl_header_update ends at 2131887315 and this field holds 2131887498, so the 182 values
   * 2131887316 to 2131887497 are taken by no field in this class; the 58 star_ ids then run
   * unbroken to 2131887555.
   */
  public static final int star_NoDragyfound = 2131887498;

  /**
   * star_NoDragyfound sorts ahead of star_action because capital N comes before every lower-case
   * letter.
   */
  public static final int star_action = 2131887499;

  public static final int star_add = 2131887500;

  public static final int star_add_reference = 2131887501;

  public static final int star_alert = 2131887502;

  public static final int star_bluePermissionMsg = 2131887503;

  public static final int star_bluethDisconnect = 2131887504;

  public static final int star_bluetoothMsg = 2131887505;

  public static final int star_bluetoothSendFailed = 2131887506;

  public static final int star_cancel = 2131887507;

  /**
   * star_cancel (2131887507) and star_cancelL (2131887508) are separate ids, like obd_cancel and
   * obd_cancelL.
   */
  public static final int star_cancelL = 2131887508;

  public static final int star_clear_all = 2131887509;

  public static final int star_clear_all_tip = 2131887510;

  public static final int star_confirm_exit = 2131887511;

  public static final int star_connect = 2131887512;

  public static final int star_connectSuccess = 2131887513;

  public static final int star_connect_to_dragy = 2131887514;

  public static final int star_connect_yes = 2131887515;

  public static final int star_connected = 2131887516;

  public static final int star_connecting = 2131887517;

  public static final int star_connecting_dragy = 2131887518;

  public static final int star_current = 2131887519;

  public static final int star_delete = 2131887520;

  public static final int star_disconnect = 2131887521;

  public static final int star_done_html = 2131887522;

  public static final int star_downloaded = 2131887523;

  public static final int star_error = 2131887524;

  public static final int star_gpsNotifyMsg = 2131887525;

  public static final int star_lite = 2131887526;

  public static final int star_locationPermissionMsg = 2131887527;

  public static final int star_location_failed = 2131887528;

  /**
   * star_lowSatellites, star_lowSatellitesMessage and star_lowSats hold 2131887529 to 2131887531;
   * after lowSat, the e of Satellites sorts before the s of Sats.
   */
  public static final int star_lowSatellites = 2131887529;

  public static final int star_lowSatellitesMessage = 2131887530;

  public static final int star_lowSats = 2131887531;

  public static final int star_name = 2131887532;

  public static final int star_newDragyFind = 2131887533;

  public static final int star_no = 2131887534;

  public static final int star_notifyTitle = 2131887535;

  public static final int star_performanceModes = 2131887536;

  public static final int star_pro = 2131887537;

  public static final int star_record = 2131887538;

  public static final int star_recording = 2131887539;

  public static final int star_reference = 2131887540;

  public static final int star_report = 2131887541;

  public static final int star_reset = 2131887542;

  public static final int star_sendAgain = 2131887543;

  public static final int star_sendingMsg = 2131887544;

  public static final int star_session_best = 2131887545;

  public static final int star_setting = 2131887546;

  public static final int star_setting_failed = 2131887547;

  public static final int star_stop_record = 2131887548;

  public static final int star_storage = 2131887549;

  public static final int star_storage_uppercase = 2131887550;

  public static final int star_tip = 2131887551;

  public static final int star_tip_html = 2131887552;

  public static final int star_today_best = 2131887553;

  /**
   * star_yes and star_yes_html hold 2131887554 and 2131887555, closing the star_ run.
   */
  public static final int star_yes = 2131887554;

  public static final int star_yes_html = 2131887555;

  /**
   * star_yes_html ends at 2131887555 and this field holds 2131887559, so 2131887556 to 2131887558
   * (three values) are held by no field here.
   */
  public static final int status_bar_notification_info_overflow = 2131887559;

  public static final int str_continue = 2131887560;

  public static final int strip = 2131887561;

  public static final int strips = 2131887562;

  public static final int submit = 2131887563;

  public static final int subtotal = 2131887564;

  public static final int success = 2131887565;

  /**
   * sure (2131887566) and sureText (2131887567) are separate ids; the shorter name sorts first.
   */
  public static final int sure = 2131887566;

  public static final int sureText = 2131887567;

  /**
   * sureText ends at 2131887567 and temperature holds 2131887570, leaving 2131887568 and
   * 2131887569 taken by no field here.
   */
  public static final int temperature = 2131887570;

  /**
   * Another single hole: temperature holds 2131887570 and time 2131887572, so 2131887571 is unused
   * in this class; this lower-case time is separate from TIME at 2131886086.
   */
  public static final int time = 2131887572;

  public static final int tip = 2131887573;

  public static final int tips = 2131887574;

  public static final int tips_not_wifi = 2131887575;

  public static final int tips_not_wifi_cancel = 2131887576;

  public static final int tips_not_wifi_confirm = 2131887577;

  public static final int to = 2131887578;

  public static final int toast_update = 2131887579;

  public static final int today = 2131887580;

  /**
   * today ends at 2131887580 and track holds 2131887583, so 2131887581 and 2131887582 belong to no
   * field in this class.
   */
  public static final int track = 2131887583;

  /**
   * track, trackBig and tracks hold 2131887583 to 2131887585; capital B sorts before lower-case s.
   */
  public static final int trackBig = 2131887584;

  public static final int tracks = 2131887585;

  /**
   * Opens 74 consecutive tracks_ ids, 2131887586 to 2131887659; 2131887659 − 2131887586 + 1 = 74.
   */
  public static final int tracks_activity = 2131887586;

  public static final int tracks_activity_describe = 2131887587;

  public static final int tracks_activity_end_time = 2131887588;

  public static final int tracks_activity_name = 2131887589;

  public static final int tracks_activity_name2 = 2131887590;

  public static final int tracks_activity_start_time = 2131887591;

  public static final int tracks_activity_time = 2131887592;

  public static final int tracks_add_event = 2131887593;

  public static final int tracks_add_new = 2131887594;

  public static final int tracks_add_new_track = 2131887595;

  public static final int tracks_add_track = 2131887596;

  public static final int tracks_address = 2131887597;

  public static final int tracks_back_to_home = 2131887598;

  public static final int tracks_choose_list = 2131887599;

  public static final int tracks_choose_official = 2131887600;

  public static final int tracks_code = 2131887601;

  public static final int tracks_copy = 2131887602;

  public static final int tracks_course_information_correction = 2131887603;

  public static final int tracks_cover = 2131887604;

  public static final int tracks_cover2 = 2131887605;

  public static final int tracks_distance = 2131887606;

  public static final int tracks_email = 2131887607;

  public static final int tracks_end = 2131887608;

  public static final int tracks_enter_valid = 2131887609;

  public static final int tracks_error_select_track = 2131887610;

  public static final int tracks_event = 2131887611;

  public static final int tracks_event_partner = 2131887612;

  public static final int tracks_event_type = 2131887613;

  public static final int tracks_export = 2131887614;

  public static final int tracks_export_data_track = 2131887615;

  public static final int tracks_export_file = 2131887616;

  public static final int tracks_export_or_delete_custom_track = 2131887617;

  public static final int tracks_finish = 2131887618;

  public static final int tracks_finish2 = 2131887619;

  public static final int tracks_image_save_album = 2131887620;

  public static final int tracks_in_progress = 2131887621;

  /**
   * tracks_input_lest150 (2131887622) sorts ahead of tracks_input_lest50 (2131887623) because the
   * digits compare as text, 1 before 5.
   */
  public static final int tracks_input_lest150 = 2131887622;

  public static final int tracks_input_lest50 = 2131887623;

  public static final int tracks_invalid_email = 2131887624;

  public static final int tracks_invitation_code = 2131887625;

  public static final int tracks_invitation_code2 = 2131887626;

  public static final int tracks_invite = 2131887627;

  public static final int tracks_inviting_event = 2131887628;

  public static final int tracks_join = 2131887629;

  public static final int tracks_join_success = 2131887630;

  public static final int tracks_layout = 2131887631;

  public static final int tracks_lest_start_time = 2131887632;

  public static final int tracks_lest_time = 2131887633;

  public static final int tracks_my_track = 2131887634;

  public static final int tracks_not_started = 2131887635;

  public static final int tracks_open_in = 2131887636;

  public static final int tracks_participants = 2131887637;

  public static final int tracks_phone = 2131887638;

  public static final int tracks_please_fill_in_activity_name = 2131887639;

  public static final int tracks_please_fill_in_address = 2131887640;

  public static final int tracks_please_fill_in_track_name = 2131887641;

  public static final int tracks_region = 2131887642;

  public static final int tracks_regions = 2131887643;

  public static final int tracks_select_start_time = 2131887644;

  public static final int tracks_select_track = 2131887645;

  public static final int tracks_set_end_time = 2131887646;

  public static final int tracks_set_start_time = 2131887647;

  public static final int tracks_start = 2131887648;

  public static final int tracks_start2 = 2131887649;

  /**
   * tracks_start_finish, _finish2, _finish3 and tracks_start_to_finish hold 2131887650 to
   * 2131887653; the digit suffixes follow their prefix, and _to_ sorts after finish because t
   * follows f.
   */
  public static final int tracks_start_finish = 2131887650;

  public static final int tracks_start_finish2 = 2131887651;

  public static final int tracks_start_finish3 = 2131887652;

  public static final int tracks_start_to_finish = 2131887653;

  public static final int tracks_text_copy = 2131887654;

  public static final int tracks_track_list = 2131887655;

  public static final int tracks_track_name = 2131887656;

  public static final int tracks_track_type = 2131887657;

  public static final int tracks_use_the_track = 2131887658;

  public static final int tracks_website = 2131887659;

  public static final int txt_title = 2131887660;

  /**
   * Ten ucrop_ ids run 2131887661 to 2131887670, directly after txt_title at 2131887660.
   */
  public static final int ucrop_crop = 2131887661;

  public static final int ucrop_error_input_data_is_absent = 2131887662;

  public static final int ucrop_gif_tag = 2131887663;

  public static final int ucrop_label_edit_photo = 2131887664;

  public static final int ucrop_label_original = 2131887665;

  public static final int ucrop_menu_crop = 2131887666;

  public static final int ucrop_mutate_exception_hint = 2131887667;

  public static final int ucrop_not_crop = 2131887668;

  public static final int ucrop_rotate = 2131887669;

  public static final int ucrop_scale = 2131887670;

  public static final int unfollow = 2131887671;

  public static final int unfollow_tip = 2131887672;

  /**
   * The plain unit name (2131887673) precedes seven unit_ ids at 2131887674 to 2131887680: two
   * speed, three pressure and two temperature entries.
   */
  public static final int unit = 2131887673;

  public static final int unit_km_speed = 2131887674;

  public static final int unit_mile_speed = 2131887675;

  public static final int unit_pressure_bar = 2131887676;

  public static final int unit_pressure_kpa = 2131887677;

  public static final int unit_pressure_psi = 2131887678;

  public static final int unit_temp_c = 2131887679;

  public static final int unit_temp_f = 2131887680;

  public static final int update = 2131887681;

  public static final int upload = 2131887682;

  public static final int uploadSus = 2131887683;

  public static final int uploaded = 2131887684;

  public static final int user_name = 2131887685;

  public static final int video = 2131887686;

  /**
   * Opens 59 consecutive video_ ids, 2131887687 to 2131887745; the resolution names 1080p, 360,
   * 4k, 720p sort as text, which is why 1080p comes first.
   */
  public static final int video_1080p = 2131887687;

  public static final int video_360 = 2131887688;

  public static final int video_4k = 2131887689;

  public static final int video_720p = 2131887690;

  public static final int video_Imported = 2131887691;

  public static final int video_adjust_this_video = 2131887692;

  public static final int video_album = 2131887693;

  public static final int video_align_sync = 2131887694;

  public static final int video_auto_algin_imu_tip = 2131887695;

  /**
   * video_auto_algin_imu_tip (2131887695) precedes video_auto_algin_tip (2131887696) because i
   * sorts before t; the names are used as they stand.
   */
  public static final int video_auto_algin_tip = 2131887696;

  public static final int video_cancel_export = 2131887697;

  public static final int video_changes_saved = 2131887698;

  public static final int video_choose_video = 2131887699;

  public static final int video_copy_url = 2131887700;

  public static final int video_delete_dji_video = 2131887701;

  public static final int video_delete_gopro_video = 2131887702;

  public static final int video_delete_imported_video = 2131887703;

  public static final int video_delete_tip = 2131887704;

  public static final int video_dji = 2131887705;

  public static final int video_dji_video = 2131887706;

  public static final int video_dragy_obd = 2131887707;

  public static final int video_error_failed_to_import = 2131887708;

  public static final int video_error_failed_to_import_file = 2131887709;

  public static final int video_export_failure = 2131887710;

  public static final int video_exporting = 2131887711;

  public static final int video_exporting_beta = 2131887712;

  public static final int video_files = 2131887713;

  public static final int video_goPro = 2131887714;

  public static final int video_goPro2 = 2131887715;

  public static final int video_gopro_offset = 2131887716;

  public static final int video_gopro_video = 2131887717;

  public static final int video_guide_1_content = 2131887718;

  public static final int video_guide_2_content = 2131887719;

  public static final int video_guide_3_content = 2131887720;

  public static final int video_guide_4_content = 2131887721;

  public static final int video_guide_title = 2131887722;

  public static final int video_import_complete = 2131887723;

  public static final int video_imported_video = 2131887724;

  public static final int video_insta360 = 2131887725;

  public static final int video_insta360_video = 2131887726;

  public static final int video_no_sensor_data = 2131887727;

  public static final int video_no_sensor_data_tip = 2131887728;

  public static final int video_no_time = 2131887729;

  public static final int video_only_gopro = 2131887730;

  public static final int video_phone_camera = 2131887731;

  public static final int video_prompt = 2131887732;

  public static final int video_prompt_tip = 2131887733;

  public static final int video_resolution = 2131887734;

  public static final int video_save_album = 2131887735;

  public static final int video_save_or_delete_video = 2131887736;

  public static final int video_save_to_album = 2131887737;

  public static final int video_set_here = 2131887738;

  public static final int video_share_to_feed = 2131887739;

  public static final int video_show_lean_angle = 2131887740;

  public static final int video_show_wheel = 2131887741;

  public static final int video_sim = 2131887742;

  public static final int video_tip = 2131887743;

  public static final int video_video = 2131887744;

  public static final int video_video_saved = 2131887745;

  /**
   * videos takes 2131887746, right after the video_ run ends with 2131887745.
   */
  public static final int videos = 2131887746;

  public static final int weather = 2131887747;

  public static final int whatsapp = 2131887748;

  public static final int word_title = 2131887749;

  public static final int writeSomething = 2131887750;

  /**
   * Six xpopup_ ids, 2131887751 to 2131887756, separate from the _xpopup_ext_ block near the top.
   */
  public static final int xpopup_cancel = 2131887751;

  public static final int xpopup_image_not_exist = 2131887752;

  public static final int xpopup_ok = 2131887753;

  public static final int xpopup_save = 2131887754;

  public static final int xpopup_saved_fail = 2131887755;

  public static final int xpopup_saved_to_gallery = 2131887756;

  /**
   * yes (2131887757) and yes2 (2131887758) are separate ids and hold the highest values in the
   * class.
   */
  public static final int yes = 2131887757;

  public static final int yes2 = 2131887758;

  /**
   * Private and empty, so no code outside the class can create an instance; with the class final
   * it stays a holder of constants only.
   */
  private R$string() {}
}

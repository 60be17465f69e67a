/*
 * Holds named int constants that all share the upper 16 bits 0x7f0f, with no methods and no
 * mutable state. Most fields are set in their declarations, which makes them compile-time
 * constants that javac copies into any class that reads them. The rest are blank finals that the
 * static block at the end fills in, so their values are read from this class at run time, after it
 * is initialized. Values rise as the names run alphabetically, and some numbers between neighbours
 * are skipped.
 */
package com.lanrania.profile;

/**
 * Being final, the class has no subclasses, and since every field is static no instance is needed
 * to read a value.
 */
public final class R$mipmap {
  /**
   * The lower 16 bits are the only part that varies, starting at 0x0000 for this first name.
   */
  public static final int action_background = 0x7f0f0000;

  /**
   * Values step by one between alphabetically adjacent names up to the first gap: add is
   * 0x7f0f0001, arrow_down 0x7f0f0002, and so on through back_nor3 at 0x7f0f000b.
   */
  public static final int add = 0x7f0f0001;

  public static final int arrow_down = 0x7f0f0002;

  public static final int arrow_right = 0x7f0f0003;

  public static final int arrow_right2 = 0x7f0f0004;

  public static final int arrow_right3 = 0x7f0f0005;

  public static final int arrow_up = 0x7f0f0006;

  public static final int back = 0x7f0f0007;

  public static final int back_down = 0x7f0f0008;

  public static final int back_nor = 0x7f0f0009;

  public static final int back_nor2 = 0x7f0f000a;

  public static final int back_nor3 = 0x7f0f000b;

  /**
   * The jump from back_nor3 at 0x7f0f000b to 0x7f0f0017 leaves eleven numbers with no field here,
   * so code must not assume every number in the range has a name.
   */
  public static final int check_sign = 0x7f0f0017;

  public static final int check_sign_not = 0x7f0f0018;

  public static final int close = 0x7f0f0019;

  public static final int delete = 0x7f0f001a;

  public static final int edit = 0x7f0f001b;

  /**
   * Another gap comes before this field: edit ends at 0x7f0f001b, and 0x7f0f001c through
   * 0x7f0f0037 are unused in this class.
   */
  public static final int ic_album_preview_select = 0x7f0f0038;

  public static final int ic_album_preview_select_s = 0x7f0f0039;

  public static final int ic_album_select = 0x7f0f003a;

  public static final int ic_album_select_s = 0x7f0f003b;

  /**
   * Both launcher fields have constant initializers, so their numbers are compiled into every
   * referencing class; changing a value here has no effect on those readers until they are
   * recompiled.
   */
  public static final int ic_launcher = 0x7f0f003c;

  public static final int ic_launcher_round = 0x7f0f003d;

  public static final int ic_play_count = 0x7f0f003e;

  public static final int icon_add = 0x7f0f003f;

  public static final int icon_alpha = 0x7f0f0040;

  public static final int icon_beta = 0x7f0f0041;

  public static final int icon_bg_shop = 0x7f0f0042;

  public static final int icon_bg_shop_car = 0x7f0f0043;

  public static final int icon_bg_shop_detail = 0x7f0f0044;

  public static final int icon_bg_shop_order_history = 0x7f0f0045;

  public static final int icon_canbus = 0x7f0f0046;

  public static final int icon_canbus_check = 0x7f0f0047;

  public static final int icon_canbus_uncheck = 0x7f0f0048;

  public static final int icon_connect_loading = 0x7f0f0049;

  public static final int icon_delete = 0x7f0f004a;

  /**
   * Blank final: it has no initializer and receives 0x7f0f004b in the static block, filling the
   * slot between icon_delete at 0x7f0f004a and icon_export at 0x7f0f004c. Because it is not a
   * constant variable, it cannot be a switch case label or an annotation value, and reading it
   * from another class first triggers initialization of this class.
   */
  public static final int icon_expand;

  public static final int icon_export = 0x7f0f004c;

  public static final int icon_facebook = 0x7f0f004d;

  public static final int icon_favorite = 0x7f0f004e;

  public static final int icon_favorited = 0x7f0f004f;

  public static final int icon_feed_favorite = 0x7f0f0050;

  public static final int icon_goods_add = 0x7f0f0051;

  public static final int icon_goods_cut = 0x7f0f0052;

  public static final int icon_instagram = 0x7f0f0053;

  public static final int icon_loading = 0x7f0f0054;

  public static final int icon_loading_t = 0x7f0f0055;

  public static final int icon_location_north = 0x7f0f0056;

  public static final int icon_map_center = 0x7f0f0057;

  public static final int icon_map_location = 0x7f0f0058;

  public static final int icon_map_mark = 0x7f0f0059;

  public static final int icon_map_mask_hide = 0x7f0f005a;

  public static final int icon_map_mask_show = 0x7f0f005b;

  public static final int icon_map_north = 0x7f0f005c;

  public static final int icon_map_point = 0x7f0f005d;

  public static final int icon_marker_new = 0x7f0f005e;

  public static final int icon_more = 0x7f0f005f;

  public static final int icon_people = 0x7f0f0060;

  public static final int icon_play = 0x7f0f0061;

  public static final int icon_play_big = 0x7f0f0062;

  public static final int icon_point = 0x7f0f0063;

  public static final int icon_popup_error = 0x7f0f0064;

  public static final int icon_rank_first = 0x7f0f0065;

  public static final int icon_rank_second = 0x7f0f0066;

  public static final int icon_rank_three = 0x7f0f0067;

  public static final int icon_selected = 0x7f0f0068;

  public static final int icon_selected2 = 0x7f0f0069;

  public static final int icon_selected3 = 0x7f0f006a;

  public static final int icon_setting = 0x7f0f006b;

  public static final int icon_shop_coupon_expired = 0x7f0f006c;

  public static final int icon_shop_coupon_used = 0x7f0f006d;

  public static final int icon_shop_down = 0x7f0f006e;

  public static final int icon_shop_dragy = 0x7f0f006f;

  public static final int icon_shop_end = 0x7f0f0070;

  public static final int icon_shop_hot = 0x7f0f0071;

  public static final int icon_shop_new = 0x7f0f0072;

  public static final int icon_shop_trim_strip = 0x7f0f0073;

  public static final int icon_shop_true_right = 0x7f0f0074;

  public static final int icon_shop_w_add = 0x7f0f0075;

  public static final int icon_shop_wrap = 0x7f0f0076;

  public static final int icon_shopping_car = 0x7f0f0077;

  public static final int icon_shopping_dragy = 0x7f0f0078;

  public static final int icon_shopping_order = 0x7f0f0079;

  public static final int icon_shopping_share = 0x7f0f007a;

  public static final int icon_switch_map = 0x7f0f007b;

  public static final int icon_test1 = 0x7f0f007c;

  public static final int icon_tips = 0x7f0f007d;

  public static final int icon_title_add = 0x7f0f007e;

  public static final int icon_title_right = 0x7f0f007f;

  /**
   * This and the next field are blank finals set to 0x7f0f0080 and 0x7f0f0081 in the static block,
   * so the run from icon_title_right at 0x7f0f007f to icon_track_end at 0x7f0f0082 has no gaps.
   */
  public static final int icon_track_default;

  public static final int icon_track_default_kart;

  public static final int icon_track_end = 0x7f0f0082;

  public static final int icon_track_finish = 0x7f0f0083;

  public static final int icon_track_finish_words = 0x7f0f0084;

  public static final int icon_track_sf = 0x7f0f0085;

  public static final int icon_track_start = 0x7f0f0086;

  public static final int icon_track_start_finish_words = 0x7f0f0087;

  public static final int icon_track_start_words = 0x7f0f0088;

  public static final int icon_trun_right = 0x7f0f0089;

  public static final int icon_video_enlarge = 0x7f0f008a;

  public static final int icon_video_flip = 0x7f0f008b;

  public static final int icon_video_hide = 0x7f0f008c;

  public static final int icon_video_mirror = 0x7f0f008d;

  public static final int icon_video_play = 0x7f0f008e;

  public static final int icon_video_plus = 0x7f0f008f;

  public static final int icon_video_show = 0x7f0f0090;

  public static final int icon_video_shrink = 0x7f0f0091;

  /**
   * Day and night names come in pairs with adjacent values, for example 01d is 0x7f0f0092 and 01n
   * is 0x7f0f0093; the digits in the names jump from 04 to 09 and from 13 to 50, but the
   * identifiers do not.
   */
  public static final int icon_weather_01d = 0x7f0f0092;

  public static final int icon_weather_01n = 0x7f0f0093;

  public static final int icon_weather_02d = 0x7f0f0094;

  public static final int icon_weather_02n = 0x7f0f0095;

  public static final int icon_weather_03d = 0x7f0f0096;

  public static final int icon_weather_03n = 0x7f0f0097;

  public static final int icon_weather_04d = 0x7f0f0098;

  public static final int icon_weather_04n = 0x7f0f0099;

  public static final int icon_weather_09d = 0x7f0f009a;

  public static final int icon_weather_09n = 0x7f0f009b;

  public static final int icon_weather_10d = 0x7f0f009c;

  public static final int icon_weather_10n = 0x7f0f009d;

  public static final int icon_weather_11d = 0x7f0f009e;

  public static final int icon_weather_11n = 0x7f0f009f;

  public static final int icon_weather_13d = 0x7f0f00a0;

  public static final int icon_weather_13n = 0x7f0f00a1;

  public static final int icon_weather_50d = 0x7f0f00a2;

  public static final int icon_weather_50n = 0x7f0f00a3;

  public static final int icon_whats_app = 0x7f0f00a4;

  public static final int indexable_bg_md_overlay = 0x7f0f00a5;

  public static final int lite_connected = 0x7f0f00a6;

  public static final int lite_connecting = 0x7f0f00a7;

  public static final int lite_delete = 0x7f0f00a8;

  public static final int lite_download_ok = 0x7f0f00a9;

  public static final int lite_file = 0x7f0f00aa;

  public static final int lite_item_selected = 0x7f0f00ab;

  public static final int lite_lap_back = 0x7f0f00ac;

  public static final int lite_lap_bat_danger = 0x7f0f00ad;

  public static final int lite_lap_bat_disable = 0x7f0f00ae;

  public static final int lite_lap_bat_empty = 0x7f0f00af;

  public static final int lite_lap_bat_full = 0x7f0f00b0;

  public static final int lite_lap_bat_mid = 0x7f0f00b1;

  public static final int lite_lap_bat_quarter = 0x7f0f00b2;

  public static final int lite_lap_bat_three_quarters = 0x7f0f00b3;

  public static final int lite_lap_ble = 0x7f0f00b4;

  public static final int lite_lap_ble_disable = 0x7f0f00b5;

  public static final int lite_lap_connecting = 0x7f0f00b6;

  public static final int lite_lap_delete_all = 0x7f0f00b7;

  public static final int lite_lap_download = 0x7f0f00b8;

  public static final int lite_lap_download_disable = 0x7f0f00b9;

  public static final int lite_lap_download_item = 0x7f0f00ba;

  public static final int lite_lap_download_stop = 0x7f0f00bb;

  public static final int lite_lap_led = 0x7f0f00bc;

  public static final int lite_lap_reset = 0x7f0f00bd;

  public static final int lite_lap_satellite = 0x7f0f00be;

  public static final int lite_lap_satellite_disable = 0x7f0f00bf;

  public static final int lite_lap_setting = 0x7f0f00c0;

  public static final int lite_lap_setting_arrow = 0x7f0f00c1;

  public static final int lite_lap_setting_satellite = 0x7f0f00c2;

  public static final int lite_lap_setting_screen = 0x7f0f00c3;

  public static final int lite_lap_thumb = 0x7f0f00c4;

  public static final int lite_loading = 0x7f0f00c5;

  /**
   * The steps widen from here: lite_loading ends at 0x7f0f00c5, this field is 0x7f0f00d0, and the
   * next three sit at 0x7f0f00db, 0x7f0f00e7 and 0x7f0f00f7.
   */
  public static final int obd_icon_close = 0x7f0f00d0;

  public static final int obd_icon_engine_speed = 0x7f0f00db;

  public static final int obd_icon_oil_temperature = 0x7f0f00e7;

  public static final int obd_icon_water_temperature = 0x7f0f00f7;

  public static final int profile_bg_group_unselect = 0x7f0f00f9;

  public static final int profile_icon_car = 0x7f0f00fa;

  public static final int profile_icon_close = 0x7f0f00fb;

  public static final int profile_icon_copy = 0x7f0f00fc;

  public static final int profile_icon_device = 0x7f0f00fd;

  public static final int profile_icon_device_dragy = 0x7f0f00fe;

  public static final int profile_icon_device_obd = 0x7f0f00ff;

  /**
   * Blank final whose value, 0x7f0f0100, comes from the static block, between
   * profile_icon_device_obd at 0x7f0f00ff and profile_icon_facebook at 0x7f0f0101.
   */
  public static final int profile_icon_dji;

  public static final int profile_icon_facebook = 0x7f0f0101;

  public static final int profile_icon_gopro;

  public static final int profile_icon_group = 0x7f0f0103;

  public static final int profile_icon_guide_dot = 0x7f0f0104;

  public static final int profile_icon_guide_mask = 0x7f0f0105;

  public static final int profile_icon_guide_mask2 = 0x7f0f0106;

  public static final int profile_icon_history = 0x7f0f0107;

  public static final int profile_icon_ins = 0x7f0f0108;

  public static final int profile_icon_insta360;

  public static final int profile_icon_marker_best = 0x7f0f010a;

  /**
   * The drg69, drg70, kart, kart2, lite and pro markers are blank finals mixed in with constant
   * fields such as the event and obd markers. Values still climb by one from
   * profile_icon_marker_best at 0x7f0f010a to profile_icon_note_center at 0x7f0f0113.
   */
  public static final int profile_icon_marker_drg69;

  public static final int profile_icon_marker_drg70;

  public static final int profile_icon_marker_event = 0x7f0f010d;

  public static final int profile_icon_marker_kart;

  public static final int profile_icon_marker_kart2;

  public static final int profile_icon_marker_lite;

  public static final int profile_icon_marker_obd = 0x7f0f0111;

  public static final int profile_icon_marker_pro;

  public static final int profile_icon_note_center = 0x7f0f0113;

  public static final int profile_icon_note_left = 0x7f0f0114;

  public static final int profile_icon_note_right = 0x7f0f0115;

  public static final int profile_icon_setting = 0x7f0f0116;

  public static final int profile_icon_social_triangle = 0x7f0f0117;

  public static final int profile_icon_success = 0x7f0f0118;

  public static final int profile_icon_turn_right = 0x7f0f0119;

  public static final int profile_icon_water_facebook = 0x7f0f011a;

  public static final int profile_icon_wechat = 0x7f0f011b;

  /**
   * This field and profile_icon_wechat_qr take 0x7f0f011c and 0x7f0f011d in the static block,
   * which closes the run before profile_mine_info_statistics at 0x7f0f011e.
   */
  public static final int profile_icon_wechat_photo;

  public static final int profile_icon_wechat_qr;

  public static final int profile_mine_info_statistics = 0x7f0f011e;

  public static final int profile_mine_info_statistics_2 = 0x7f0f011f;

  public static final int profile_select = 0x7f0f0120;

  public static final int profile_unselect = 0x7f0f0121;

  public static final int qrcode = 0x7f0f0122;

  public static final int score_add = 0x7f0f0125;

  /**
   * After score_add at 0x7f0f0125 the values jump to this group of four blank finals, set to
   * 0x7f0f0149, 0x7f0f014a, 0x7f0f014b and 0x7f0f014d, so 0x7f0f014c has no field here.
   */
  public static final int score_icon_marker_drg69;

  public static final int score_icon_marker_drg70;

  public static final int score_icon_marker_lite;

  public static final int score_icon_marker_pro;

  /**
   * Follows a gap from 0x7f0f014e up to its own 0x7f0f017d.
   */
  public static final int select = 0x7f0f017d;

  public static final int shanghai_tianma = 0x7f0f017e;

  public static final int star_bg_track_list = 0x7f0f0182;

  public static final int star_icon_connect_success = 0x7f0f018b;

  public static final int t_loading = 0x7f0f01a9;

  public static final int t_loading_2 = 0x7f0f01aa;

  public static final int title_right = 0x7f0f01ab;

  public static final int trace_bookmark = 0x7f0f01b3;

  public static final int trace_go_weather = 0x7f0f01b7;

  public static final int trace_tabbar_car_club_select = 0x7f0f01c2;

  public static final int trace_tabbar_car_club_unselect = 0x7f0f01c3;

  public static final int trace_tabbar_profile_select = 0x7f0f01c4;

  public static final int trace_tabbar_profile_unselect = 0x7f0f01c5;

  public static final int trace_tabbar_shop_select = 0x7f0f01c6;

  public static final int trace_tabbar_shop_unselect = 0x7f0f01c7;

  public static final int trace_tabbar_start_select = 0x7f0f01c8;

  public static final int trace_tabbar_start_unselect = 0x7f0f01c9;

  public static final int trace_tabbar_tracks_select = 0x7f0f01ca;

  public static final int trace_tabbar_tracks_unselect = 0x7f0f01cb;

  public static final int track_distance = 0x7f0f01cc;

  /**
   * Wider gaps recur through the tracks, unselect and video names, for example 0x7f0f01d8 to
   * 0x7f0f01ed and 0x7f0f01f6 to 0x7f0f0216, so no identifier can be worked out by counting
   * fields.
   */
  public static final int tracks_icon_beta_marker = 0x7f0f01d8;

  public static final int tracks_icon_location = 0x7f0f01ed;

  public static final int tracks_icon_location_left = 0x7f0f01ee;

  public static final int unselect = 0x7f0f01f6;

  public static final int video_enlarge = 0x7f0f0216;

  /**
   * The four guide values run by one from 0x7f0f0226 to 0x7f0f0229, in the same order as the digit
   * suffixes of their names.
   */
  public static final int video_icon_guide_id_1 = 0x7f0f0226;

  public static final int video_icon_guide_id_2 = 0x7f0f0227;

  public static final int video_icon_guide_id_3 = 0x7f0f0228;

  public static final int video_icon_guide_id_4 = 0x7f0f0229;

  public static final int video_play = 0x7f0f0248;

  /**
   * Highest value in the class, 0x7f0f024f, seven above video_play.
   */
  public static final int video_shrink = 0x7f0f024f;

  static {
    // Runs once, when the class is initialized. Every blank final above must be assigned exactly
    // once in this block; leaving one out or assigning one twice is a compile error.
    icon_expand = 0x7f0f004b;
    icon_track_default = 0x7f0f0080;
    icon_track_default_kart = 0x7f0f0081;
    profile_icon_dji = 0x7f0f0100;
    profile_icon_gopro = 0x7f0f0102;
    profile_icon_insta360 = 0x7f0f0109;
    profile_icon_marker_drg69 = 0x7f0f010b;
    profile_icon_marker_drg70 = 0x7f0f010c;
    profile_icon_marker_kart = 0x7f0f010e;
    profile_icon_marker_kart2 = 0x7f0f010f;
    profile_icon_marker_lite = 0x7f0f0110;
    profile_icon_marker_pro = 0x7f0f0112;
    profile_icon_wechat_photo = 0x7f0f011c;
    profile_icon_wechat_qr = 0x7f0f011d;
    score_icon_marker_drg69 = 0x7f0f0149;
    score_icon_marker_drg70 = 0x7f0f014a;
    score_icon_marker_lite = 0x7f0f014b;
    // The only score marker that skips a number, going from 0x7f0f014b to 0x7f0f014d.
    score_icon_marker_pro = 0x7f0f014d;
  }

  /**
   * With this constructor private and the class final, code outside the class cannot create an
   * instance with new.
   */
  private R$mipmap() {
  }
}

/*
 * Holds int constants laid out like an Android-generated R class, one identifier per mipmap image
 * that app code can hand to resource lookups; the class runs no logic and keeps no state. Every
 * value shares the upper half 0x7f0f, and the values rise strictly in the same order as the
 * alphabetical names, so no two fields are equal. Because each field is static final with a
 * constant initializer, the Java compiler copies the number into every class that reads it, so a
 * changed value only reaches those classes once they are recompiled too.
 */
package com.lanrania.gopro;

/**
 * Each field is a compile-time constant, so callers may use these values as case labels in a
 * switch statement; dropping the final modifier would make such switches fail to compile.
 */
public final class R$mipmap {
  /**
   * The lowest value in the class; every later field holds a larger number than the one above it,
   * starting from this 0x7f0f0000.
   */
  public static final int action_background = 0x7f0f0000;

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
   * The numbers are not contiguous across the class, as the step from 0x7f0f000b on back_nor3 to
   * 0x7f0f0017 here shows, so adding an offset to one constant does not reliably yield another.
   */
  public static final int check_sign = 0x7f0f0017;

  public static final int check_sign_not = 0x7f0f0018;

  public static final int close = 0x7f0f0019;

  public static final int delete = 0x7f0f001a;

  public static final int edit = 0x7f0f001b;

  /**
   * The fourteen gopro_ constants run without gaps from 0x7f0f002a to 0x7f0f0037, and the record,
   * record_disable and recording entries sit next to each other at 0x7f0f0033 to 0x7f0f0035.
   */
  public static final int gopro_back = 0x7f0f002a;

  public static final int gopro_ble = 0x7f0f002b;

  public static final int gopro_close = 0x7f0f002c;

  public static final int gopro_connected = 0x7f0f002d;

  public static final int gopro_connecting = 0x7f0f002e;

  public static final int gopro_item_logo = 0x7f0f002f;

  public static final int gopro_logo = 0x7f0f0030;

  public static final int gopro_main_close = 0x7f0f0031;

  public static final int gopro_main_logo = 0x7f0f0032;

  public static final int gopro_record = 0x7f0f0033;

  public static final int gopro_record_disable = 0x7f0f0034;

  public static final int gopro_recording = 0x7f0f0035;

  public static final int gopro_searching = 0x7f0f0036;

  public static final int gopro_select = 0x7f0f0037;

  public static final int ic_album_preview_select = 0x7f0f0038;

  public static final int ic_album_preview_select_s = 0x7f0f0039;

  public static final int ic_album_select = 0x7f0f003a;

  public static final int ic_album_select_s = 0x7f0f003b;

  public static final int ic_launcher = 0x7f0f003c;

  public static final int ic_launcher_round = 0x7f0f003d;

  public static final int ic_play_count = 0x7f0f003e;

  public static final int icon_add = 0x7f0f003f;

  public static final int icon_alpha = 0x7f0f0040;

  public static final int icon_beta = 0x7f0f0041;

  /**
   * The three canbus constants are consecutive, 0x7f0f0046 to 0x7f0f0048, with the check and
   * uncheck variants directly after the plain one.
   */
  public static final int icon_canbus = 0x7f0f0046;

  public static final int icon_canbus_check = 0x7f0f0047;

  public static final int icon_canbus_uncheck = 0x7f0f0048;

  public static final int icon_connect_loading = 0x7f0f0049;

  public static final int icon_delete = 0x7f0f004a;

  public static final int icon_expand = 0x7f0f004b;

  public static final int icon_export = 0x7f0f004c;

  public static final int icon_facebook = 0x7f0f004d;

  public static final int icon_favorite = 0x7f0f004e;

  public static final int icon_favorited = 0x7f0f004f;

  public static final int icon_feed_favorite = 0x7f0f0050;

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

  public static final int icon_switch_map = 0x7f0f007b;

  public static final int icon_tips = 0x7f0f007d;

  public static final int icon_title_add = 0x7f0f007e;

  public static final int icon_title_right = 0x7f0f007f;

  /**
   * The nine icon_track_ constants from default to start_words fill 0x7f0f0080 to 0x7f0f0088 with
   * no gaps.
   */
  public static final int icon_track_default = 0x7f0f0080;

  public static final int icon_track_default_kart = 0x7f0f0081;

  public static final int icon_track_end = 0x7f0f0082;

  public static final int icon_track_finish = 0x7f0f0083;

  public static final int icon_track_finish_words = 0x7f0f0084;

  public static final int icon_track_sf = 0x7f0f0085;

  public static final int icon_track_start = 0x7f0f0086;

  public static final int icon_track_start_finish_words = 0x7f0f0087;

  public static final int icon_track_start_words = 0x7f0f0088;

  public static final int icon_video_enlarge = 0x7f0f008a;

  public static final int icon_video_flip = 0x7f0f008b;

  public static final int icon_video_hide = 0x7f0f008c;

  public static final int icon_video_mirror = 0x7f0f008d;

  public static final int icon_video_play = 0x7f0f008e;

  public static final int icon_video_plus = 0x7f0f008f;

  public static final int icon_video_show = 0x7f0f0090;

  public static final int icon_video_shrink = 0x7f0f0091;

  /**
   * The eighteen weather constants run consecutively from 0x7f0f0092 to 0x7f0f00a3, each d entry
   * directly followed by its n entry one higher, for example icon_weather_01d at 0x7f0f0092 and
   * icon_weather_01n at 0x7f0f0093.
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

  /**
   * The seven lite_lap_bat_ constants occupy 0x7f0f00ad to 0x7f0f00b3 without gaps, in
   * alphabetical order of their suffixes rather than any order of levels, so danger comes first
   * and three_quarters last.
   */
  public static final int lite_lap_bat_danger = 0x7f0f00ad;

  public static final int lite_lap_bat_disable = 0x7f0f00ae;

  public static final int lite_lap_bat_empty = 0x7f0f00af;

  public static final int lite_lap_bat_full = 0x7f0f00b0;

  public static final int lite_lap_bat_mid = 0x7f0f00b1;

  public static final int lite_lap_bat_quarter = 0x7f0f00b2;

  public static final int lite_lap_bat_three_quarters = 0x7f0f00b3;

  /**
   * Each lite_lap_ icon here is followed by its _disable variant at the next value: ble at
   * 0x7f0f00b4 with ble_disable at 0x7f0f00b5, and satellite at 0x7f0f00be with satellite_disable
   * at 0x7f0f00bf.
   */
  public static final int lite_lap_ble = 0x7f0f00b4;

  public static final int lite_lap_ble_disable = 0x7f0f00b5;

  public static final int lite_lap_satellite = 0x7f0f00be;

  public static final int lite_lap_satellite_disable = 0x7f0f00bf;

  public static final int obd_icon_close = 0x7f0f00d0;

  public static final int obd_icon_engine_speed = 0x7f0f00db;

  public static final int obd_icon_oil_temperature = 0x7f0f00e7;

  public static final int obd_icon_water_temperature = 0x7f0f00f7;

  public static final int qrcode = 0x7f0f0122;

  public static final int score_add = 0x7f0f0125;

  /**
   * The four score_icon_marker_ constants are not all adjacent: drg69, drg70 and lite sit at
   * 0x7f0f0149 to 0x7f0f014b, while pro jumps to 0x7f0f014d.
   */
  public static final int score_icon_marker_drg69 = 0x7f0f0149;

  public static final int score_icon_marker_drg70 = 0x7f0f014a;

  public static final int score_icon_marker_lite = 0x7f0f014b;

  public static final int score_icon_marker_pro = 0x7f0f014d;

  public static final int select = 0x7f0f017d;

  public static final int shanghai_tianma = 0x7f0f017e;

  public static final int star_bg_track_list = 0x7f0f0182;

  public static final int star_icon_connect_success = 0x7f0f018b;

  public static final int t_loading = 0x7f0f01a9;

  public static final int t_loading_2 = 0x7f0f01aa;

  public static final int title_right = 0x7f0f01ab;

  public static final int trace_bookmark = 0x7f0f01b3;

  public static final int trace_go_weather = 0x7f0f01b7;

  /**
   * The tab bar constants come in select/unselect pairs, with each unselect value exactly one
   * above its select value, for example 0x7f0f01c2 and 0x7f0f01c3 for car_club, through 0x7f0f01ca
   * and 0x7f0f01cb for tracks.
   */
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

  public static final int tracks_icon_beta_marker = 0x7f0f01d8;

  public static final int unselect = 0x7f0f01f6;

  public static final int video_enlarge = 0x7f0f0216;

  /**
   * The four video guide constants, numbered 1 to 4 in their names, hold consecutive values
   * 0x7f0f0226 to 0x7f0f0229.
   */
  public static final int video_icon_guide_id_1 = 0x7f0f0226;

  public static final int video_icon_guide_id_2 = 0x7f0f0227;

  public static final int video_icon_guide_id_3 = 0x7f0f0228;

  public static final int video_icon_guide_id_4 = 0x7f0f0229;

  public static final int video_play = 0x7f0f0248;

  public static final int video_shrink = 0x7f0f024f;

  /**
   * Private so no instance can be created; the class serves only as a holder for its static
   * constants.
   */
  private R$mipmap() {}
}

/*
 * Holds the integer IDs of the app's mipmap image resources, one public static final int per
 * image. The class is final and has a private constructor, so it works only as a container of
 * constants. Because each value is a compile-time constant, javac copies it into every class that
 * reads it, and a caller keeps the old number until it is recompiled. Callers pass these IDs to
 * Android APIs such as ImageView.setImageResource or Resources.getDrawable, which look up the
 * image at run time, so the values mean something only with the resource table built alongside
 * them.
 */
package com.lanrania.feed;

public final class R$mipmap {
  /**
   * Constants are listed in name order and their values rise in the same order, but the values are
   * not contiguous and can shift when resources are added or removed. For example, back_nor3 is
   * 2131689483 while the next constant, check_sign, is 2131689495, twelve higher. Look up every
   * image by its constant, and never compute one ID from another by adding or subtracting.
   */
  public static final int action_background = 2131689472;

  /**
   * add, feed_add, icon_add, icon_title_add and tracks_icon_add are five separate IDs. Picking the
   * wrong one compiles and runs without error but shows a different image.
   */
  public static final int add = 2131689473;

  public static final int arrow_down = 2131689474;

  public static final int arrow_right = 2131689475;

  public static final int arrow_right2 = 2131689476;

  public static final int arrow_right3 = 2131689477;

  public static final int arrow_up = 2131689478;

  /**
   * The back group has six separate IDs, 2131689479 through 2131689484: back, back_down, back_nor,
   * back_nor2 and back_nor3.
   */
  public static final int back = 2131689479;

  public static final int back_down = 2131689480;

  public static final int back_nor = 2131689481;

  public static final int back_nor2 = 2131689482;

  public static final int back_nor3 = 2131689483;

  /**
   * check_sign and check_sign_not form a two-state pair with adjacent values, 2131689495 and
   * 2131689496. Code that shows a checked or unchecked state chooses between the two constants and
   * never derives one from the other.
   */
  public static final int check_sign = 2131689495;

  public static final int check_sign_not = 2131689496;

  public static final int close = 2131689497;

  public static final int delete = 2131689498;

  public static final int edit = 2131689499;

  public static final int feed_add = 2131689500;

  public static final int feed_icon_3dmap_arrow = 2131689501;

  public static final int feed_icon_3dmap_bg = 2131689502;

  public static final int feed_icon_3dmap_logo = 2131689503;

  /**
   * Each state pair here, favorite/favorited, like/liked and praise/praised, has its second form
   * at the next ID; for example, feed_icon_like is 2131689506 and feed_icon_liked is 2131689507.
   * The icon_favorite/icon_favorited pair further down uses different values, 2131689550 and
   * 2131689551.
   */
  public static final int feed_icon_favorite = 2131689504;

  public static final int feed_icon_favorited = 2131689505;

  public static final int feed_icon_like = 2131689506;

  public static final int feed_icon_liked = 2131689507;

  public static final int feed_icon_message = 2131689508;

  public static final int feed_icon_no_follow = 2131689509;

  public static final int feed_icon_no_login = 2131689510;

  public static final int feed_icon_praise = 2131689511;

  public static final int feed_icon_praised = 2131689512;

  public static final int feed_play_count = 2131689513;

  public static final int ic_album_preview_select = 2131689528;

  public static final int ic_album_preview_select_s = 2131689529;

  public static final int ic_album_select = 2131689530;

  public static final int ic_album_select_s = 2131689531;

  /**
   * A mipmap ID resolves at run time to the file that matches the screen density, so one constant
   * such as ic_launcher covers every density variant of that image.
   */
  public static final int ic_launcher = 2131689532;

  public static final int ic_launcher_round = 2131689533;

  public static final int ic_play_count = 2131689534;

  public static final int icon_add = 2131689535;

  public static final int icon_alpha = 2131689536;

  public static final int icon_beta = 2131689537;

  /**
   * icon_canbus has its own ID, apart from the icon_canbus_check and icon_canbus_uncheck pair that
   * follows it.
   */
  public static final int icon_canbus = 2131689542;

  public static final int icon_canbus_check = 2131689543;

  public static final int icon_canbus_uncheck = 2131689544;

  /**
   * icon_connect_loading, icon_loading, icon_loading_t, t_loading and t_loading_2 are five
   * distinct IDs, even though their names are alike.
   */
  public static final int icon_connect_loading = 2131689545;

  public static final int icon_delete = 2131689546;

  public static final int icon_expand = 2131689547;

  public static final int icon_export = 2131689548;

  public static final int icon_facebook = 2131689549;

  public static final int icon_favorite = 2131689550;

  public static final int icon_favorited = 2131689551;

  public static final int icon_feed_favorite = 2131689552;

  public static final int icon_instagram = 2131689555;

  public static final int icon_loading = 2131689556;

  public static final int icon_loading_t = 2131689557;

  public static final int icon_location_north = 2131689558;

  public static final int icon_map_center = 2131689559;

  public static final int icon_map_location = 2131689560;

  public static final int icon_map_mark = 2131689561;

  public static final int icon_map_mask_hide = 2131689562;

  public static final int icon_map_mask_show = 2131689563;

  public static final int icon_map_north = 2131689564;

  public static final int icon_map_point = 2131689565;

  public static final int icon_marker_new = 2131689566;

  public static final int icon_more = 2131689567;

  public static final int icon_people = 2131689568;

  public static final int icon_play = 2131689569;

  public static final int icon_play_big = 2131689570;

  public static final int icon_point = 2131689571;

  public static final int icon_popup_error = 2131689572;

  public static final int icon_rank_first = 2131689573;

  public static final int icon_rank_second = 2131689574;

  public static final int icon_rank_three = 2131689575;

  public static final int icon_selected = 2131689576;

  public static final int icon_selected2 = 2131689577;

  public static final int icon_selected3 = 2131689578;

  public static final int icon_setting = 2131689579;

  /**
   * icon_switch_map, at 2131689595, is sixteen above icon_setting, at 2131689579, another place
   * where neighbouring constants are not neighbouring numbers.
   */
  public static final int icon_switch_map = 2131689595;

  public static final int icon_tips = 2131689597;

  public static final int icon_title_add = 2131689598;

  public static final int icon_title_right = 2131689599;

  /**
   * The icon_track group has nine consecutive values, 2131689600 through 2131689608, running from
   * icon_track_default to icon_track_start_words.
   */
  public static final int icon_track_default = 2131689600;

  public static final int icon_track_default_kart = 2131689601;

  public static final int icon_track_end = 2131689602;

  public static final int icon_track_finish = 2131689603;

  public static final int icon_track_finish_words = 2131689604;

  public static final int icon_track_sf = 2131689605;

  public static final int icon_track_start = 2131689606;

  public static final int icon_track_start_finish_words = 2131689607;

  public static final int icon_track_start_words = 2131689608;

  /**
   * The icon_video constants come in opposite pairs (enlarge/shrink, hide/show, plus flip, mirror,
   * play and plus). They are separate from video_enlarge, video_play and video_shrink further
   * down; for example, icon_video_enlarge is 2131689610 and video_enlarge is 2131690006.
   */
  public static final int icon_video_enlarge = 2131689610;

  public static final int icon_video_flip = 2131689611;

  public static final int icon_video_hide = 2131689612;

  public static final int icon_video_mirror = 2131689613;

  public static final int icon_video_play = 2131689614;

  public static final int icon_video_plus = 2131689615;

  public static final int icon_video_show = 2131689616;

  public static final int icon_video_shrink = 2131689617;

  /**
   * The weather images use the codes 01, 02, 03, 04, 09, 10, 11, 13 and 50, each with a d and an n
   * variant, which makes eighteen constants from 2131689618 to 2131689635. A lookup from a code
   * plus suffix has to use exactly these names.
   */
  public static final int icon_weather_01d = 2131689618;

  public static final int icon_weather_01n = 2131689619;

  public static final int icon_weather_02d = 2131689620;

  public static final int icon_weather_02n = 2131689621;

  public static final int icon_weather_03d = 2131689622;

  public static final int icon_weather_03n = 2131689623;

  public static final int icon_weather_04d = 2131689624;

  public static final int icon_weather_04n = 2131689625;

  public static final int icon_weather_09d = 2131689626;

  public static final int icon_weather_09n = 2131689627;

  public static final int icon_weather_10d = 2131689628;

  public static final int icon_weather_10n = 2131689629;

  public static final int icon_weather_11d = 2131689630;

  public static final int icon_weather_11n = 2131689631;

  public static final int icon_weather_13d = 2131689632;

  public static final int icon_weather_13n = 2131689633;

  public static final int icon_weather_50d = 2131689634;

  public static final int icon_weather_50n = 2131689635;

  public static final int icon_whats_app = 2131689636;

  public static final int indexable_bg_md_overlay = 2131689637;

  /**
   * The lite_lap_bat group holds seven battery images: danger, disable, empty, full, mid, quarter
   * and three_quarters, numbered 2131689645 through 2131689651.
   */
  public static final int lite_lap_bat_danger = 2131689645;

  public static final int lite_lap_bat_disable = 2131689646;

  public static final int lite_lap_bat_empty = 2131689647;

  public static final int lite_lap_bat_full = 2131689648;

  public static final int lite_lap_bat_mid = 2131689649;

  public static final int lite_lap_bat_quarter = 2131689650;

  public static final int lite_lap_bat_three_quarters = 2131689651;

  /**
   * lite_lap_ble and lite_lap_satellite each pair with a _disable variant at the next value, for
   * example 2131689662 and 2131689663.
   */
  public static final int lite_lap_ble = 2131689652;

  public static final int lite_lap_ble_disable = 2131689653;

  public static final int lite_lap_satellite = 2131689662;

  public static final int lite_lap_satellite_disable = 2131689663;

  /**
   * The obd_icon values rise by uneven steps, 2131689680, 2131689691, 2131689703 and 2131689719,
   * so they cannot be reached by a fixed offset.
   */
  public static final int obd_icon_close = 2131689680;

  public static final int obd_icon_engine_speed = 2131689691;

  public static final int obd_icon_oil_temperature = 2131689703;

  public static final int obd_icon_water_temperature = 2131689719;

  public static final int qrcode = 2131689762;

  public static final int score_add = 2131689765;

  /**
   * The four score_icon_marker constants are separate IDs; score_icon_marker_lite is 2131689803
   * and score_icon_marker_pro is 2131689805.
   */
  public static final int score_icon_marker_drg69 = 2131689801;

  public static final int score_icon_marker_drg70 = 2131689802;

  public static final int score_icon_marker_lite = 2131689803;

  public static final int score_icon_marker_pro = 2131689805;

  public static final int select = 2131689853;

  public static final int shanghai_tianma = 2131689854;

  public static final int star_bg_track_list = 2131689858;

  public static final int star_icon_connect_success = 2131689867;

  public static final int t_loading = 2131689897;

  public static final int t_loading_2 = 2131689898;

  public static final int title_right = 2131689899;

  public static final int trace_bookmark = 2131689907;

  public static final int trace_filter_select = 2131689908;

  public static final int trace_go_weather = 2131689911;

  public static final int trace_list_filter = 2131689915;

  /**
   * Five tab images (car_club, profile, shop, start and tracks) each come as a select/unselect
   * pair, and in each pair the select ID is one below the unselect ID; for example, car_club uses
   * 2131689922 and 2131689923.
   */
  public static final int trace_tabbar_car_club_select = 2131689922;

  public static final int trace_tabbar_car_club_unselect = 2131689923;

  public static final int trace_tabbar_profile_select = 2131689924;

  public static final int trace_tabbar_profile_unselect = 2131689925;

  public static final int trace_tabbar_shop_select = 2131689926;

  public static final int trace_tabbar_shop_unselect = 2131689927;

  public static final int trace_tabbar_start_select = 2131689928;

  public static final int trace_tabbar_start_unselect = 2131689929;

  public static final int trace_tabbar_tracks_select = 2131689930;

  public static final int trace_tabbar_tracks_unselect = 2131689931;

  public static final int track_distance = 2131689932;

  public static final int track_icon_down = 2131689933;

  /**
   * The six tracks_bg constants run consecutively from 2131689935 to 2131689940.
   */
  public static final int tracks_bg_activity = 2131689935;

  public static final int tracks_bg_custom = 2131689936;

  public static final int tracks_bg_invitation_code = 2131689937;

  public static final int tracks_bg_join = 2131689938;

  public static final int tracks_bg_join_popup = 2131689939;

  public static final int tracks_bg_tick_line = 2131689940;

  public static final int tracks_btn_go = 2131689941;

  public static final int tracks_btn_use_track = 2131689942;

  public static final int tracks_icon_add = 2131689943;

  public static final int tracks_icon_beta_marker = 2131689944;

  public static final int tracks_icon_code_select = 2131689945;

  public static final int tracks_icon_copy = 2131689946;

  public static final int tracks_icon_cover = 2131689947;

  public static final int tracks_icon_cover_add = 2131689948;

  public static final int tracks_icon_cover_add2 = 2131689949;

  public static final int tracks_icon_date = 2131689950;

  public static final int tracks_icon_desc = 2131689951;

  public static final int tracks_icon_download = 2131689952;

  public static final int tracks_icon_edit = 2131689953;

  public static final int tracks_icon_event_arrow = 2131689954;

  public static final int tracks_icon_event_kart = 2131689955;

  public static final int tracks_icon_event_partner = 2131689956;

  public static final int tracks_icon_event_time = 2131689957;

  public static final int tracks_icon_event_title = 2131689958;

  public static final int tracks_icon_event_type = 2131689959;

  public static final int tracks_icon_evevt_track = 2131689960;

  public static final int tracks_icon_finish_image = 2131689961;

  public static final int tracks_icon_introduction = 2131689962;

  public static final int tracks_icon_join = 2131689963;

  public static final int tracks_icon_kart = 2131689964;

  public static final int tracks_icon_location = 2131689965;

  public static final int tracks_icon_location_left = 2131689966;

  public static final int tracks_icon_people = 2131689967;

  /**
   * tracks_icon_select_n and tracks_icon_select_s are an adjacent pair, 2131689968 and 2131689969.
   */
  public static final int tracks_icon_select_n = 2131689968;

  public static final int tracks_icon_select_s = 2131689969;

  public static final int tracks_icon_start_finish = 2131689970;

  public static final int tracks_icon_start_image = 2131689971;

  public static final int tracks_icon_start_line = 2131689972;

  public static final int tracks_list_header_filter = 2131689973;

  /**
   * unselect, at 2131689974, is a separate ID from select, at 2131689853, and from every tab-bar
   * unselect image.
   */
  public static final int unselect = 2131689974;

  public static final int video_enlarge = 2131690006;

  /**
   * video_icon_guide_id_1 through video_icon_guide_id_4 happen to be consecutive, 2131690022 to
   * 2131690025. Even so, each step should name its constant rather than add an index, because a
   * rebuild can renumber them.
   */
  public static final int video_icon_guide_id_1 = 2131690022;

  public static final int video_icon_guide_id_2 = 2131690023;

  public static final int video_icon_guide_id_3 = 2131690024;

  public static final int video_icon_guide_id_4 = 2131690025;

  public static final int video_play = 2131690056;

  public static final int video_shrink = 2131690063;

  /**
   * The private constructor means no instance can be created from outside this class; all members
   * are static, so none is needed.
   */
  private R$mipmap() {}
}

/*
 * Holds the integer ids of the app's mipmap image resources, one public static final int per
 * image, to be passed to Android calls that take a resource id, such as ImageView.setImageResource
 * or Resources.getDrawable. The values rise in the alphabetical order of the names but skip
 * ranges, so code reads each id by its field name rather than computing it from another. No state
 * is shared, no call order is needed, and no instance can exist.
 */
package com.priralin.lite;

/**
 * Final, with a private constructor, so it works only as a namespace of constants: it cannot be
 * subclassed or instantiated.
 */
public final class R$mipmap {
    /**
     * Each field is a compile-time constant, so Java copies its value into every class that reads
     * it. Changing a number here without recompiling those classes leaves them using the old id.
     */
    public static final int action_background = 2131689472;
    public static final int add = 2131689473;
    /**
     * Each direction is a separate resource with its own id, for example arrow_down is 2131689474
     * and arrow_up is 2131689478, so each direction is picked by its own constant.
     */
    public static final int arrow_down = 2131689474;
    public static final int arrow_right = 2131689475;
    /**
     * The numbered suffixes name distinct images with consecutive ids, here 2131689476 and then
     * 2131689477 for arrow_right3. The digit is part of the name, not an offset that can be added
     * to arrow_right.
     */
    public static final int arrow_right2 = 2131689476;
    public static final int arrow_right3 = 2131689477;
    public static final int arrow_up = 2131689478;
    /**
     * The five back entries run without a gap from 2131689479 to 2131689483.
     */
    public static final int back = 2131689479;
    public static final int back_down = 2131689480;
    public static final int back_nor = 2131689481;
    public static final int back_nor2 = 2131689482;
    public static final int back_nor3 = 2131689483;
    /**
     * The value jumps from 2131689483 for back_nor3 to 2131689495 here, a gap of 12. Ids in this
     * class are not a dense range, and subtracting two ids gives no count of entries.
     */
    public static final int check_sign = 2131689495;
    public static final int check_sign_not = 2131689496;
    public static final int close = 2131689497;
    public static final int delete = 2131689498;
    public static final int edit = 2131689499;
    /**
     * Each _s variant sits directly after its base name, for example 2131689528 and 2131689529.
     */
    public static final int ic_album_preview_select = 2131689528;
    public static final int ic_album_preview_select_s = 2131689529;
    public static final int ic_album_select = 2131689530;
    public static final int ic_album_select_s = 2131689531;
    public static final int ic_launcher = 2131689532;
    public static final int ic_launcher_round = 2131689533;
    public static final int ic_play_count = 2131689534;
    public static final int icon_add = 2131689535;
    public static final int icon_alpha = 2131689536;
    public static final int icon_beta = 2131689537;
    /**
     * icon_canbus and its _check and _uncheck forms are three separate ids, 2131689542 to
     * 2131689544.
     */
    public static final int icon_canbus = 2131689542;
    public static final int icon_canbus_check = 2131689543;
    public static final int icon_canbus_uncheck = 2131689544;
    public static final int icon_connect_loading = 2131689545;
    public static final int icon_delete = 2131689546;
    public static final int icon_expand = 2131689547;
    public static final int icon_export = 2131689548;
    public static final int icon_facebook = 2131689549;
    /**
     * icon_favorite and icon_favorited differ by one letter in name and by one in value,
     * 2131689550 against 2131689551. A slip between them still compiles but shows the other image.
     */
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
    /**
     * The three rank icons take consecutive ids from 2131689573 to 2131689575. Their suffixes
     * first, second and three follow no single pattern, so each must be spelled exactly.
     */
    public static final int icon_rank_first = 2131689573;
    public static final int icon_rank_second = 2131689574;
    public static final int icon_rank_three = 2131689575;
    public static final int icon_selected = 2131689576;
    public static final int icon_selected2 = 2131689577;
    public static final int icon_selected3 = 2131689578;
    public static final int icon_setting = 2131689579;
    public static final int icon_switch_map = 2131689595;
    public static final int icon_tips = 2131689597;
    public static final int icon_title_add = 2131689598;
    public static final int icon_title_right = 2131689599;
    /**
     * Nine track images follow with consecutive ids, from icon_track_default at 2131689600 to
     * icon_track_start_words at 2131689608.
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
     * icon_video_enlarge here and video_enlarge further down are different fields with different
     * ids, 2131689610 and 2131690006. The same holds for the play and shrink pairs.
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
     * Weather icons come in pairs that share a two-digit code and end in d or n, and the n form is
     * always one above the d form, for example icon_weather_10d is 2131689628 and icon_weather_10n
     * is 2131689629. The codes present are 01, 02, 03, 04, 09, 10, 11, 13 and 50, so no field
     * exists for any other code, such as 05.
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
    public static final int lite_connected = 2131689638;
    public static final int lite_connecting = 2131689639;
    public static final int lite_delete = 2131689640;
    public static final int lite_download_ok = 2131689641;
    public static final int lite_file = 2131689642;
    public static final int lite_item_selected = 2131689643;
    public static final int lite_lap_back = 2131689644;
    /**
     * The seven lite_lap_bat_ entries, 2131689645 to 2131689651, follow alphabetical name order,
     * so lite_lap_bat_full at 2131689648 sits between empty and mid. Choosing one of them by level
     * needs its own mapping, not arithmetic on the ids.
     */
    public static final int lite_lap_bat_danger = 2131689645;
    public static final int lite_lap_bat_disable = 2131689646;
    public static final int lite_lap_bat_empty = 2131689647;
    public static final int lite_lap_bat_full = 2131689648;
    public static final int lite_lap_bat_mid = 2131689649;
    public static final int lite_lap_bat_quarter = 2131689650;
    public static final int lite_lap_bat_three_quarters = 2131689651;
    /**
     * Several lite_lap_ names have a plain image and a _disable image one id higher, for example
     * lite_lap_ble at 2131689652 and lite_lap_ble_disable at 2131689653.
     */
    public static final int lite_lap_ble = 2131689652;
    public static final int lite_lap_ble_disable = 2131689653;
    public static final int lite_lap_connecting = 2131689654;
    public static final int lite_lap_delete_all = 2131689655;
    public static final int lite_lap_download = 2131689656;
    public static final int lite_lap_download_disable = 2131689657;
    public static final int lite_lap_download_item = 2131689658;
    public static final int lite_lap_download_stop = 2131689659;
    public static final int lite_lap_led = 2131689660;
    public static final int lite_lap_reset = 2131689661;
    public static final int lite_lap_satellite = 2131689662;
    public static final int lite_lap_satellite_disable = 2131689663;
    public static final int lite_lap_setting = 2131689664;
    public static final int lite_lap_setting_arrow = 2131689665;
    public static final int lite_lap_setting_satellite = 2131689666;
    public static final int lite_lap_setting_screen = 2131689667;
    public static final int lite_lap_thumb = 2131689668;
    public static final int lite_loading = 2131689669;
    /**
     * The obd_ entries are spread far apart, for example obd_icon_close at 2131689680 and
     * obd_icon_engine_speed at 2131689691, so neighbouring names do not mean neighbouring ids.
     */
    public static final int obd_icon_close = 2131689680;
    public static final int obd_icon_engine_speed = 2131689691;
    public static final int obd_icon_oil_temperature = 2131689703;
    public static final int obd_icon_water_temperature = 2131689719;
    public static final int qrcode = 2131689762;
    public static final int score_add = 2131689765;
    /**
     * Each score marker variant is its own id, and lite at 2131689803 and pro at 2131689805 are
     * not adjacent.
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
    public static final int trace_go_weather = 2131689911;
    /**
     * Five tab-bar names each have a _select image and an _unselect image, with the select one
     * always one lower, running from 2131689922 to 2131689931.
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
    public static final int tracks_icon_beta_marker = 2131689944;
    /**
     * unselect at 2131689974 is far from select at 2131689853 above, unlike the tab-bar pairs.
     */
    public static final int unselect = 2131689974;
    public static final int video_enlarge = 2131690006;
    /**
     * The four guide icons have consecutive ids from 2131690022 to 2131690025 in the order of
     * their numbers. The numbers 1 to 4 exist only in the names, and no array here indexes them.
     */
    public static final int video_icon_guide_id_1 = 2131690022;
    public static final int video_icon_guide_id_2 = 2131690023;
    public static final int video_icon_guide_id_3 = 2131690024;
    public static final int video_icon_guide_id_4 = 2131690025;
    public static final int video_play = 2131690056;
    public static final int video_shrink = 2131690063;

    /**
     * Private and empty, so no instance can be made from outside, and every member is reached
     * statically.
     */
    private R$mipmap() {
    }
}

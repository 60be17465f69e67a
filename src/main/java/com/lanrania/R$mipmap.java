/*
 * Maps each mipmap name to a fixed int in Android's resource id layout. The top byte 0x7f marks
 * the application package, the next byte is a type id shared by every constant here, and the low
 * 16 bits are an entry index. The 596 constants run from 0x7f0f0000 to 0x7f0f0253, each value
 * exactly one above the one before it. The names are in ascending character order, so position in
 * the list and entry index match. Nothing is computed at run time: callers read the constants
 * directly and pass them to Android APIs that take a resource id.
 */
package com.lanrania;

/**
 * Declared final with only a private constructor, so the type cannot be subclassed or instantiated
 * from outside and serves only as a namespace of static constants. Each field is a static final
 * int set from a literal, which makes it a compile-time constant. The Java compiler copies the
 * value into every class that reads it, so a changed value only takes effect in callers that are
 * recompiled. The fields may also appear as case labels in a switch.
 */
public final class R$mipmap {
    /**
     * First entry, index 0: the low 16 bits are 0x0000, so the value is 0x7f0f0000, which is 127 ×
     * 16777216 + 15 × 65536 = 2131689472 in decimal. The top byte 0x7f is below 0x80, so every
     * value here is a positive int, and ordinary signed comparisons order the ids the same way as
     * their hex spelling.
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
     * The six bat_ names take indices 0x0c through 0x11 (12 to 17). Their order comes from
     * character sorting alone: bat_mid (0x0f) falls between bat_full (0x0e) and bat_quarter
     * (0x10). Code must not treat these ids as a numeric scale or step through them with
     * arithmetic.
     */
    public static final int bat_danger = 0x7f0f000c;
    public static final int bat_empty = 0x7f0f000d;
    public static final int bat_full = 0x7f0f000e;
    public static final int bat_mid = 0x7f0f000f;
    public static final int bat_quarter = 0x7f0f0010;
    public static final int bat_three_quarters = 0x7f0f0011;
    public static final int camera_exposure_alter = 0x7f0f0012;
    public static final int camera_menu = 0x7f0f0013;
    public static final int camera_menu_select = 0x7f0f0014;
    public static final int camera_switch = 0x7f0f0015;
    public static final int camera_take_back = 0x7f0f0016;
    public static final int check_sign = 0x7f0f0017;
    public static final int check_sign_not = 0x7f0f0018;
    public static final int close = 0x7f0f0019;
    public static final int delete = 0x7f0f001a;
    public static final int edit = 0x7f0f001b;
    /**
     * feed_add (0x1c) heads the feed_ run because "add" sorts before "icon". The run ends with
     * feed_play_count at 0x29, directly before gopro_back at 0x2a.
     */
    public static final int feed_add = 0x7f0f001c;
    public static final int feed_icon_3dmap_arrow = 0x7f0f001d;
    public static final int feed_icon_3dmap_bg = 0x7f0f001e;
    public static final int feed_icon_3dmap_logo = 0x7f0f001f;
    public static final int feed_icon_favorite = 0x7f0f0020;
    public static final int feed_icon_favorited = 0x7f0f0021;
    public static final int feed_icon_like = 0x7f0f0022;
    public static final int feed_icon_liked = 0x7f0f0023;
    public static final int feed_icon_message = 0x7f0f0024;
    public static final int feed_icon_no_follow = 0x7f0f0025;
    public static final int feed_icon_no_login = 0x7f0f0026;
    public static final int feed_icon_praise = 0x7f0f0027;
    public static final int feed_icon_praised = 0x7f0f0028;
    public static final int feed_play_count = 0x7f0f0029;
    /**
     * The fourteen gopro_ names occupy 0x2a through 0x37 (42 to 55). An underscore sorts before
     * any lowercase letter, so gopro_record_disable (0x34) comes ahead of gopro_recording (0x35),
     * since '_' is 0x5f and 'i' is 0x69.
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
    /**
     * ic_ entries sort before every icon_ entry because the third character '_' (0x5f) is lower
     * than 'o' (0x6f). That is why ic_play_count gets 0x3e and icon_add only follows at 0x3f.
     */
    public static final int ic_album_preview_select = 0x7f0f0038;
    public static final int ic_album_preview_select_s = 0x7f0f0039;
    public static final int ic_album_select = 0x7f0f003a;
    public static final int ic_album_select_s = 0x7f0f003b;
    /**
     * ic_launcher holds index 0x3c (60) and ic_launcher_round the next value, 0x3d. A name that is
     * a prefix of a longer one sorts first in this list, the same rule that gives arrow_right 0x03
     * and arrow_right2 0x04.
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
    public static final int icon_expand = 0x7f0f004b;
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
    /**
     * icon_selected (0x68), icon_selected2 (0x69) and icon_selected3 (0x6a) come before
     * icon_setting (0x6b), because "sel" sorts before "set" at the third letter.
     */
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
    public static final int icon_track_default = 0x7f0f0080;
    public static final int icon_track_default_kart = 0x7f0f0081;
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
     * The eighteen icon_weather_ values run from 0x92 to 0xa3 in d/n pairs. The run begins on an
     * even index (0x92 = 146) and no pair is split, so each name ending in d has an even value and
     * each ending in n has the odd value right after it. For example, icon_weather_13d is 0xa0 and
     * icon_weather_13n is 0xa1.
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
    /**
     * Entry 0xa5 (165) sits alone between the icon_ block and the lite_ block. indexable sorts
     * after icon_ because 'n' (0x6e) follows 'c' (0x63) at the third character.
     */
    public static final int indexable_bg_md_overlay = 0x7f0f00a5;
    /**
     * The 32 lite_ values span 0xa6 to 0xc5. lite_loading (0xc5) closes the block after the whole
     * lite_lap_ group because "lo" sorts after "la". lite_item_selected (0xab) comes before that
     * group for the same reason.
     */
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
     * The 51 obd_ values span 0xc6 (198) to 0xf8 (248), and obd_image_obd at 0xf8 ends the block
     * because "im" follows "ic". The three obd_bg_pid_ entries end in single digits, so they
     * happen to sort in numeric order, 0xc6 to 0xc8.
     */
    public static final int obd_bg_pid_1 = 0x7f0f00c6;
    public static final int obd_bg_pid_2 = 0x7f0f00c7;
    public static final int obd_bg_pid_3 = 0x7f0f00c8;
    public static final int obd_icon = 0x7f0f00c9;
    public static final int obd_icon_add_new = 0x7f0f00ca;
    public static final int obd_icon_bluetooth = 0x7f0f00cb;
    public static final int obd_icon_bluetooth_big = 0x7f0f00cc;
    public static final int obd_icon_canbus_tip = 0x7f0f00cd;
    public static final int obd_icon_car = 0x7f0f00ce;
    public static final int obd_icon_check = 0x7f0f00cf;
    public static final int obd_icon_close = 0x7f0f00d0;
    public static final int obd_icon_close2 = 0x7f0f00d1;
    public static final int obd_icon_close_drawlayout = 0x7f0f00d2;
    public static final int obd_icon_connect_success = 0x7f0f00d3;
    public static final int obd_icon_connecting = 0x7f0f00d4;
    public static final int obd_icon_desc = 0x7f0f00d5;
    /**
     * obd_icon_device_drg70 (0xd6) precedes obd_icon_device_drglite (0xd7) because the digit '7'
     * (0x37) is lower than any lowercase letter.
     */
    public static final int obd_icon_device_drg70 = 0x7f0f00d6;
    public static final int obd_icon_device_drglite = 0x7f0f00d7;
    public static final int obd_icon_device_drgpro = 0x7f0f00d8;
    public static final int obd_icon_device_obd = 0x7f0f00d9;
    public static final int obd_icon_edit = 0x7f0f00da;
    public static final int obd_icon_engine_speed = 0x7f0f00db;
    public static final int obd_icon_frequency = 0x7f0f00dc;
    public static final int obd_icon_loading = 0x7f0f00dd;
    public static final int obd_icon_loading_blue = 0x7f0f00de;
    public static final int obd_icon_loading_blue_blake = 0x7f0f00df;
    public static final int obd_icon_loading_dragy = 0x7f0f00e0;
    public static final int obd_icon_loading_dragy_light = 0x7f0f00e1;
    public static final int obd_icon_loading_dragy_light_blake = 0x7f0f00e2;
    public static final int obd_icon_loading_phone = 0x7f0f00e3;
    public static final int obd_icon_menu = 0x7f0f00e4;
    public static final int obd_icon_obd_down = 0x7f0f00e5;
    public static final int obd_icon_obd_engine = 0x7f0f00e6;
    public static final int obd_icon_oil_temperature = 0x7f0f00e7;
    public static final int obd_icon_retest = 0x7f0f00e8;
    /**
     * Sorting by characters rather than numbers reorders numeric suffixes. obd_icon_rssi_0 is
     * 0xe9, then rssi_100 is 0xea, rssi_50 is 0xeb and rssi_80 is 0xec, so the value for 100 sits
     * between those for 0 and 50. An offset added to obd_icon_rssi_0 therefore does not track the
     * suffix.
     */
    public static final int obd_icon_rssi_0 = 0x7f0f00e9;
    public static final int obd_icon_rssi_100 = 0x7f0f00ea;
    public static final int obd_icon_rssi_50 = 0x7f0f00eb;
    public static final int obd_icon_rssi_80 = 0x7f0f00ec;
    public static final int obd_icon_rssi_default = 0x7f0f00ed;
    public static final int obd_icon_scan_device = 0x7f0f00ee;
    public static final int obd_icon_scan_empty = 0x7f0f00ef;
    public static final int obd_icon_setting = 0x7f0f00f0;
    public static final int obd_icon_test_idel = 0x7f0f00f1;
    public static final int obd_icon_test_invalid = 0x7f0f00f2;
    public static final int obd_icon_test_obd = 0x7f0f00f3;
    public static final int obd_icon_test_valid = 0x7f0f00f4;
    public static final int obd_icon_unconnect_big = 0x7f0f00f5;
    public static final int obd_icon_vin_right = 0x7f0f00f6;
    public static final int obd_icon_water_temperature = 0x7f0f00f7;
    public static final int obd_image_obd = 0x7f0f00f8;
    /**
     * The 41 profile_ values span 0xf9 to 0x121. Worked carry: profile_icon_device_obd is
     * 0x7f0f00ff (index 255) and profile_icon_dji is 0x7f0f0100 (index 256). The increment carries
     * into the second byte of the low half but stays inside the 16-bit index, so the type byte
     * 0x0f is untouched.
     */
    public static final int profile_bg_group_unselect = 0x7f0f00f9;
    public static final int profile_icon_car = 0x7f0f00fa;
    public static final int profile_icon_close = 0x7f0f00fb;
    public static final int profile_icon_copy = 0x7f0f00fc;
    public static final int profile_icon_device = 0x7f0f00fd;
    public static final int profile_icon_device_dragy = 0x7f0f00fe;
    public static final int profile_icon_device_obd = 0x7f0f00ff;
    public static final int profile_icon_dji = 0x7f0f0100;
    public static final int profile_icon_facebook = 0x7f0f0101;
    public static final int profile_icon_gopro = 0x7f0f0102;
    public static final int profile_icon_group = 0x7f0f0103;
    public static final int profile_icon_guide_dot = 0x7f0f0104;
    public static final int profile_icon_guide_mask = 0x7f0f0105;
    public static final int profile_icon_guide_mask2 = 0x7f0f0106;
    public static final int profile_icon_history = 0x7f0f0107;
    public static final int profile_icon_ins = 0x7f0f0108;
    public static final int profile_icon_insta360 = 0x7f0f0109;
    public static final int profile_icon_marker_best = 0x7f0f010a;
    public static final int profile_icon_marker_drg69 = 0x7f0f010b;
    public static final int profile_icon_marker_drg70 = 0x7f0f010c;
    public static final int profile_icon_marker_event = 0x7f0f010d;
    public static final int profile_icon_marker_kart = 0x7f0f010e;
    public static final int profile_icon_marker_kart2 = 0x7f0f010f;
    public static final int profile_icon_marker_lite = 0x7f0f0110;
    public static final int profile_icon_marker_obd = 0x7f0f0111;
    public static final int profile_icon_marker_pro = 0x7f0f0112;
    public static final int profile_icon_note_center = 0x7f0f0113;
    public static final int profile_icon_note_left = 0x7f0f0114;
    public static final int profile_icon_note_right = 0x7f0f0115;
    public static final int profile_icon_setting = 0x7f0f0116;
    public static final int profile_icon_social_triangle = 0x7f0f0117;
    public static final int profile_icon_success = 0x7f0f0118;
    public static final int profile_icon_turn_right = 0x7f0f0119;
    public static final int profile_icon_water_facebook = 0x7f0f011a;
    public static final int profile_icon_wechat = 0x7f0f011b;
    public static final int profile_icon_wechat_photo = 0x7f0f011c;
    public static final int profile_icon_wechat_qr = 0x7f0f011d;
    public static final int profile_mine_info_statistics = 0x7f0f011e;
    public static final int profile_mine_info_statistics_2 = 0x7f0f011f;
    public static final int profile_select = 0x7f0f0120;
    public static final int profile_unselect = 0x7f0f0121;
    /**
     * qrcode takes 0x122 (290) between the profile_ and score_ blocks, since 'q' lies between 'p'
     * and 's'.
     */
    public static final int qrcode = 0x7f0f0122;
    /**
     * The 90 score_ values run from 0x123 (291) to 0x17c (380). score_3dmap_play comes first
     * because the digit '3' (0x33) is lower than any lowercase letter. The same rule places
     * score_3dmap_play_rank at 0x124 before score_add at 0x125.
     */
    public static final int score_3dmap_play = 0x7f0f0123;
    public static final int score_3dmap_play_rank = 0x7f0f0124;
    public static final int score_add = 0x7f0f0125;
    public static final int score_bg_time_fast = 0x7f0f0126;
    public static final int score_bg_time_slow = 0x7f0f0127;
    public static final int score_bg_tip_change_track = 0x7f0f0128;
    public static final int score_bg_top_shape = 0x7f0f0129;
    public static final int score_chart_icon_acc = 0x7f0f012a;
    public static final int score_chart_icon_alt = 0x7f0f012b;
    public static final int score_chart_icon_brake = 0x7f0f012c;
    public static final int score_chart_icon_point = 0x7f0f012d;
    public static final int score_chart_icon_speed = 0x7f0f012e;
    public static final int score_icon_activity = 0x7f0f012f;
    public static final int score_icon_add_video = 0x7f0f0130;
    public static final int score_icon_add_video_v2 = 0x7f0f0131;
    public static final int score_icon_adjust = 0x7f0f0132;
    public static final int score_icon_adjust_s = 0x7f0f0133;
    public static final int score_icon_arrow_right = 0x7f0f0134;
    public static final int score_icon_bg_change_track = 0x7f0f0135;
    public static final int score_icon_bg_head = 0x7f0f0136;
    public static final int score_icon_camera = 0x7f0f0137;
    public static final int score_icon_change_track = 0x7f0f0138;
    public static final int score_icon_chart_off = 0x7f0f0139;
    public static final int score_icon_chart_on = 0x7f0f013a;
    public static final int score_icon_download = 0x7f0f013b;
    public static final int score_icon_downlod_dlap = 0x7f0f013c;
    public static final int score_icon_downlod_share = 0x7f0f013d;
    public static final int score_icon_empty = 0x7f0f013e;
    public static final int score_icon_loaction_first = 0x7f0f013f;
    public static final int score_icon_location = 0x7f0f0140;
    public static final int score_icon_logo = 0x7f0f0141;
    public static final int score_icon_logo_track = 0x7f0f0142;
    public static final int score_icon_map_2d = 0x7f0f0143;
    public static final int score_icon_map_3d = 0x7f0f0144;
    public static final int score_icon_map_north = 0x7f0f0145;
    public static final int score_icon_map_setting = 0x7f0f0146;
    public static final int score_icon_map_vs = 0x7f0f0147;
    public static final int score_icon_marker_calculated = 0x7f0f0148;
    public static final int score_icon_marker_drg69 = 0x7f0f0149;
    public static final int score_icon_marker_drg70 = 0x7f0f014a;
    public static final int score_icon_marker_lite = 0x7f0f014b;
    public static final int score_icon_marker_obd = 0x7f0f014c;
    public static final int score_icon_marker_pro = 0x7f0f014d;
    public static final int score_icon_more = 0x7f0f014e;
    public static final int score_icon_note_center = 0x7f0f014f;
    public static final int score_icon_note_close = 0x7f0f0150;
    public static final int score_icon_note_edit = 0x7f0f0151;
    public static final int score_icon_note_left = 0x7f0f0152;
    public static final int score_icon_note_popup_edit = 0x7f0f0153;
    public static final int score_icon_note_popup_edit_v2 = 0x7f0f0154;
    public static final int score_icon_note_right = 0x7f0f0155;
    public static final int score_icon_note_warning = 0x7f0f0156;
    public static final int score_icon_obd = 0x7f0f0157;
    public static final int score_icon_opt = 0x7f0f0158;
    public static final int score_icon_picture = 0x7f0f0159;
    public static final int score_icon_player_rocket = 0x7f0f015a;
    public static final int score_icon_qr = 0x7f0f015b;
    public static final int score_icon_save_local = 0x7f0f015c;
    public static final int score_icon_send = 0x7f0f015d;
    public static final int score_icon_speed = 0x7f0f015e;
    public static final int score_icon_start_line = 0x7f0f015f;
    public static final int score_icon_subscript = 0x7f0f0160;
    public static final int score_icon_time = 0x7f0f0161;
    public static final int score_icon_track = 0x7f0f0162;
    public static final int score_icon_video_off = 0x7f0f0163;
    public static final int score_icon_video_on = 0x7f0f0164;
    /**
     * score_icon_video_on (0x164), _on_1 (0x165) and _on_2 (0x166) precede
     * score_icon_video_overlay_disable (0x167), because "on" sorts before "ov" ('n' below 'v').
     */
    public static final int score_icon_video_on_1 = 0x7f0f0165;
    public static final int score_icon_video_on_2 = 0x7f0f0166;
    public static final int score_icon_video_overlay_disable = 0x7f0f0167;
    public static final int score_icon_video_overlay_off = 0x7f0f0168;
    public static final int score_icon_video_overlay_on = 0x7f0f0169;
    public static final int score_icon_video_show = 0x7f0f016a;
    public static final int score_icon_weather = 0x7f0f016b;
    public static final int score_info_first_back = 0x7f0f016c;
    /**
     * score_model_ names come in pairs, plain then _s, from 0x16d to 0x176. Each plain name lands
     * on an odd index (0x16d = 365) and its _s partner on the following even one, for example
     * score_model_kart at 0x16f and score_model_kart_s at 0x170.
     */
    public static final int score_model_car = 0x7f0f016d;
    public static final int score_model_car_s = 0x7f0f016e;
    public static final int score_model_kart = 0x7f0f016f;
    public static final int score_model_kart_s = 0x7f0f0170;
    public static final int score_model_motorcycle = 0x7f0f0171;
    public static final int score_model_motorcycle_s = 0x7f0f0172;
    public static final int score_model_skateboarding = 0x7f0f0173;
    public static final int score_model_skateboarding_s = 0x7f0f0174;
    public static final int score_model_wheelbarrow = 0x7f0f0175;
    public static final int score_model_wheelbarrow_s = 0x7f0f0176;
    public static final int score_play_car_line = 0x7f0f0177;
    /**
     * score_play_car_line_left_red (0x178) and _left_yellow (0x179) fall between
     * score_play_car_line (0x177) and score_play_car_line_red (0x17a), since "left" sorts before
     * "red".
     */
    public static final int score_play_car_line_left_red = 0x7f0f0178;
    public static final int score_play_car_line_left_yellow = 0x7f0f0179;
    public static final int score_play_car_line_red = 0x7f0f017a;
    public static final int score_point = 0x7f0f017b;
    public static final int score_warn = 0x7f0f017c;
    /**
     * The four names from select (0x17d) to speed_marker_min (0x180) fill the gap between the
     * score_ and star_ blocks, ordered by second letter: "se" < "sh" < "sp" < "st".
     */
    public static final int select = 0x7f0f017d;
    public static final int shanghai_tianma = 0x7f0f017e;
    public static final int speed_marker_back = 0x7f0f017f;
    public static final int speed_marker_min = 0x7f0f0180;
    /**
     * The 40 star_ values span 0x181 (385) to 0x1a8 (424). star_icon_sate_no (0x1a2) precedes
     * star_icon_satellite (0x1a3) because, at the fifth letter, '_' (0x5f) is below 'l' (0x6c).
     */
    public static final int star_bg_device = 0x7f0f0181;
    public static final int star_bg_track_list = 0x7f0f0182;
    public static final int star_btn_go_false = 0x7f0f0183;
    public static final int star_btn_go_true = 0x7f0f0184;
    public static final int star_go = 0x7f0f0185;
    public static final int star_go_unselect = 0x7f0f0186;
    public static final int star_icon_arrow_up = 0x7f0f0187;
    public static final int star_icon_blue_no = 0x7f0f0188;
    public static final int star_icon_blutooth = 0x7f0f0189;
    public static final int star_icon_canbus = 0x7f0f018a;
    public static final int star_icon_connect_success = 0x7f0f018b;
    public static final int star_icon_expand = 0x7f0f018c;
    public static final int star_icon_go = 0x7f0f018d;
    public static final int star_icon_marker_connected = 0x7f0f018e;
    public static final int star_icon_obd = 0x7f0f018f;
    public static final int star_icon_obd2 = 0x7f0f0190;
    public static final int star_icon_obd_connect = 0x7f0f0191;
    public static final int star_icon_obd_unconnect = 0x7f0f0192;
    public static final int star_icon_point = 0x7f0f0193;
    public static final int star_icon_rotate = 0x7f0f0194;
    /**
     * The thirteen star_icon_rpm_ values (0x195 to 0x1a1) follow alphabetical word order: default,
     * high, low, middle, over. Each word comes before its 2 and 3 variants, so high3 (0x198) is
     * followed directly by low (0x199). The ids follow spelling only.
     */
    public static final int star_icon_rpm_default = 0x7f0f0195;
    public static final int star_icon_rpm_high = 0x7f0f0196;
    public static final int star_icon_rpm_high2 = 0x7f0f0197;
    public static final int star_icon_rpm_high3 = 0x7f0f0198;
    public static final int star_icon_rpm_low = 0x7f0f0199;
    public static final int star_icon_rpm_low2 = 0x7f0f019a;
    public static final int star_icon_rpm_low3 = 0x7f0f019b;
    public static final int star_icon_rpm_middle = 0x7f0f019c;
    public static final int star_icon_rpm_middle2 = 0x7f0f019d;
    public static final int star_icon_rpm_middle3 = 0x7f0f019e;
    public static final int star_icon_rpm_over = 0x7f0f019f;
    public static final int star_icon_rpm_over2 = 0x7f0f01a0;
    public static final int star_icon_rpm_over3 = 0x7f0f01a1;
    public static final int star_icon_sate_no = 0x7f0f01a2;
    public static final int star_icon_satellite = 0x7f0f01a3;
    public static final int star_lite_connecting = 0x7f0f01a4;
    public static final int star_lite_download = 0x7f0f01a5;
    public static final int star_lite_download_disable = 0x7f0f01a6;
    public static final int star_recording_icon_go = 0x7f0f01a7;
    public static final int star_recording_icon_pause = 0x7f0f01a8;
    /**
     * t_loading (0x1a9) and t_loading_2 (0x1aa) come before title_right (0x1ab) because the second
     * character '_' is lower than 'i'.
     */
    public static final int t_loading = 0x7f0f01a9;
    public static final int t_loading_2 = 0x7f0f01aa;
    public static final int title_right = 0x7f0f01ab;
    /**
     * The 32 trace_ values run from 0x1ac (428) to 0x1cb (459). The trace_tabbar_ entries
     * alternate _select and _unselect, with _select on the even index each time. For example,
     * trace_tabbar_car_club_select is 0x1c2 and its _unselect partner is 0x1c3.
     */
    public static final int trace_acceleration_icon = 0x7f0f01ac;
    public static final int trace_bearing_fix = 0x7f0f01ad;
    public static final int trace_best_time_lap = 0x7f0f01ae;
    public static final int trace_bg_select_menu = 0x7f0f01af;
    public static final int trace_bg_select_menu_9p = 0x7f0f01b0;
    public static final int trace_bg_select_menu_dragy = 0x7f0f01b1;
    public static final int trace_bg_select_menu_obd = 0x7f0f01b2;
    public static final int trace_bookmark = 0x7f0f01b3;
    public static final int trace_filter_select = 0x7f0f01b4;
    public static final int trace_go_gps = 0x7f0f01b5;
    public static final int trace_go_user_location = 0x7f0f01b6;
    public static final int trace_go_weather = 0x7f0f01b7;
    public static final int trace_header_gradient = 0x7f0f01b8;
    public static final int trace_info_first_back = 0x7f0f01b9;
    public static final int trace_info_second_head = 0x7f0f01ba;
    public static final int trace_list_filter = 0x7f0f01bb;
    public static final int trace_map_type = 0x7f0f01bc;
    public static final int trace_normal_lap = 0x7f0f01bd;
    public static final int trace_opt_lap = 0x7f0f01be;
    public static final int trace_race_location = 0x7f0f01bf;
    public static final int trace_select_check = 0x7f0f01c0;
    public static final int trace_speed_icon = 0x7f0f01c1;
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
    /**
     * track_ (three values, 0x1cc to 0x1ce) precedes tracks_ (39 values, 0x1cf to 0x1f5) because
     * '_' is lower than 's'. trace_ precedes both since 'e' is lower than 'k'.
     */
    public static final int track_distance = 0x7f0f01cc;
    public static final int track_icon_down = 0x7f0f01cd;
    public static final int track_split_line = 0x7f0f01ce;
    public static final int tracks_bg_activity = 0x7f0f01cf;
    public static final int tracks_bg_custom = 0x7f0f01d0;
    public static final int tracks_bg_invitation_code = 0x7f0f01d1;
    public static final int tracks_bg_join = 0x7f0f01d2;
    public static final int tracks_bg_join_popup = 0x7f0f01d3;
    public static final int tracks_bg_tick_line = 0x7f0f01d4;
    public static final int tracks_btn_go = 0x7f0f01d5;
    public static final int tracks_btn_use_track = 0x7f0f01d6;
    public static final int tracks_icon_add = 0x7f0f01d7;
    public static final int tracks_icon_beta_marker = 0x7f0f01d8;
    public static final int tracks_icon_code_select = 0x7f0f01d9;
    public static final int tracks_icon_copy = 0x7f0f01da;
    public static final int tracks_icon_cover = 0x7f0f01db;
    public static final int tracks_icon_cover_add = 0x7f0f01dc;
    public static final int tracks_icon_cover_add2 = 0x7f0f01dd;
    public static final int tracks_icon_date = 0x7f0f01de;
    public static final int tracks_icon_desc = 0x7f0f01df;
    public static final int tracks_icon_download = 0x7f0f01e0;
    public static final int tracks_icon_edit = 0x7f0f01e1;
    public static final int tracks_icon_event_arrow = 0x7f0f01e2;
    public static final int tracks_icon_event_kart = 0x7f0f01e3;
    public static final int tracks_icon_event_partner = 0x7f0f01e4;
    public static final int tracks_icon_event_time = 0x7f0f01e5;
    public static final int tracks_icon_event_title = 0x7f0f01e6;
    public static final int tracks_icon_event_type = 0x7f0f01e7;
    /**
     * tracks_icon_evevt_track (0x1e8) follows tracks_icon_event_type (0x1e7) because "evev" sorts
     * after "even".
     */
    public static final int tracks_icon_evevt_track = 0x7f0f01e8;
    public static final int tracks_icon_finish_image = 0x7f0f01e9;
    public static final int tracks_icon_introduction = 0x7f0f01ea;
    public static final int tracks_icon_join = 0x7f0f01eb;
    public static final int tracks_icon_kart = 0x7f0f01ec;
    public static final int tracks_icon_location = 0x7f0f01ed;
    public static final int tracks_icon_location_left = 0x7f0f01ee;
    public static final int tracks_icon_people = 0x7f0f01ef;
    public static final int tracks_icon_select_n = 0x7f0f01f0;
    public static final int tracks_icon_select_s = 0x7f0f01f1;
    public static final int tracks_icon_start_finish = 0x7f0f01f2;
    public static final int tracks_icon_start_image = 0x7f0f01f3;
    public static final int tracks_icon_start_line = 0x7f0f01f4;
    public static final int tracks_list_header_filter = 0x7f0f01f5;
    /**
     * unselect (0x1f6, index 502) is the only name between the tracks_ and video_ blocks. select
     * is 0x17d, so the two are 121 apart and no fixed offset links them.
     */
    public static final int unselect = 0x7f0f01f6;
    /**
     * The 92 video_ values span 0x1f7 (503) to 0x252 (594), the largest block here.
     * video_algin_edit leads it because "al" sorts before "bg".
     */
    public static final int video_algin_edit = 0x7f0f01f7;
    public static final int video_bg_accelermeter = 0x7f0f01f8;
    public static final int video_bg_fast = 0x7f0f01f9;
    public static final int video_bg_gopro = 0x7f0f01fa;
    public static final int video_bg_gopro_unselect = 0x7f0f01fb;
    public static final int video_bg_import_select = 0x7f0f01fc;
    public static final int video_bg_import_unselect = 0x7f0f01fd;
    public static final int video_bg_lap = 0x7f0f01fe;
    public static final int video_bg_mask = 0x7f0f01ff;
    public static final int video_bg_obd = 0x7f0f0200;
    public static final int video_bg_obd_break = 0x7f0f0201;
    public static final int video_bg_obd_data = 0x7f0f0202;
    public static final int video_bg_obd_gear = 0x7f0f0203;
    public static final int video_bg_obd_info = 0x7f0f0204;
    public static final int video_bg_obd_long = 0x7f0f0205;
    public static final int video_bg_obd_meter = 0x7f0f0206;
    public static final int video_bg_obd_rpm = 0x7f0f0207;
    public static final int video_bg_obd_short = 0x7f0f0208;
    public static final int video_bg_obd_title = 0x7f0f0209;
    public static final int video_bg_partner_v2 = 0x7f0f020a;
    public static final int video_bg_partner_v3 = 0x7f0f020b;
    public static final int video_bg_partner_v4 = 0x7f0f020c;
    public static final int video_bg_speed_meter = 0x7f0f020d;
    public static final int video_bg_test = 0x7f0f020e;
    public static final int video_bg_track = 0x7f0f020f;
    public static final int video_bg_track_item = 0x7f0f0210;
    public static final int video_bg_unit = 0x7f0f0211;
    public static final int video_bg_video1 = 0x7f0f0212;
    public static final int video_bg_video1_unselect = 0x7f0f0213;
    public static final int video_bg_video2 = 0x7f0f0214;
    public static final int video_bg_video2_unselect = 0x7f0f0215;
    public static final int video_enlarge = 0x7f0f0216;
    public static final int video_icon_add = 0x7f0f0217;
    public static final int video_icon_bar_selected = 0x7f0f0218;
    public static final int video_icon_bar_unselect = 0x7f0f0219;
    public static final int video_icon_bg_3d_map = 0x7f0f021a;
    public static final int video_icon_camera_switch = 0x7f0f021b;
    public static final int video_icon_check = 0x7f0f021c;
    public static final int video_icon_check_not = 0x7f0f021d;
    public static final int video_icon_cut = 0x7f0f021e;
    public static final int video_icon_delete = 0x7f0f021f;
    public static final int video_icon_error = 0x7f0f0220;
    public static final int video_icon_export = 0x7f0f0221;
    public static final int video_icon_flip = 0x7f0f0222;
    public static final int video_icon_flip_v2 = 0x7f0f0223;
    public static final int video_icon_g_selected = 0x7f0f0224;
    public static final int video_icon_g_unseelct = 0x7f0f0225;
    /**
     * Single-digit suffixes keep numeric order, so index 0x226 + n holds video_icon_guide_id_ with
     * suffix n + 1 for n from 0 to 3.
     */
    public static final int video_icon_guide_id_1 = 0x7f0f0226;
    public static final int video_icon_guide_id_2 = 0x7f0f0227;
    public static final int video_icon_guide_id_3 = 0x7f0f0228;
    public static final int video_icon_guide_id_4 = 0x7f0f0229;
    public static final int video_icon_hook = 0x7f0f022a;
    public static final int video_icon_kpa_selected = 0x7f0f022b;
    public static final int video_icon_location = 0x7f0f022c;
    public static final int video_icon_obd_iat = 0x7f0f022d;
    public static final int video_icon_obd_load = 0x7f0f022e;
    public static final int video_icon_obd_oil = 0x7f0f022f;
    public static final int video_icon_obd_speed = 0x7f0f0230;
    public static final int video_icon_obd_temp_engine = 0x7f0f0231;
    public static final int video_icon_obd_temp_oil = 0x7f0f0232;
    public static final int video_icon_obd_temp_water = 0x7f0f0233;
    public static final int video_icon_obd_wheel = 0x7f0f0234;
    public static final int video_icon_obd_wheel2 = 0x7f0f0235;
    public static final int video_icon_plus = 0x7f0f0236;
    public static final int video_icon_popup_down = 0x7f0f0237;
    public static final int video_icon_popup_tip = 0x7f0f0238;
    public static final int video_icon_popup_up = 0x7f0f0239;
    public static final int video_icon_psi_selected = 0x7f0f023a;
    /**
     * The two vltv_ values (0x23b, 0x23c) sort before the vtlv_ values (0x23d to 0x245) because
     * 'l' is lower than 't' at the second letter.
     */
    public static final int video_icon_vltv_pause = 0x7f0f023b;
    public static final int video_icon_vltv_play = 0x7f0f023c;
    public static final int video_icon_vtlv_algin_here = 0x7f0f023d;
    public static final int video_icon_vtlv_align = 0x7f0f023e;
    public static final int video_icon_vtlv_align_n = 0x7f0f023f;
    public static final int video_icon_vtlv_backward = 0x7f0f0240;
    public static final int video_icon_vtlv_cursor = 0x7f0f0241;
    public static final int video_icon_vtlv_forward = 0x7f0f0242;
    public static final int video_icon_vtlv_lap = 0x7f0f0243;
    public static final int video_icon_vtlv_lap_dashed = 0x7f0f0244;
    public static final int video_icon_vtlv_switch = 0x7f0f0245;
    public static final int video_icon_wheel = 0x7f0f0246;
    public static final int video_obd_icon_brake = 0x7f0f0247;
    public static final int video_play = 0x7f0f0248;
    public static final int video_record_back_gradient = 0x7f0f0249;
    public static final int video_red_circle = 0x7f0f024a;
    public static final int video_red_rect = 0x7f0f024b;
    public static final int video_resolution_thumb = 0x7f0f024c;
    public static final int video_result_start_line = 0x7f0f024d;
    public static final int video_score = 0x7f0f024e;
    public static final int video_shrink = 0x7f0f024f;
    /**
     * video_water_dji (0x250) comes before video_water_dji_osmo (0x251) under the prefix rule, and
     * video_water_gopro (0x252) is the last video_ value.
     */
    public static final int video_water_dji = 0x7f0f0250;
    public static final int video_water_dji_osmo = 0x7f0f0251;
    public static final int video_water_gopro = 0x7f0f0252;
    /**
     * Last entry: index 0x253 is 595, so counting from index 0 there are 596 constants in all.
     * 0x7f0f0253 is 2131689472 + 595 = 2131690067 in decimal. No value above this with the same
     * top two bytes has a name here.
     */
    public static final int welcome = 0x7f0f0253;

    /**
     * The empty private constructor replaces the implicit public one, so no object of this type
     * can be created outside it. All use goes through the static fields.
     */
    private R$mipmap() {}
}

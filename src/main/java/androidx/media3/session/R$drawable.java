/*
 * Maps drawable resource names used by the session library to the integer IDs Android uses to load
 * icons. Two fields get their values in the declaration and are compile-time constants, so javac
 * copies those numbers into any class that reads them. The rest are blank finals set once in the
 * static initializer; reads of those go through this class at run time and trigger its
 * initialization first. Every value shares the 0x7f08 high half, and across the media3_ icons the
 * low half rises by one per field in name order.
 */
package androidx.media3.session;

public final class R$drawable
{
    /**
     * Declared without an initializer, so Java requires exactly one assignment, made in the static
     * block below; the field is then not a constant expression and no caller inlines its value.
     */
    public static final int media3_icon_album;
    public static final int media3_icon_artist;
    public static final int media3_icon_block;
    public static final int media3_icon_bookmark_filled;
    public static final int media3_icon_bookmark_unfilled;
    public static final int media3_icon_check_circle_filled;
    public static final int media3_icon_check_circle_unfilled;
    /**
     * Initialized here, so it is a constant variable: a caller compiled against it keeps the
     * number 0x7f08022e in its own bytecode until that caller is recompiled.
     */
    public static final int media3_icon_circular_play = 0x7f08022e;
    public static final int media3_icon_closed_captions;
    public static final int media3_icon_closed_captions_off;
    public static final int media3_icon_fast_forward;
    public static final int media3_icon_feed;
    public static final int media3_icon_flag_filled;
    public static final int media3_icon_flag_unfilled;
    public static final int media3_icon_heart_filled;
    public static final int media3_icon_heart_unfilled;
    public static final int media3_icon_minus;
    public static final int media3_icon_minus_circle_filled;
    public static final int media3_icon_minus_circle_unfilled;
    public static final int media3_icon_next;
    public static final int media3_icon_pause;
    public static final int media3_icon_play;
    public static final int media3_icon_playback_speed;
    public static final int media3_icon_playback_speed_0_5;
    public static final int media3_icon_playback_speed_0_8;
    public static final int media3_icon_playback_speed_1_0;
    public static final int media3_icon_playback_speed_1_2;
    public static final int media3_icon_playback_speed_1_5;
    public static final int media3_icon_playback_speed_1_8;
    public static final int media3_icon_playback_speed_2_0;
    public static final int media3_icon_playlist_add;
    public static final int media3_icon_playlist_remove;
    public static final int media3_icon_plus;
    public static final int media3_icon_plus_circle_filled;
    public static final int media3_icon_plus_circle_unfilled;
    public static final int media3_icon_previous;
    public static final int media3_icon_quality;
    public static final int media3_icon_queue_add;
    public static final int media3_icon_queue_next;
    public static final int media3_icon_queue_remove;
    public static final int media3_icon_radio;
    public static final int media3_icon_repeat_all;
    public static final int media3_icon_repeat_off;
    public static final int media3_icon_repeat_one;
    public static final int media3_icon_rewind;
    public static final int media3_icon_settings;
    public static final int media3_icon_share;
    public static final int media3_icon_shuffle_off;
    public static final int media3_icon_shuffle_on;
    public static final int media3_icon_shuffle_star;
    public static final int media3_icon_signal;
    /**
     * Order follows the names as text, not the number in them: skip_back is 0x7f08025a, then _10,
     * _15 and _30 take 0x7f08025b to 0x7f08025d, and _5 comes last at 0x7f08025e because the
     * character 5 sorts after 3. Do not read a numeric step from neighbouring IDs.
     */
    public static final int media3_icon_skip_back;
    public static final int media3_icon_skip_back_10;
    public static final int media3_icon_skip_back_15;
    public static final int media3_icon_skip_back_30;
    public static final int media3_icon_skip_back_5;
    /**
     * The same rule holds for skip_forward, where _5 at 0x7f080263 follows _30 at 0x7f080262.
     */
    public static final int media3_icon_skip_forward;
    public static final int media3_icon_skip_forward_10;
    public static final int media3_icon_skip_forward_15;
    public static final int media3_icon_skip_forward_30;
    public static final int media3_icon_skip_forward_5;
    public static final int media3_icon_star_filled;
    public static final int media3_icon_star_unfilled;
    public static final int media3_icon_stop;
    public static final int media3_icon_subtitles;
    public static final int media3_icon_subtitles_off;
    public static final int media3_icon_sync;
    public static final int media3_icon_thumb_down_filled;
    public static final int media3_icon_thumb_down_unfilled;
    public static final int media3_icon_thumb_up_filled;
    public static final int media3_icon_thumb_up_unfilled;
    public static final int media3_icon_volume_down;
    public static final int media3_icon_volume_off;
    public static final int media3_icon_volume_up;
    public static final int media3_notification_small_icon;
    /**
     * Set inline like circular_play, so callers inline it too; its value 0x7f080274 does not
     * follow on from the last static-block value 0x7f080271, so IDs cannot be computed by offset
     * from other fields.
     */
    public static final int media_session_service_notification_ic_music_note = 0x7f080274;
    
    /**
     * Private and empty, so the class cannot be instantiated from outside and serves only as a
     * holder of static fields.
     */
    private R$drawable() {
    }
    
    static {
        // Runs once when the class is first initialized, before any read of these fields
        // completes; assignments follow field order, skipping circular_play, whose value
        // 0x7f08022e sits between 0x7f08022d and 0x7f08022f.
        media3_icon_album = 0x7f080227;
        media3_icon_artist = 0x7f080228;
        media3_icon_block = 0x7f080229;
        media3_icon_bookmark_filled = 0x7f08022a;
        media3_icon_bookmark_unfilled = 0x7f08022b;
        media3_icon_check_circle_filled = 0x7f08022c;
        media3_icon_check_circle_unfilled = 0x7f08022d;
        media3_icon_closed_captions = 0x7f08022f;
        media3_icon_closed_captions_off = 0x7f080230;
        media3_icon_fast_forward = 0x7f080231;
        media3_icon_feed = 0x7f080232;
        media3_icon_flag_filled = 0x7f080233;
        media3_icon_flag_unfilled = 0x7f080234;
        media3_icon_heart_filled = 0x7f080235;
        media3_icon_heart_unfilled = 0x7f080236;
        media3_icon_minus = 0x7f080237;
        media3_icon_minus_circle_filled = 0x7f080238;
        media3_icon_minus_circle_unfilled = 0x7f080239;
        media3_icon_next = 0x7f08023a;
        media3_icon_pause = 0x7f08023b;
        media3_icon_play = 0x7f08023c;
        // The bare playback_speed name sorts before its suffixed forms, so it takes 0x7f08023d,
        // and the suffixes 0_5 to 2_0 then take one value each, rising with the speed.
        media3_icon_playback_speed = 0x7f08023d;
        media3_icon_playback_speed_0_5 = 0x7f08023e;
        media3_icon_playback_speed_0_8 = 0x7f08023f;
        media3_icon_playback_speed_1_0 = 0x7f080240;
        media3_icon_playback_speed_1_2 = 0x7f080241;
        media3_icon_playback_speed_1_5 = 0x7f080242;
        media3_icon_playback_speed_1_8 = 0x7f080243;
        media3_icon_playback_speed_2_0 = 0x7f080244;
        media3_icon_playlist_add = 0x7f080245;
        media3_icon_playlist_remove = 0x7f080246;
        media3_icon_plus = 0x7f080247;
        media3_icon_plus_circle_filled = 0x7f080248;
        media3_icon_plus_circle_unfilled = 0x7f080249;
        media3_icon_previous = 0x7f08024a;
        media3_icon_quality = 0x7f08024b;
        media3_icon_queue_add = 0x7f08024c;
        media3_icon_queue_next = 0x7f08024d;
        media3_icon_queue_remove = 0x7f08024e;
        media3_icon_radio = 0x7f08024f;
        media3_icon_repeat_all = 0x7f080250;
        media3_icon_repeat_off = 0x7f080251;
        media3_icon_repeat_one = 0x7f080252;
        media3_icon_rewind = 0x7f080253;
        media3_icon_settings = 0x7f080254;
        media3_icon_share = 0x7f080255;
        media3_icon_shuffle_off = 0x7f080256;
        media3_icon_shuffle_on = 0x7f080257;
        media3_icon_shuffle_star = 0x7f080258;
        media3_icon_signal = 0x7f080259;
        media3_icon_skip_back = 0x7f08025a;
        media3_icon_skip_back_10 = 0x7f08025b;
        media3_icon_skip_back_15 = 0x7f08025c;
        media3_icon_skip_back_30 = 0x7f08025d;
        media3_icon_skip_back_5 = 0x7f08025e;
        media3_icon_skip_forward = 0x7f08025f;
        media3_icon_skip_forward_10 = 0x7f080260;
        media3_icon_skip_forward_15 = 0x7f080261;
        media3_icon_skip_forward_30 = 0x7f080262;
        media3_icon_skip_forward_5 = 0x7f080263;
        media3_icon_star_filled = 0x7f080264;
        media3_icon_star_unfilled = 0x7f080265;
        media3_icon_stop = 0x7f080266;
        media3_icon_subtitles = 0x7f080267;
        media3_icon_subtitles_off = 0x7f080268;
        media3_icon_sync = 0x7f080269;
        media3_icon_thumb_down_filled = 0x7f08026a;
        media3_icon_thumb_down_unfilled = 0x7f08026b;
        media3_icon_thumb_up_filled = 0x7f08026c;
        media3_icon_thumb_up_unfilled = 0x7f08026d;
        media3_icon_volume_down = 0x7f08026e;
        media3_icon_volume_off = 0x7f08026f;
        media3_icon_volume_up = 0x7f080270;
        // Last assignment: media3_notification_small_icon sorts after every media3_icon_ name, so
        // it ends the run at 0x7f080271.
        media3_notification_small_icon = 0x7f080271;
    }
}

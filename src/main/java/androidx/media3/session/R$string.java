/*
 * Resource IDs for strings: a notification channel name, error messages and descriptions of
 * playback controls. Code turns these into text through Android resource lookups, so the ints here
 * are keys, not messages. Most fields are blank finals filled in by the static block; the seek
 * back and seek forward descriptions are inlined constants instead.
 */
package androidx.media3.session;

public final class R$string
{
    /**
     * Each blank final here must be assigned exactly once in the static block; the compiler
     * rejects a missing or second assignment.
     */
    public static final int default_notification_channel_name;
    public static final int error_message_authentication_expired;
    public static final int error_message_bad_value;
    public static final int error_message_concurrent_stream_limit;
    public static final int error_message_content_already_playing;
    public static final int error_message_disconnected;
    public static final int error_message_end_of_playlist;
    public static final int error_message_fallback;
    public static final int error_message_info_cancelled;
    public static final int error_message_invalid_state;
    public static final int error_message_io;
    public static final int error_message_not_available_in_region;
    public static final int error_message_not_supported;
    public static final int error_message_parental_control_restricted;
    public static final int error_message_permission_denied;
    public static final int error_message_premium_account_required;
    public static final int error_message_setup_required;
    public static final int error_message_skip_limit_reached;
    public static final int media3_controls_pause_description;
    public static final int media3_controls_play_description;
    /**
     * These hold 0x7f120267 and 0x7f120268, between play at 0x7f120266 and seek_to_next at
     * 0x7f120269, so all six media3_controls_ strings occupy 0x7f120265 to 0x7f12026a.
     */
    public static final int media3_controls_seek_back_description = 0x7f120267;
    public static final int media3_controls_seek_forward_description = 0x7f120268;
    public static final int media3_controls_seek_to_next_description;
    public static final int media3_controls_seek_to_previous_description;
    
    private R$string() {
    }
    
    static {
        // Values are assigned in name order; the error messages run from 0x7f1200fd to 0x7f12010d,
        // and the channel name sits apart at 0x7f1200df.
        default_notification_channel_name = 0x7f1200df;
        error_message_authentication_expired = 0x7f1200fd;
        error_message_bad_value = 0x7f1200fe;
        error_message_concurrent_stream_limit = 0x7f1200ff;
        error_message_content_already_playing = 0x7f120100;
        error_message_disconnected = 0x7f120101;
        error_message_end_of_playlist = 0x7f120102;
        error_message_fallback = 0x7f120103;
        error_message_info_cancelled = 0x7f120104;
        error_message_invalid_state = 0x7f120105;
        error_message_io = 0x7f120106;
        error_message_not_available_in_region = 0x7f120107;
        error_message_not_supported = 0x7f120108;
        error_message_parental_control_restricted = 0x7f120109;
        error_message_permission_denied = 0x7f12010a;
        error_message_premium_account_required = 0x7f12010b;
        error_message_setup_required = 0x7f12010c;
        error_message_skip_limit_reached = 0x7f12010d;
        media3_controls_pause_description = 0x7f120265;
        media3_controls_play_description = 0x7f120266;
        media3_controls_seek_to_next_description = 0x7f120269;
        media3_controls_seek_to_previous_description = 0x7f12026a;
    }
}

/*
 * Resource IDs of notification layout files that are inflated by number. Only
 * media3_notification_media_action is assigned in the static block, so callers read it at run
 * time, while the other layout IDs are compile-time constants copied into callers.
 */
package androidx.media3.session;

public final class R$layout
{
    public static final int media3_notification_media_action;
    public static final int media3_notification_template_big_media = 0x7f0d0119;
    public static final int media3_notification_template_big_media_custom = 0x7f0d011a;
    public static final int media3_notification_template_big_media_narrow = 0x7f0d011b;
    public static final int media3_notification_template_big_media_narrow_custom = 0x7f0d011c;
    public static final int media3_notification_template_lines_media = 0x7f0d011d;
    public static final int media3_notification_template_media = 0x7f0d011e;
    public static final int media3_notification_template_media_custom = 0x7f0d011f;
    
    private R$layout() {
    }
    
    static {
        media3_notification_media_action = 0x7f0d0118;
    }
}

/*
 * Resource IDs of text appearance styles for media notification text, all compile-time constants
 * that callers copy in when they are compiled.
 */
package androidx.media3.session;

public final class R$style
{
    public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f1301b0;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f1301b2;
    public static final int TextAppearance_Compat_Notification_Media = 0x7f1301b3;
    public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f1301b5;
    public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f1301b7;
    
    private R$style() {
    }
}

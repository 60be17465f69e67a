/*
 * Resource IDs for views in notification layouts, used to find or update those views by number.
 * action0 alone is a blank final set in the static block, so callers read it at run time; the
 * others are constants inlined where they are used.
 */
package androidx.media3.session;

public final class R$id
{
    public static final int action0;
    public static final int action_divider = 0x7f0a004b;
    public static final int chronometer = 0x7f0a013d;
    public static final int end_padder = 0x7f0a020c;
    public static final int icon = 0x7f0a02f0;
    public static final int info = 0x7f0a0311;
    public static final int line1 = 0x7f0a03d7;
    public static final int line3 = 0x7f0a03d8;
    public static final int media_actions = 0x7f0a045e;
    public static final int media_controller_compat_view_tag = 0x7f0a045f;
    public static final int notification_main_column = 0x7f0a04fa;
    public static final int notification_main_column_container = 0x7f0a04fb;
    public static final int right_side = 0x7f0a064d;
    public static final int status_bar_latest_event_content = 0x7f0a0772;
    public static final int text = 0x7f0a07a9;
    public static final int text2 = 0x7f0a07ab;
    public static final int time = 0x7f0a07cd;
    public static final int title = 0x7f0a07d7;
    
    /**
     * Private so that no instance is ever made; the class only carries static IDs.
     */
    private R$id() {
    }
    
    static {
        action0 = 0x7f0a003e;
    }
}

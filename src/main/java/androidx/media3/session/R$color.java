/*
 * Holds resource IDs for three colors; callers pass these ints to Android resource lookups to get
 * the actual color values.
 */
package androidx.media3.session;

public final class R$color
{
    public static final int notification_material_background_media_default_color = 0x7f060164;
    public static final int primary_text_default_material_dark = 0x7f060194;
    public static final int secondary_text_default_material_dark = 0x7f060202;
    
    private R$color() {
    }
}

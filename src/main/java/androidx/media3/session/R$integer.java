/*
 * Holds the resource ID of one integer value, not the integer itself.
 */
package androidx.media3.session;

public final class R$integer
{
    public static final int cancel_button_image_alpha = 0x7f0b0004;
    
    private R$integer() {
    }
}

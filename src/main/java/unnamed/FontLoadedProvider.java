/*
 * A singleton that reports the emoji font-loaded state by forwarding to a replaceable static
 * delegate, which starts as a DefaultImpl.
 */
package unnamed;

import androidx.compose.runtime.State;

import androidx.compose.ui.text.platform.DefaultImpl;

import androidx.compose.ui.text.platform.EmojiCompatStatusDelegate;

public final class FontLoadedProvider implements EmojiCompatStatusDelegate {
    public static EmojiCompatStatusDelegate delegate = new DefaultImpl();
    public static final FontLoadedProvider INSTANCE = new FontLoadedProvider();

    public static final int STABILITY = 8;

    private FontLoadedProvider() {
    }

    /**
     * Swaps the shared delegate for every caller, and null installs a fresh DefaultImpl instead of
     * storing null.
     */
    public final void setDelegateForTesting$ui_text_release(EmojiCompatStatusDelegate font) {
        if (font == null) {
            font = new DefaultImpl();
        }
        delegate = font;
    }

    @Override
    public State getFontLoaded() {
        // Reads the delegate on each call, so a later swap takes effect without recreating
        // INSTANCE.
        return delegate.getFontLoaded();
    }
}

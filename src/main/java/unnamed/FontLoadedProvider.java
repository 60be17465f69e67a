package unnamed;

public final class FontLoadedProvider implements FontLoadedDelegate {
    /**
     * Shared by every caller; getFontLoaded always forwards to whichever delegate is current.
     */
    public static FontLoadedDelegate delegate = new DefaultFontLoadedDelegate();
    public static final FontLoadedProvider INSTANCE = new FontLoadedProvider();

    public static final int STABILITY = 8;

    private FontLoadedProvider() {
    }

    /**
     * Passing null restores the default delegate, so this setter never leaves delegate null.
     */
    public final void setDelegateForTesting$ui_text_release(FontLoadedDelegate font) {
        if (font == null) {
            font = new DefaultFontLoadedDelegate();
        }
        delegate = font;
    }

    @Override
    public FontLoadedState getFontLoaded() {
        return delegate.getFontLoaded();
    }
}

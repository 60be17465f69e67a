/*
 * Reads and turns on or off emoji compatibility handling.
 */
package unnamed;

public interface EmojiCompatToggle {
    boolean isEmojiCompatEnabled();

    void setEmojiCompatEnabled(boolean enabled);
}

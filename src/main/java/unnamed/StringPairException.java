/*
 * Passes an original format string and its localized form to KeyedException.
 */
package unnamed;

public final class StringPairException extends KeyedException {
    public StringPairException(String originalFormat, String localizedString) {
        super(originalFormat, localizedString);
    }
}

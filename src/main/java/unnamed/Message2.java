package unnamed;

/**
 * A parsed message with its four-character type code (TextMessage: 'name').
 */
public interface Message2 {
    int getType();
}

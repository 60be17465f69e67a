package unnamed;

import java.util.Map;

/**
 * Supplies the extra request headers for a user; NoHeaderProvider adds none.
 */
public interface HeaderProvider {
    Map<String, String> addHeaders(String username);
}

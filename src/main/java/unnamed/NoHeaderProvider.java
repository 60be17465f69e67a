/*
 * Supplies no extra headers: each call returns a new empty map, whatever the username.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class NoHeaderProvider implements HeaderProvider {
    @Override
    public Map<String, String> addHeaders(String username) {
        return new HashMap<>();
    }
}

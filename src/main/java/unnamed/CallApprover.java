/*
 * Remembers, for each non-null string key, the union of every flag bit passed so far; approveCall
 * returns true only when none of the given bits were recorded before.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class CallApprover {
    public final Map flagsByCall = new HashMap();

    public boolean approveCall(String key, int flag) {
        int previousFlags;
        Objects.requireNonNull(key);
        Integer recorded = (Integer) this.flagsByCall.get(key);
        boolean seen = false;
        if (recorded != null) {
            previousFlags = recorded.intValue();
        } else {
            previousFlags = 0;
        }
        // For example, with recorded 1 and flag 2 there is no overlap, so it returns true and
        // stores 3; passing 2 again returns false, and passing 0 always returns true.
        if ((previousFlags & flag) != 0) {
            seen = true;
        }
        this.flagsByCall.put(key, Integer.valueOf(flag | previousFlags));
        return !seen;
    }
}

package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The hashed user data of the Facebook app events (a copy of the SDK's UserDataStore), kept by
 * rule name; UserDataRule drops the entries of rules that no longer exist.
 */
public final class HashedUserDataStore {

    private static final Map<String, String> internalHashedUserData = new HashMap<>();

    private HashedUserDataStore() {
    }

    /** A copy of the entries, by rule name. */
    public static synchronized Map<String, String> getInternalHashedUserData() {
        return new HashMap<>(internalHashedUserData);
    }

    public static synchronized void removeRules(Collection<String> ruleNames) {
        for (String name : ruleNames) {
            internalHashedUserData.remove(name);
        }
    }
}

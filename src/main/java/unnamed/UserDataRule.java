/*
 * Parses rules from a JSON object into a shared static list; each rule has a name, a list of keys
 * split on commas and a value. It then drops stored hashed user data whose keys match no rule
 * name. loadRules is the entry point: it clears the list, rebuilds it and then prunes, while
 * getRules and getKeys hand out copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserDataRule {
    public static List rules = new ArrayList();
    public List keys;
    public String name;
    public String value;

    private UserDataRule(String name, List list, String value) {
        this.name = name;
        this.keys = list;
        this.value = value;
    }

    public static List getRules() {
        return new ArrayList(rules);
    }

    private static void constructRules(JSONObject json) {
        try {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                if (json.get(next) instanceof JSONObject) {
                    JSONObject ruleJson = json.getJSONObject(next);
                    // A rule needs both "k" and "v" present and non-empty; other entries, and
                    // values that are not objects, are skipped without notice.
                    if (ruleJson.has("k") && ruleJson.has("v") && !ruleJson.getString("k").isEmpty() && !ruleJson.getString("v").isEmpty()) {
                        // For k = "a,,b" the keys are [a, "", b], while for "a," they are just
                        // [a], since split drops trailing empty pieces.
                        rules.add(new UserDataRule(next, Arrays.asList(ruleJson.getString("k").split(",")), ruleJson.getString("v")));
                    }
                }
            }
        } catch (JSONException ignored) {
        }
    }

    public static void loadRules(String json) {
        try {
            // The list is cleared first, so invalid JSON leaves it empty and skips the pruning
            // step.
            rules.clear();
            constructRules(new JSONObject(json));
            removeUnusedRules();
        } catch (JSONException ignored) {
        }
    }

    private static void removeUnusedRules() {
        Map<String, String> internalHashedUserData = HashedUserDataStore.getInternalHashedUserData();
        // With no stored data there is nothing to prune.
        if (internalHashedUserData.isEmpty()) {
            return;
        }
        Set ruleNames = new HashSet();
        for (UserDataRule rule : (List<UserDataRule>) rules) {
            ruleNames.add(rule.getName());
        }
        List<String> unusedKeys = new ArrayList<>();
        for (String key : internalHashedUserData.keySet()) {
            // Stored keys are checked against rule names, not against any rule's key list.
            if (!ruleNames.contains(key)) {
                unusedKeys.add(key);
            }
        }
        if (unusedKeys.isEmpty()) {
            return;
        }
        // Removal is done in a single call, and only when at least one stored key is unmatched.
        HashedUserDataStore.removeRules(unusedKeys);
    }

    public List getKeys() {
        return new ArrayList(this.keys);
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }
}

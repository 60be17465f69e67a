/*
 * Converts between transport Priority values and integer codes. A static initializer fills the
 * priority-to-code map with three entries and derives the code-to-priority table from it. valueOf
 * and toInt then read those tables; for example, valueOf(1) gives VERY_LOW and toInt(HIGHEST)
 * gives 2.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;
import java.util.Set;

/**
 * Static mappings between {@link Priority} values and their integer codes.
 */
public final class PriorityMapping {

    public static SparseArray<Priority> intToPriority = new SparseArray<>();
    public static HashMap<Priority, Integer> priorityToInt = new HashMap<>();

    static {
        priorityToInt.put(Priority.DEFAULT, 0);
        priorityToInt.put(Priority.VERY_LOW, 1);
        priorityToInt.put(Priority.HIGHEST, 2);

        // Deriving the reverse table from the forward map keeps both directions consistent. Codes
        // must stay distinct, or a later entry replaces an earlier one.
        for (Priority priority : priorityToInt.keySet()) {
            Integer prototype = priorityToInt.get(priority);
            intToPriority.append(prototype, priority);
        }
    }

    /**
     * Converts an integer code to its priority.
     */
    public static Priority valueOf(int priority) {
        Priority result = intToPriority.get(priority);
        if (result != null) {
            return result;
        }
        ArgumentFailures.throwIndexed("Unknown Priority for value ", priority);
        return null;
    }

    /**
     * Converts a priority to its integer code.
     */
    public static int toInt(Priority priority) {
        Integer result = priorityToInt.get(priority);
        if (result != null) {
            return result;
        }

        // An unmapped priority is logged and falls back to 0, the same code as DEFAULT.
        Logger6.log("PriorityMapping is missing known Priority value ", priority);
        return 0;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class ListUtils2 {
    // Copies the array into an unmodifiable list, rejecting null elements.
    public static List toUnmodifiableList(Object[] items) {
        // The list is presized to the array length. A null array or a null element throws before
        // any list is returned.
        ArrayList list = new ArrayList<>(items.length);
        for (Object item : items) {
            Objects.requireNonNull(item);
            list.add(item);
        }
        return Collections.unmodifiableList(list);
    }
}

/*
 * Base for named models with an enabled flag and a read-only item list, whose subclasses build a
 * copy around a new list through copy(List).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class BaseCollectionModel implements Copyable {

    public final String name;

    public final boolean enabled;

    // 아이템 무리
    public final List items;

    public BaseCollectionModel(String name, List items, boolean enabled) {
        this.name = name;
        // Writes through items throw, but later changes to the list the caller passed in still
        // show through this view.
        this.items = Collections.unmodifiableList(items);
        this.enabled = enabled;
    }

    // 복제 메서드
    @Override
    public abstract Object copy(List items);
}

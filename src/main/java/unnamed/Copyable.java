package unnamed;

import java.util.List;

/**
 * A model that makes a copy of itself holding other items (BaseCollectionModel).
 */
public interface Copyable {
    Object copy(List items);
}

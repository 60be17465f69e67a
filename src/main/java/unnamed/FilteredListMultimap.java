/*
 * Wraps a ListMultimap with a Predicate through FilteredMultimapBase. Each override only calls the
 * base and casts what it returns to ListMultimap or List, so callers keep a list-typed view.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

public final class FilteredListMultimap extends FilteredMultimapBase implements ListMultimap {
    public FilteredListMultimap(ListMultimap unfiltered, Predicate predicate) {
        super(unfiltered, predicate);
    }

    @Override
    public ListMultimap unfiltered() {
        return (ListMultimap) super.unfiltered();
    }

    @Override
    public List get(@Nullable Object key) {
        return (List) super.get(key);
    }

    @Override
    public List removeAll(@Nullable Object key) {
        return (List) super.removeAll(key);
    }

    @Override
    public List replaceValues(@Nullable Object key, Iterable values) {
        return (List) super.replaceValues(key, values);
    }
}

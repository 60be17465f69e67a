package unnamed;

import java.util.Iterator;

public final class LazyIterable implements Iterable, EntryMarker {
    public final ActionSupplier source;

    public LazyIterable(ActionSupplier ActionSupplier) {

        // Throws NullPointerException at once if the supplier is null.
        ActionSupplier.getClass();
        source = ActionSupplier;
    }

    @Override
    public Iterator<Item> iterator() {
        // Invokes the supplier on every call, so each iteration gets a fresh iterator.
        return new IndexingIterator((Iterator) source.invoke());
    }

}

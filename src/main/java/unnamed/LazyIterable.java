/*
 * Wraps a supplier of iterators so that each call to iterator() invokes it afresh and hands the
 * new iterator to IndexingIterator.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.collections.IndexedValue;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class LazyIterable implements Iterable, KMappedMarker {
    public final Function0 source;

    public LazyIterable(Function0 Function0) {

        // Throws NullPointerException here when the supplier is null.
        Function0.getClass();
        source = Function0;
    }

    @Override
    public Iterator<IndexedValue> iterator() {
        return new IndexingIterator((Iterator) source.invoke());
    }

}

/*
 * Static helpers for building Kotlin-backed sets. createSetBuilder returns a mutable SetBuilder,
 * and build casts it back and finalizes it. The private buildSetInternal variants fill a new
 * builder through an ObjectFunction callback before building it. sortedSetOf copies an array into
 * a new TreeSet, in natural order or by a comparator.
 */
package unnamed;

import kotlin.collections.ArraysKt;

import java.util.Collections;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.builders.SetBuilder;

public class SetUtils {
    public static <E> Set<E> build(Set<E> builder) {
        // Passing any set not created by createSetBuilder throws ClassCastException.
        return ((SetBuilder) builder).build();
    }

    private static final <E> Set<E> buildSetInternal(ObjectFunction builderAction) {
        Set<E> set = createSetBuilder();

        builderAction.invoke(set);

        return build(set);
    }

    public static final <E> Set<E> createSetBuilder() {
        return new SetBuilder<>();
    }

    /**
     * Returns an immutable set containing only the specified object [element].
     */
    public static <T> Set<T> setOf(T element) {
        return Collections.singleton(element);
    }

    public static <T> TreeSet<T> sortedSetOf(T... elements) {
        // Natural ordering requires Comparable elements, and duplicates collapse into one entry.
        return ArraysKt.toCollection(elements, new TreeSet());
    }

    public static final <T> TreeSet<T> sortedSetOf(Comparator<? super T> comparator, T... elements) {
        return ArraysKt.toCollection(elements, new TreeSet(comparator));
    }

    public static <E> Set<E> createSetBuilder(int capacity) {
        return new SetBuilder<>(capacity);
    }

    private static final <E> Set<E> buildSetInternal(int capacity, ObjectFunction builderAction) {
        Set<E> set = createSetBuilder(capacity);

        builderAction.invoke(set);

        return build(set);
    }
}

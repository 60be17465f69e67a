/*
 * A Map whose values, keys and entries are also exposed as immutable collections, marked for
 * Kotlin as a read-only map type.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Map;

public interface CollectionMap<K,V> extends Map<K,V>, KMappedMarker {
    ImmutableCollection getValues();
    ImmutableSet getKeys();

    ImmutableSet getEntries();
}

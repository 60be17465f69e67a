/*
 * Combines Compose's immutable persistent map with the composition-local map and accessor-scope
 * interfaces. Every mutating operation is narrowed to return a persistent map instead of changing
 * this one. Lookups by key go through get, and getCurrentValue reads through
 * CompositionLocalMapKt. Besides the inherited builder, mapBuilder and Builder.buildMap offer a
 * way to build a map typed as this interface instead of the library type.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMapKt;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableCollection;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;

import androidx.compose.runtime.ValueHolder;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.CompositionLocalAccessorScope;

import java.util.Map;

public interface PersistentMap extends androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap, CompositionLocalAccessorScope, CompositionLocalMap {

    @Override
    androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap clearEntries();

    @Override
    androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap put(Object key, Object value);

    @Override
    androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap putAllEntries(Map map);

    @Override
    androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap remove(Object key);

    @Override
    androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap removeEntry(Object key, Object value);

    @Override
    androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap.Builder builder();

    /**
     * Returns this file's Builder, so the finished map can be obtained as this interface through
     * buildMap.
     */
    Builder mapBuilder();

    @Override
    Object get(androidx.compose.runtime.e key);

    @Override
    ImmutableSet getEntries();

    @Override
    ImmutableSet getKeys();

    @Override
    ImmutableCollection getValues();

    /**
     * Delegates the lookup to CompositionLocalMapKt; the cast to T is unchecked.
     */
    @Override
    default <T> T getCurrentValue(androidx.compose.runtime.e key) {
        return (T) CompositionLocalMapKt.read(this, key);
    }

    /**
     * Unlike put, which returns the library map type, this returns this interface, so chained
     * updates keep the composition-local methods available.
     */
    PersistentMap putValue(androidx.compose.runtime.e key, ValueHolder value);

    /**
     * build returns the library map type, while buildMap returns this interface for callers that
     * need the composition-local view.
     */
    interface Builder extends androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap.Builder {
        @Override
        androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap build();

        PersistentMap buildMap();
    }
}

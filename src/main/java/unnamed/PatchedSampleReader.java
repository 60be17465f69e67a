/*
 * Creates a keys iterator over a persistent hash map builder by giving the library's builder base
 * iterator a path of eight TrieNodeKeysIterator entries.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeKeysIterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;

/**
 * Every path entry is built fresh here, so no entry is shared between positions in the path or
 * between two readers.
 */
public final class PatchedSampleReader extends PersistentHashMapBuilderBaseIterator {

  // Eight default stages.
  public PatchedSampleReader(PersistentHashMapBuilder param) {
    // Always passes eight stages, each one a separate TrieNodeKeysIterator instance.
    super(param, new TrieNodeBaseIterator[]{new TrieNodeKeysIterator(), new TrieNodeKeysIterator(),
            new TrieNodeKeysIterator(), new TrieNodeKeysIterator(), new TrieNodeKeysIterator(),
            new TrieNodeKeysIterator(), new TrieNodeKeysIterator(), new TrieNodeKeysIterator()});
  }
}

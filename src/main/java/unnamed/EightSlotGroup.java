/*
 * An entries iterator over a persistent hash map trie, built by passing the base iterator an array
 * of eight trie-node entry iterators.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeEntriesIterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class EightSlotGroup extends PersistentHashMapBaseIterator {
  public EightSlotGroup(TrieNode owner) {
    super(owner, createSlots());
  }

  /**
   * Must be static because it runs inside the super(...) argument list, before any instance fields
   * exist.
   */
  private static TrieNodeBaseIterator[] createSlots() {
    // Each of the eight slots gets its own TrieNodeEntriesIterator instance.
    TrieNodeBaseIterator[] slots = new TrieNodeBaseIterator[8];
    for (int i = 0; i < 8; i++) {
      slots[i] = new TrieNodeEntriesIterator();
    }
    return slots;
  }
}

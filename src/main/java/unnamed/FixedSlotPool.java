/*
 * Builds an iterator over a PersistentHashMapBuilder by handing the parent iterator base a fresh
 * array of eight TrieNodeValuesIterator slots.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;

public final class FixedSlotPool extends PersistentHashMapBuilderBaseIterator {
   /**
    * Always builds eight separate TrieNodeValuesIterator instances and hands them to the parent
    * constructor.
    */
   private static TrieNodeBaseIterator[] createSlots() {
      TrieNodeBaseIterator[] slots = new TrieNodeBaseIterator[8];

      for(int i = 0; i < 8; ++i) {
         slots[i] = new TrieNodeValuesIterator();
      }

      return slots;
   }

   public FixedSlotPool(PersistentHashMapBuilder builder) {
      // createSlots runs while the super arguments are evaluated, so every FixedSlotPool gets its
      // own array and no slot object is shared between instances.
      super(builder, createSlots());
   }
}

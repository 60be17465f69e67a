/*
 * Immutable hash set stored as a hash trie of TrieNode plus a cached size. Single-element add and
 * remove ask the root for a changed trie and wrap it in a new set, returning this same instance
 * when nothing changed. Bulk operations and predicate removal instead copy this set into a
 * PersistentHashSetBuilder, mutate the builder and call buildSet. Null is a valid element, hashed
 * as 0 everywhere it is looked up.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableSet.PersistentHashSetIterator;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableSet.PersistentHashSetBuilder;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableSet.TrieNode;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentCollection;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet;

import kotlin.collections.AbstractSet;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collection;
import java.util.Iterator;

public final class PersistentHashSet extends AbstractSet implements PersistentSet {
    /**
     * Root of the trie holding every element; it is never replaced, only wrapped by new sets.
     */
    public final TrieNode root;
    /**
     * Kept equal to the element count because add and remove change it by exactly one, and only
     * when the root changes.
     */
    public final int size;
    public static final Companion COMPANION = new Companion(null);
    public static final int STABILITY = 8;
    /**
     * Shared empty instance, returned by clearElements and by emptyOf for any element type.
     */
    public static final PersistentHashSet EMPTY = new PersistentHashSet(TrieNode.COMPANION.getEMPTY$runtime_release(), 0);

    public static final class Companion {
        private Companion() {
        }

        public final <E> PersistentSet emptyOf$runtime_release() {
            return PersistentHashSet.EMPTY;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public PersistentHashSet(TrieNode trieNode, int i) {
        this.root = trieNode;
        this.size = i;
    }

    @Override
    public PersistentSet addElement(Object e) {
        int hashCode;
        // Null hashes to 0 here, in contains and in removeElement, so a stored null is always
        // found again.
        if (e != null) {
            hashCode = e.hashCode();
        } else {
            hashCode = 0;
        }
        TrieNode add = this.root.add(hashCode, e, 0);
        // The unchanged root means e was already present; returning this keeps size from counting
        // a duplicate. Example: adding "a" to {"a"} returns the same set, size 1.
        if (this.root == add) {
            return this;
        }
        return new PersistentHashSet(add, size() + 1);
    }

    @Override
    public PersistentSet addAllElements(Collection<Object> collection) {
        // The builder starts from this set, so all additions happen in one mutable pass before a
        // single new set is built.
        PersistentSet.Builder builder = newSetBuilder();
        builder.addAll(collection);
        return builder.buildSet();
    }

    @Override
    public PersistentSet.Builder newSetBuilder() {
        return new PersistentHashSetBuilder(this);
    }

    @Override
    public PersistentSet clearElements() {
        return COMPANION.emptyOf$runtime_release();
    }

    @Override
    public boolean contains(Object obj) {
        TrieNode trieNode = this.root;
        int hashCode = obj != null ? obj.hashCode() : 0;
        return trieNode.contains(hashCode, obj, 0);
    }

    @Override
    public boolean containsAll(Collection<? extends Object> collection) {
        // When the other collection is also trie-backed, the two tries are compared directly
        // instead of probing element by element through AbstractSet.
        if (collection instanceof PersistentHashSet) {
            return this.root.containsAll(((PersistentHashSet) collection).root, 0);
        }
        if (collection instanceof PersistentHashSetBuilder) {
            return this.root.containsAll(((PersistentHashSetBuilder) collection).getNode$runtime_release(), 0);
        }
        return super.containsAll(collection);
    }

    public final TrieNode getNode$runtime_release() {
        return this.root;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Iterator<Object> iterator() {
        return new PersistentHashSetIterator(this.root);
    }

    @Override
    public PersistentSet removeElement(Object e) {
        int hashCode;
        if (e != null) {
            hashCode = e.hashCode();
        } else {
            hashCode = 0;
        }
        TrieNode remove = this.root.remove(hashCode, e, 0);
        // An absent element leaves the root unchanged, so the set is returned as is and size is
        // not lowered.
        if (this.root == remove) {
            return this;
        }
        return new PersistentHashSet(remove, size() - 1);
    }

    @Override
    public PersistentSet removeAllElements(Collection<Object> collection) {
        PersistentSet.Builder builder = newSetBuilder();
        builder.removeAll(collection);
        return builder.buildSet();
    }

    @Override
    public PersistentSet retainAllElements(Collection<Object> collection) {
        PersistentSet.Builder builder = newSetBuilder();
        builder.retainAll(collection);
        return builder.buildSet();
    }

    @Override
    public PersistentCollection.Builder builder() {
        return newSetBuilder();
    }

    @Override
    public PersistentCollection removeAll(Function1 predicate) {
        // Both predicate-removal entry points share removeAllMatching.
        return removeAllMatching(predicate);
    }

    @Override
    public PersistentSet removeAllMatching(Function1 predicate) {
        PersistentSet.Builder builder = newSetBuilder();
        // Every builder element for which the predicate returns true is dropped before the new set
        // is built.
        CollectionsKt.removeAll(builder, predicate);
        return builder.buildSet();
    }

    @Override
    public PersistentCollection addToCollection(Object e) {
        // Same path as addElement, so duplicates still return this.
        return addElement(e);
    }
}

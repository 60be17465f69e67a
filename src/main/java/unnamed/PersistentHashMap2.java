/*
 * An immutable map with keys of type e and values of type fu7, built on bj5, plus a mutable
 * Builder built on dj5. Object-typed lookups check the runtime type first, answering false, null
 * or the caller's default for anything that is not an e key or fu7 value, and otherwise cast and
 * forward to typed overloads that call the superclass. putValue returns a new map from the node
 * that km7 put yields, or this map when put yields null. Builder.build reuses its cached map when
 * the root node is unchanged and otherwise wraps the current node and size in a new map, caching
 * it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

import androidx.compose.runtime.e;

public final class PersistentHashMap2 extends bj5 implements yi5 {
    public static final Companion Companion2 = new Companion(null);
    /**
     * requireNonNull makes class initialisation fail with NullPointerException if
     * getEMPTY$runtime_release() returns null.
     */
    public static final PersistentHashMap2 EMPTY = new PersistentHashMap2(Objects.requireNonNull(km7.e.getEMPTY$runtime_release()), 0);

    public PersistentHashMap2(km7 slotOwner, int size) {
        super(slotOwner, size);
    }

    @Override
    public Builder builder() {
        return new Builder(this);
    }

    // Keys and values of other types are never present.
    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof e)) {
            return false;
        }
        // The cast selects the e overload, so this call does not recurse into itself.
        return containsKey((e) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof fu7)) {
            return false;
        }
        return containsValue((fu7) obj);
    }

    public final fu7 get(Object obj) {
        if (!(obj instanceof e)) {
            return null;
        }
        return getByKey((e) obj);
    }

    /**
     * These typed overloads give the Object-typed versions an e or fu7 target to cast into; they
     * only forward to bj5.
     */
    public boolean containsKey(e key) {
        return super.containsKey(key);
    }

    public boolean containsValue(fu7 stateValue) {
        return super.containsValue(stateValue);
    }

    @Override
    public ax2 getEntries() {
        return super.getEntries();
    }

    /**
     * Does not read the map itself: this map and the key go to eo0.read, and the result's type T
     * is inferred at the call site without a check.
     */
    @Override
    public <T> T get(e key) {
        return eo0.read(this, key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        // A non-e key returns the default uncast, but for an e key the default is cast to fu7, so
        // a default of another non-null type throws ClassCastException.
        if (!(key instanceof e)) {
            return defaultValue;
        }
        return getOrDefault((e) key, (fu7) defaultValue);
    }

    /**
     * map caches the last map built so that build can hand it back when no edit has replaced the
     * root node.
     */
    public static final class Builder extends dj5 implements yi5.a {
        public PersistentHashMap2 map;

        public Builder(PersistentHashMap2 persistentHashMap2) {
            super(persistentHashMap2);
            this.map = persistentHashMap2;
        }

        @Override
        public final boolean containsKey(Object obj) {
            if (!(obj instanceof e)) {
                return false;
            }
            return containsKey((e) obj);
        }

        @Override
        public final boolean containsValue(Object obj) {
            if (!(obj instanceof fu7)) {
                return false;
            }
            return containsValue((fu7) obj);
        }

        public boolean containsKey(e key) {
            return super.containsKey(key);
        }

        public boolean containsValue(fu7 stateValue) {
            return super.containsValue(stateValue);
        }

        public final fu7 get(Object obj) {
            if (!(obj instanceof e)) {
                return null;
            }
            return get((e) obj);
        }

        public fu7 get(e key) {
            return (fu7) super.get(key);
        }

        @Override
        public final Object getOrDefault(Object key, Object defaultValue) {
            if (!(key instanceof e)) {
                return defaultValue;
            }
            return getOrDefault((e) key, (fu7) defaultValue);
        }

        /**
         * With the default already typed as fu7 no cast is needed; non-e keys return it unchanged.
         */
        public final fu7 getOrDefault(Object key, fu7 stateValue) {
            if (!(key instanceof e)) {
                return stateValue;
            }
            return getOrDefault((e) key, stateValue);
        }

        public fu7 remove(e key) {
            return (fu7) super.remove(key);
        }

        /**
         * Non-e keys remove nothing and return null.
         */
        public final fu7 remove(Object obj) {
            if (!(obj instanceof e)) {
                return null;
            }
            return remove((e) obj);
        }

        public final PersistentHashMap2 getMap$runtime_release() {
            return this.map;
        }

        public fu7 getOrDefault(e key, fu7 stateValue) {
            return (fu7) super.getOrDefault(key, stateValue);
        }

        @Override
        public PersistentHashMap2 build() {
            PersistentHashMap2 persistentHashMap2;
            // Identity comparison of root nodes: if the builder still holds the node the cached
            // map was built on, that map is returned as is.
            if (getNode$runtime_release() == this.map.getNode$runtime_release()) {
                persistentHashMap2 = this.map;
            } else {
                a(new oo4());
                // The new map takes the builder's current root node and size().
                persistentHashMap2 = new PersistentHashMap2(getNode$runtime_release(), size());
            }
            // Caching the result means a second build with no edits in between returns the same
            // instance.
            this.map = persistentHashMap2;
            return persistentHashMap2;
        }

        /**
         * Replacing the cached map changes what build compares against, so the next build
         * allocates unless this map's node is the builder's current node.
         */
        public final void setMap$runtime_release(PersistentHashMap2 persistentHashMap2) {
            this.map = persistentHashMap2;
        }
    }

    public final fu7 getOrDefault(Object key, fu7 stateValue) {
        if (!(key instanceof e)) {
            return stateValue;
        }
        return getOrDefault((e) key, stateValue);
    }

    public fu7 getOrDefault(e key, fu7 stateValue) {
        return (fu7) super.getOrDefault(key, stateValue);
    }

    /**
     * Used by get(Object); it only casts the superclass result to fu7.
     */
    public fu7 getByKey(e key) {
        return (fu7) super.get(key);
    }

    @Override
    public yi5 putValue(e key, fu7 stateValue) {
        km7.b put = getNode$runtime_release().put(key.hashCode(), key, stateValue, 0);
        // A null result means put changed nothing; otherwise the size is adjusted by the delta,
        // e.g. size 3 with a delta of 1 gives 4.
        if (put == null) {
            return this;
        }
        return new PersistentHashMap2(put.getNode(), size() + put.getSizeDelta());
    }

    public static final class Companion {
        private Companion() {
        }

        public final PersistentHashMap2 getEmpty() {
            return PersistentHashMap2.EMPTY;
        }

        /**
         * Delegates to the private constructor; Companion2 is created through it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static void getEmpty$annotations() {
        }
    }
}

/*
 * A shared empty ModifierLocalMap: it reports no key as present and throws IllegalStateException
 * on any get or set, so callers must check contains first.
 */
package unnamed;

import androidx.compose.ui.modifier.ModifierLocal;

import androidx.compose.ui.modifier.ModifierLocalMap;

public final class EmptyStateKey extends ModifierLocalMap {
    public static final EmptyStateKey EMPTY = new EmptyStateKey();

    /**
     * Private, so EMPTY is the only instance.
     */
    private EmptyStateKey() {
        super(null);
    }

    @Override
    public boolean contains$ui_release(ModifierLocal key) {
        return false;
    }

    @Override
    public <T> T get$ui_release(ModifierLocal<T> key) {
        throw new IllegalStateException("");
    }

    @Override
    public void set$ui_release(ModifierLocal key, Object value) {
        throw new IllegalStateException("");
    }
}

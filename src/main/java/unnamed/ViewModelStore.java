/*
 * Keeps view models by string key in insertion order and clears them. Replacing a key clears the
 * model it held, and clear() clears every held model before emptying the map.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ViewModelStore {
    public final Map viewModels = new LinkedHashMap();

    public final void put(@NotNull String key, @NotNull BaseViewModel3 viewModel) {
        // getClass() throws NullPointerException on a null argument before the map is touched.
        key.getClass();
        viewModel.getClass();
        BaseViewModel3 previous = (BaseViewModel3) this.viewModels.put(key, viewModel);
        if (previous != null) {
            previous.clear$lifecycle_viewmodel_release();
        }

    }

    @Nullable
    public final BaseViewModel3 get(@NotNull String key) {
        key.getClass();
        return (BaseViewModel3) this.viewModels.get(key);
    }

    @NotNull
    public final Set<String> keys() {
        // Returns a copy, so changing the result never changes the store.
        return new HashSet(this.viewModels.keySet());
    }

    public final void clear() {
        Iterator iterator = this.viewModels.values().iterator();

        while (iterator.hasNext()) {
            BaseViewModel3 vm = (BaseViewModel3) iterator.next();
            vm.clear$lifecycle_viewmodel_release();
        }

        this.viewModels.clear();
    }
}

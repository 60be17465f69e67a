/*
 * Declares a single accessor for an AndroidX ViewModelStore.
 */
package unnamed;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreHolder {
    ViewModelStore getViewModelStore();
}

package unnamed;

/**
 * Implemented by owners that expose a view-model store.
 */
public interface ViewModelStoreHolder {
    y08 getViewModelStore();
}

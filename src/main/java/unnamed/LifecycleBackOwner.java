package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;

/**
 * Joins a lifecycle with back-press dispatch on one owner.
 */
public interface LifecycleBackOwner extends LifecycleHolder {
    @Override
    Lifecycle getLifecycle();

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}

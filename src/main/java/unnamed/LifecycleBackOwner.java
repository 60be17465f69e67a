/*
 * Pairs a lifecycle owner with access to its back-press dispatcher, so callers can register back
 * handling tied to that lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;

public interface LifecycleBackOwner extends LifecycleOwner {
    @Override
    Lifecycle getLifecycle();

    OnBackPressedDispatcher getOnBackPressedDispatcher();
}

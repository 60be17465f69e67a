/*
 * Abstract hook that maps a SlotTable argument to an identity object.
 */
package unnamed;

import androidx.compose.runtime.SlotTable;

public abstract class IdentityProvider {
    public abstract Object getIdentity(SlotTable valueWrapper);
}

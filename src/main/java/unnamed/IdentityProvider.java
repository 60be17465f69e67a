package unnamed;

import androidx.compose.runtime.o;

public abstract class IdentityProvider {
    public abstract Object getIdentity(o valueWrapper);
}

package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NonInstantiable2 {
    /**
     * Subclasses must pass an DefaultConstructorMarker; the no-arg constructor stays private.
     */
    public NonInstantiable2(DefaultConstructorMarker marker) {
        this();
    }

    private NonInstantiable2() {

    }
}

/*
 * Abstract base whose public constructor takes a Kotlin default-constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NonInstantiable {
    private NonInstantiable() {
    }

    public NonInstantiable(DefaultConstructorMarker marker) {
        this();
    }
}

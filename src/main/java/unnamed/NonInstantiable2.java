package unnamed;

public abstract class NonInstantiable2 {
    /**
     * Subclasses must pass an AccessMarker; the no-arg constructor stays private.
     */
    public NonInstantiable2(AccessMarker marker) {
        this();
    }

    private NonInstantiable2() {

    }
}

package unnamed;

public abstract class LazyKt {
    /**
     * Each call returns a new LazyValueImpl around the given initializer.
     */
    public static final <T> LazyValue readWriteLazy(Callback initializer) {
        return new LazyValueImpl(initializer);
    }

}

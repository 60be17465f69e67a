package unnamed;

public final class EmptyStateKey extends BaseState {
    public static final EmptyStateKey EMPTY = new EmptyStateKey();

    private EmptyStateKey() {
        super(null);
    }

    /**
     * This state holds no entries. Contains is always false, and get and set always throw.
     */
    @Override
    public boolean contains$ui_release(StateKey key) {
        return false;
    }

    @Override
    public <T> T get$ui_release(StateKey key) {
        throw new IllegalStateException("");
    }

    @Override
    public void set$ui_release(StateKey key, Object value) {
        throw new IllegalStateException("");
    }
}

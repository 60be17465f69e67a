package unnamed;

public final class EmptyState implements ListState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public ItemList getList() {
        // An empty state never holds a list, so callers must handle a null result.
        return null;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        return new StringBuilder("Empty{").append(isActive() ? "Active" : "New").append('}').toString();
    }
}

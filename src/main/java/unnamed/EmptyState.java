/*
 * Minimal coroutine job state that holds only an active flag and carries no handler list, so
 * getList returns null.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

import kotlinx.coroutines.Incomplete;

public final class EmptyState implements Incomplete {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public NodeList getList() {
        return null;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        // Prints Empty{Active} or Empty{New}.
        return new StringBuilder("Empty{").append(isActive() ? "Active" : "New").append('}').toString();
    }
}

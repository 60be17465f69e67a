/*
 * Keeps release listeners in registration order and calls each one when onRelease runs.
 */
package unnamed;

import java.util.ArrayList;

public final class ListenerRegistry {
    public final ArrayList<ReleaseListener> listeners = new ArrayList<>();

    public final void addListener(ReleaseListener eventListener) {
        this.listeners.add(eventListener);
    }

    // notifies listeners in reverse order of registration
    public final void onRelease() {
        for (int index = this.listeners.size() - 1; index >= 0; index--) {
            ReleaseListener it = this.listeners.get(index);
            it.onRelease();
        }
    }

    /**
     * addListener accepts duplicates, and ArrayList.remove drops only the first equal entry. A
     * listener added twice is therefore still notified once after a single removal.
     */
    public final void removeListener(ReleaseListener eventListener) {
        this.listeners.remove(eventListener);
    }
}

/*
 * Defines the single shared NotCompleted marker whose text form is "Active".
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

public final class ActiveState implements NotCompleted {
    public static final ActiveState ACTIVE = new ActiveState();

    private ActiveState() {
    }

    public String toString() {
        return "Active";
    }
}

/*
 * Subclasses decide allocation per owner, and freeing an owner yields continuations.
 */
package unnamed;

import kotlin.Unit;


public abstract class ResourcePool {
    public abstract boolean allocateLocked(Object owner);

    public abstract Continuation<Unit>[] freeLocked(Object owner);
}

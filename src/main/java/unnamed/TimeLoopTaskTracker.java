/*
 * Declares overridable hooks for reading time, parking and unparking threads, wrapping and
 * tracking tasks, and registering time-loop threads.
 */
package unnamed;

public abstract class TimeLoopTaskTracker {

	public abstract void registerTimeLoopThread();

	public abstract void unregisterTimeLoopThread();

	public abstract long currentTimeMillis();

	public abstract long nanoTime();

	public abstract void trackTask();

	public abstract void unTrackTask();

	public abstract Runnable wrapTask(Runnable command);

	public abstract void unpark(Thread thread);

	public abstract void parkNanos(Object blocker, final long nanos);

}

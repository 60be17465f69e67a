/*
 * An event loop base that hands delayed tasks to the shared default scheduler and wakes its own
 * parked thread when called from other threads.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

import kotlinx.coroutines.EventLoop;

import kotlinx.coroutines.scheduling.DefaultScheduler;

import java.util.concurrent.locks.LockSupport;

public abstract class ParkingEventLoop extends EventLoop {
    public void scheduleTask(long time, EventLoopImplBase.ScheduledTask task)
    {
        DefaultScheduler.INSTANCE.schedule(time, task);
    }

    public abstract Thread getThread();

    // Wakes the loop's thread unless called from that thread itself.
    public final void unpark() {
        Thread thread = getThread();
        if (Thread.currentThread() != thread) {
            // When a tracker is registered, it does the unpark instead of LockSupport.
            TimeLoopTaskTracker timeLoopTaskTracker = ParkerRegistry.tracker;
            if (timeLoopTaskTracker != null) {
                timeLoopTaskTracker.unpark(thread);
            } else {
                LockSupport.unpark(thread);
            }
        }
    }

}

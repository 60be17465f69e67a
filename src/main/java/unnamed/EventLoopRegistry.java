/*
 * Keeps one coroutine EventLoop per thread in a ThreadLocal. getEventLoop creates and stores a
 * loop the first time a thread asks for one. currentOrNull only reads the stored loop, while reset
 * and set replace it.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

import kotlinx.coroutines.internal.ThreadLocalKt;

import kotlinx.coroutines.EventLoopKt;

import kotlinx.coroutines.EventLoop;

/**
 * Holds the event loop bound to the current thread.
 */
public final class EventLoopRegistry {
    public static final EventLoopRegistry INSTANCE = new EventLoopRegistry();

    public static final ThreadLocal<EventLoop> threadLocalEventLoop = ThreadLocalKt.commonThreadLocal(new Symbol("ThreadLocalEventLoop"));

    private EventLoopRegistry() { }

    /**
     * Later calls on the same thread return the same loop until it is reset or replaced.
     */
    public final EventLoop getEventLoop$kotlinx_coroutines_core() {
        final ThreadLocal<EventLoop> threadLocal = threadLocalEventLoop;
        EventLoop eventLoop = threadLocal.get();
        if (eventLoop == null) {
            eventLoop = EventLoopKt.createEventLoop();
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }

    public final EventLoop currentOrNull$kotlinx_coroutines_core() {
        return threadLocalEventLoop.get();
    }

    public final void resetEventLoop$kotlinx_coroutines_core() {
        threadLocalEventLoop.set(null);
    }

    public final void setEventLoop$kotlinx_coroutines_core(final EventLoop eventLoop) {
        threadLocalEventLoop.set(eventLoop);
    }

}

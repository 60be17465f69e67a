package unnamed;

/**
 * Queue bound to one thread fixed at construction; getThread always returns it.
 */
public final class ThreadHolder extends ScheduledTaskQueue {

    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public Thread getThread() {
        return thread;
    }
}

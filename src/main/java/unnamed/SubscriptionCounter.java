package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlowImpl;

/**
 * The subscription count that SlotPool hands out as a flow (kotlinx-coroutines keeps its own one
 * private): a shared flow on the library's SharedFlowImpl that replays the last count, seeded
 * with the count at creation and moved by increment.
 */
public final class SubscriptionCounter extends SharedFlowImpl implements ReplayValueFlow {
    public SubscriptionCounter(int initialValue) {
        super(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
        tryEmit(initialValue);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return super.collect(collector, continuation);
    }

    @Override
    public Object getValue() {
        synchronized (this) {
            return getLastReplayedLocked();
        }
    }

    public boolean increment(int delta) {
        synchronized (this) {
            return tryEmit((Integer) getLastReplayedLocked() + delta);
        }
    }
}

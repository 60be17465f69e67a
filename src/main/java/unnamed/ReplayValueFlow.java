package unnamed;

import java.util.List;

public interface ReplayValueFlow extends SharedStateFlow {
    @Override
    Object collect(FlowValueCollector collector, CollectContinuation continuation);

    @Override
    List getReplayCache();

    /**
     * Current value, read without going through collect.
     */
    Object getValue();
}

package unnamed;

/**
 * A data flow whose collect call also receives a continuation.
 */
public interface CollectingFlow extends DataFlow {

    @Override
    Object collect(DataCollector collector, SuspendContinuation continuation);
}

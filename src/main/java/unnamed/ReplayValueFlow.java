/*
 * A SharedFlow that also exposes a current value through getValue, alongside its replay cache and
 * collect.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ReplayValueFlow extends SharedFlow {
    @Override
    Object collect(FlowCollector collector, Continuation continuation);

    @Override
    List getReplayCache();

    Object getValue();
}

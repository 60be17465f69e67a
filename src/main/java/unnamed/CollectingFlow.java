/*
 * Declares a Flow whose collect takes a raw collector and continuation and returns an Object.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public interface CollectingFlow extends Flow {

    @Override
    Object collect(FlowCollector collector, Continuation continuation);
}

/*
 * Ends the active data stream, then launches a coroutine in the manager's scope from whichever
 * callback fires, which tests the batch after batchIndex with the same selection and limit
 * arguments.
 */
package com.lanrania.base.bluetooth

import com.lanrania.base.model.ObdPidInfo
import kotlinx.coroutines.launch

internal fun endDataStreamThenTestBatch(
    manager: ObdManager,
    batches: List<List<ObdPidInfo>>,
    batchIndex: Int,
    originalSelection: MutableMap<Int, Boolean>,
    originalSelectedList: List<ObdPidInfo>,
    limitType: Int,
) {
    // Whether ending the stream succeeds or fails, move on to the next batch
    manager.endDataStream(
        { _: Any ->
            manager.getScope().launch {
                // Running the call inside launch lets the callback return at once, while the next
                // batch proceeds in the manager's scope.
                manager.testPidBatch(batches, batchIndex + 1, originalSelection, originalSelectedList, limitType)
            }
        },
        { _: Any ->
            manager.getScope().launch {
                manager.testPidBatch(batches, batchIndex + 1, originalSelection, originalSelectedList, limitType)
            }
        },
    )
}

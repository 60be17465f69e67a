/*
 * Waits one second, then restarts the data stream by calling the manager's _startDataStream on the
 * main dispatcher.
 */
package com.lanrania.base.bluetooth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun reStartDataStreamDelayed(manager: ObdManager) {
    delay(1000)
    withContext(Dispatchers.Main) {
        manager._startDataStream()
    }
}

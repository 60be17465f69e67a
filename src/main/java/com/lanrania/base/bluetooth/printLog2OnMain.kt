/*
 * Suspends while the message is passed to the delegate's printLog2 on the main dispatcher.
 */
package com.lanrania.base.bluetooth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ObdLogDelegate

internal suspend fun printLog2OnMain(delegate: ObdLogDelegate, message: String) {
    withContext(Dispatchers.Main) {
        delegate.printLog2(message)
    }
}

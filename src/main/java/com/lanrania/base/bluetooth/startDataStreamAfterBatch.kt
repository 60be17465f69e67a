/*
 * Passes straight through to the manager's startDataStream, adding no other steps.
 */
package com.lanrania.base.bluetooth

internal fun startDataStreamAfterBatch(manager: ObdManager) {
    manager.startDataStream()
}

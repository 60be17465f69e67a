/*
 * Timer task that enables GPS data notifications on the manager when run.
 */
package com.lanrania.base.bluetooth

import java.util.TimerTask

class GpsNotifyTask (private val dragyManager: DragyConnectionManager): TimerTask() {
    override fun run() {
        dragyManager.setGPSDataNotify()
    }

}

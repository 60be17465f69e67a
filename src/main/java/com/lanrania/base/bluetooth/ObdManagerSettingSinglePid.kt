/*
 * Parses PID response text on the Main dispatcher and hands each PID and hex value pair to
 * obdUtils.analysisAskData with selectPidList.
 */
package com.lanrania.base.bluetooth

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger2

/** 第一套PID 查询的逻辑 */
suspend fun ObdManager.settingSinglePid(finalData: String) {
    withContext(Dispatchers.Main) {
        val pids = finalData.split(*charArrayOf())
        pids.forEach {
            val start = it.indexOf(' ')
            // Entries with no space, or starting with one, are skipped, as are entries lacking a
            // second space.
            if (start > 0) {
                val end = it.indexOf(' ', start + 1)
                if (end > start) {
                    val pid = it.substring(start + 1, end)
                    Log.d("", "pid: $pid")
                    // Everything after the second space is the value with inner spaces removed, so
                    // "41 0D 3C" gives pid "0D" and value "3C".
                    val value = it.substring(end + 1).replace(" ", "")

                    Log.d("", "value: $value")
                    printLog2("SN pid:$pid,value:$value")
                    obdUtils.analysisAskData(pid, value, selectPidList)
                    Logger2.i("askStreamIsStart:$askStreamIsStart")
                }
            }
        }
    }
}

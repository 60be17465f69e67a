package com.lanrania.base.bluetooth

import android.os.Handler
import android.os.Looper
import com.lanrania.base.model.ObdPidInfo

/**
 * Hands what the OBD data analyzer decodes to ObdManager's listeners, on the main thread: the
 * values read, the result of a PID test, the measured frame rate and the analyzer's log lines.
 */
class ObdDataListener : ObdDataAnalyzer.Listener {

    private val mainHandler = Handler(Looper.getMainLooper())

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            mainHandler.post(block)
        }
    }

    override fun onDataNotify(type: Int, obdPidInfos: List<ObdPidInfo>) {
        val manager = ObdManager.getInstance()
        onMain {
            manager.obdListener?.obdDataObtained(manager, obdPidInfos)
            manager.commandListener?.obdDataObtained(manager, obdPidInfos)
        }
    }

    override fun settingCarPidResult(info: ObdPidInfo, isValid: Boolean) {
        val manager = ObdManager.getInstance()
        onMain { manager.commandListener?.settingCarPidResult(manager, info, isValid) }
    }

    override fun onFrequency(frequency: Double) {
        val manager = ObdManager.getInstance()
        manager.uploadFrequencyBindVinToServer(frequency.toFloat())
        onMain { manager.obdListener?.obdFrequencyObtained(manager, frequency.toFloat()) }
    }

    override fun printLog(log: String) {
        ObdManager.getInstance().printLog2(log)
    }
}

/*
 * Appends each chunk's hex with no separator until a text chunk contains ATCYU4. getFullResponse
 * then cuts the collected hex into two-character pids, records which listed pids are absent, and
 * returns an ERROR or OK status id.
 */
package com.priralin.commonlib.ble.obd.collector

import com.priralin.commonlib.ble.ByteUtil
import com.priralin.commonlib.ble.obd.ObdBleOrigin
import com.priralin.commonlib.ble.obd.enums.ObdStatus

class JudgeDoubleSettingCollector(val list: MutableList<String>) : ObdResponseCollector {
    private val buffer = StringBuilder()
    private val errorPidsBuffer = StringBuilder()
    
    /**
     * Comma-terminated and filled only by getFullResponse, so read it after that call.
     */
    val errorPids: String
        get() = errorPidsBuffer.toString()
    
    override fun append(s: String, bs: ByteArray): Boolean {
        buffer.append(ByteUtil.bytesToHex(bs))
        return (s.contains("ATCYU4"))
    }

    override fun getFullResponse(): String {
        // 跳过命令回显，去掉末尾 4 个字符，每 4 个字符取前 2 个作为 pid
        val r = buffer.toString()
        val cmd = ObdBleOrigin.CmdProtocol.ATCYU4
        // Skips the command id plus 2 characters, drops the last 4, then takes 2 characters of
        // every 4, e.g. "0C000D00" gives ["0C", "0D"].
        val substring = r.substring(r.indexOf(cmd.id) + cmd.id.length + 2, r.length - 4).windowed(2, 4)
        
        // 找出不支持的pid
        for (pid in list) {
            if (!substring.contains(pid)) {
                errorPidsBuffer.append(pid)
                errorPidsBuffer.append(",")
            }
        }
        
        // Status compares counts only: ERROR just when fewer pids came back than were listed.
        return if (substring.size < list.size) ObdStatus.ERROR.id else ObdStatus.OK.id
    }
}

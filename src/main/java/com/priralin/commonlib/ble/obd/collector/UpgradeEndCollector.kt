/*
 * Buffers text lines with no size limit. With ask empty, a chunk whose hex form ends in 0D
 * finishes collection; otherwise a line containing ask does.
 */
package com.priralin.commonlib.ble.obd.collector

import android.text.TextUtils
import android.util.Log

import com.priralin.commonlib.ble.ByteUtil

class UpgradeEndCollector(var ask: String) : ObdResponseCollector {
    private val buffer = StringBuilder()

    override fun append(s: String, bs: ByteArray): Boolean {
        buffer.append(s).append("\n")
        Log.i("EndCollector", "line:$s")
        if (TextUtils.isEmpty(ask)) {
            val hexString = ByteUtil.bytesToHex(bs)
            return hexString.endsWith("0D")
        } else {
            return s.contains(ask)
        }

    }

    override fun getFullResponse(): String = buffer.toString().trim()
}

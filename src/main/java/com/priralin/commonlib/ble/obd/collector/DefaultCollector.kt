/*
 * Buffers every text line and reports the response complete once a line contains '>' or the
 * buffer, newlines included, exceeds 100 characters.
 */
package com.priralin.commonlib.ble.obd.collector

import android.util.Log

class DefaultCollector : ObdResponseCollector {
    private val buffer = StringBuilder()

    override fun append(s: String, bs: ByteArray): Boolean {
        buffer.append(s).append("\n")
        Log.i("DefaultCollector", "line:${s}")
        return s.contains(">") || buffer.length > 100 // 默认以 '>' 作为结束
    }

    override fun getFullResponse(): String = buffer.toString().trim()
}

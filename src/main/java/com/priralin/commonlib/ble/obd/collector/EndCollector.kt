/*
 * Like the default collector, but a single line must contain both head and '>' to finish; a buffer
 * over 100 characters also ends collection.
 */
package com.priralin.commonlib.ble.obd.collector

import android.util.Log

class EndCollector(val head:String) : ObdResponseCollector {
    private val buffer = StringBuilder()

    override fun append(s: String, bs: ByteArray): Boolean {
        buffer.append(s).append("\n")
        Log.i("EndCollector", "line:${s}")
        return (s.contains(head) && s.contains(">")) || buffer.length > 100 // 默认以 '>' 作为结束
    }

    override fun getFullResponse(): String = buffer.toString().trim()
}

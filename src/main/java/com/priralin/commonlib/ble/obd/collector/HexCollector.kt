/*
 * Records each chunk's bytes as hex, one chunk per line, and finishes once the accumulated text
 * contains ask or passes 100 characters.
 */
package com.priralin.commonlib.ble.obd.collector

import com.priralin.commonlib.ble.ByteUtil

class HexCollector(
    var ask: String,
) : ObdResponseCollector {
    private val buffer = StringBuilder()
    private var finished = false // 标记是否收到终止符
    override fun append(s: String, bs: ByteArray): Boolean {
        buffer.append(ByteUtil.bytesToHex(bs)).append("\n")
        if (buffer.contains(ask)) {
            // finished is never reset, so every later append also returns true.
            finished = true
        }
        return finished || buffer.length > 100
    }

    override fun getFullResponse(): String = buffer.toString().trim()
}

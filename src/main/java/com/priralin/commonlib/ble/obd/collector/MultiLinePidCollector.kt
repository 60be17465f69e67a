/*
 * Keeps lines that start with 41 once '>' is removed and they are trimmed, finishes when a chunk
 * ends with '>', and joins kept lines with newlines.
 */
package com.priralin.commonlib.ble.obd.collector

class MultiLinePidCollector(private val expectedLines: Int) : ObdResponseCollector {
    private val lines = mutableListOf<String>()

    override fun append(s: String, bs: ByteArray): Boolean {
        val line = s.replace(">", "").trim()
        if (line.startsWith("41")) {
            lines.add(line)
        }
        return s.endsWith(">")  // 采集完立刻结束
    }

    override fun getFullResponse(): String = lines.joinToString("\n")
}

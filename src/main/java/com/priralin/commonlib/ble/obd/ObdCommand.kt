/*
 * Describes one OBD command: its raw text, timeout, streaming and end flags, the collector that
 * decides when its response is complete, and optional callbacks.
 */
package com.priralin.commonlib.ble.obd

import com.priralin.commonlib.ble.obd.collector.DefaultCollector
import com.priralin.commonlib.ble.obd.collector.ObdResponseCollector

/**
 * Each construction without a collector gets a fresh DefaultCollector with an empty buffer, while
 * copy() passes on the same collector instance unless another is given.
 */
data class ObdCommand(
    val rawCommand: String,                  // 原始 OBD 命令，例如 "01 00"
    val timeoutMs: Long = 2000L,             // 响应超时
    val isStreaming: Boolean = false,        // 是否为开启流数据
    val isEndOD: Boolean = true,
    val onWriteDone: Callback? = null,      // 命令写入完成
    val responseCollector: ObdResponseCollector = DefaultCollector(),  // 响应收集器
    val onComplete: IntPairAction? = null,   // 完整响应接收完成时回调
    val onTimeout: Callback? = null,        // 超时回调
    val onStreamUpdate: ItemClickCallback? = null,
    val onStart: Callback? = null,          // 开始执行
    val onStop: Callback? = null,           // 停止执行
    val onError: ItemClickCallback? = null,      // 执行异常
    val onSend: ItemClickCallback? = null,      // 发送
)

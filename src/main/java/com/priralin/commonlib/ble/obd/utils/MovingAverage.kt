/*
 * Keeps the latest size values in a ring buffer and averages them; until the buffer first wraps,
 * only the written slots count.
 */
package com.priralin.commonlib.ble.obd.utils

/**
 * 一个简单的移动平均滤波器，用于平滑实时数据流中的噪声。
 * @param size 计算平均值时考虑的最新数据点的数量。size越大，越平滑但延迟越高；size越小，响应越快但噪声越大。
 */
class MovingAverage(private val size: Int) {
    private val values = DoubleArray(size)
    private var index = 0
    private var filled = false

    /**
     * 添加一个新的数据点并返回当前的平均值。
     * @param value 新的数据值。
     * @return 滤波后的平均值。
     */
    fun add(value: Double): Double {
        values[index] = value
        index = (index + 1) % size
        if (index == 0) {
            filled = true
        }
        return average
    }

    /**
     * 获取当前滤波后的平均值。
     */
    val average: Double
        get() {
            // With size 3, two adds leave index 2, so two slots are averaged; the third add wraps
            // index to 0 and sets filled until reset.
            val validCount = if (filled) size else index
            if (validCount == 0) return 0.0
            return values.take(validCount).sum() / validCount
        }
    
    /**
     * 重置滤波器，清空所有历史数据。
     */
    fun reset() {
        index = 0
        filled = false
        values.fill(0.0)
    }
}

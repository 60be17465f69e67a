package com.priralin.commonlib.ble.obd.utils

/**
 * 一个数据点，代表某一瞬间的档位估算结果。
 * @param rpm 当前转速
 * @param speed 当前车速
 * @param calculatedGear 在此数据点上计算出的原始档位
 * @param timestamp 数据点的时间戳，默认为当前时间
 */
data class GearDataPoint(
    val rpm: Double,
    val speed: Double,
    val calculatedGear: Int,
    val timestamp: Long = System.currentTimeMillis()
)

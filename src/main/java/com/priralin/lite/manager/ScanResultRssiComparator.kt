package com.priralin.lite.manager

import android.bluetooth.le.ScanResult

import kotlin.comparisons.compareValues

class ScanResultRssiComparator: Comparator<ScanResult> {
    override fun compare(p0: ScanResult, p1: ScanResult): Int {
        // Ascending order, so the strongest (least negative) RSSI sorts last.
        return compareValues(p0.rssi,p1.rssi)
    }
}

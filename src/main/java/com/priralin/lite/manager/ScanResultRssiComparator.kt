/*
 * Orders scan results by ascending RSSI, so the weakest signal sorts first and the strongest last.
 */
package com.priralin.lite.manager

import android.bluetooth.le.ScanResult

import kotlin.comparisons.compareValues

class ScanResultRssiComparator: Comparator<ScanResult> {
    override fun compare(left: ScanResult, right: ScanResult): Int {
        return compareValues(left.rssi,right.rssi)
    }
}

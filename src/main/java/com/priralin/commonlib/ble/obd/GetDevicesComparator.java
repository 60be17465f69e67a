/*
 * Sort key for DeviceModel lists.
 */
package com.priralin.commonlib.ble.obd;

import com.priralin.commonlib.ble.common.model.DeviceModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders devices by descending RSSI
public final class GetDevicesComparator<T> implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        // Reversed compareValues puts the stronger signal first, for example -40 ahead of -80; a
        // null RSSI goes after all others, and non-DeviceModel items throw ClassCastException.
        return ComparisonsKt.compareValues(((DeviceModel)second).getRssi(), ((DeviceModel)first).getRssi());
    }
}

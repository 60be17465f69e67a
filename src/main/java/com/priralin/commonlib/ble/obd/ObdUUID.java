package com.priralin.commonlib.ble.obd;

import android.bluetooth.BluetoothGatt;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * GATT services of the OBD adapter. An adapter offers one of three serial services; which
 * characteristic is written and which one notifies depends on the service found, the same rule
 * ObdManager logs: UUID1 writes fff2 and notifies on fff1, UUID3 writes fff1 and notifies on
 * fff2, UUID2 writes ffe1 and notifies on ffe2.
 */
public enum ObdUUID {
    OBD_MASTER_SERVICE_UUID1("fff0"),
    OBD_MASTER_SERVICE_UUID2("ffe0"),
    OBD_MASTER_SERVICE_UUID3("ffb0");

    /** Characteristic commands are written to; null until queryServiceUUID found a service. */
    public static UUID OBD_TRANSFER_SERVICE_UUID;
    /** Characteristic the adapter's replies arrive on; null until queryServiceUUID. */
    public static UUID OBD_NOTIFY_CHARACTER_UUID;

    private final UUID uuid;

    ObdUUID(String shortId) {
        this.uuid = shortUuid(shortId);
    }

    public UUID getUuid() {
        return uuid;
    }

    private static UUID shortUuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Any one of these services makes a device an OBD adapter.
     */
    public static List<UUID> getUUIDsInfo() {
        return Arrays.asList(OBD_MASTER_SERVICE_UUID1.uuid, OBD_MASTER_SERVICE_UUID2.uuid,
                OBD_MASTER_SERVICE_UUID3.uuid);
    }

    /**
     * Picks the write and notify characteristics of the service the adapter offers. Without any
     * of the three services both stay as they were.
     */
    public static void queryServiceUUID(BluetoothGatt gatt) {
        if (gatt.getService(OBD_MASTER_SERVICE_UUID1.uuid) != null) {
            OBD_TRANSFER_SERVICE_UUID = shortUuid("fff2");
            OBD_NOTIFY_CHARACTER_UUID = shortUuid("fff1");
        } else if (gatt.getService(OBD_MASTER_SERVICE_UUID3.uuid) != null) {
            OBD_TRANSFER_SERVICE_UUID = shortUuid("fff1");
            OBD_NOTIFY_CHARACTER_UUID = shortUuid("fff2");
        } else if (gatt.getService(OBD_MASTER_SERVICE_UUID2.uuid) != null) {
            OBD_TRANSFER_SERVICE_UUID = shortUuid("ffe1");
            OBD_NOTIFY_CHARACTER_UUID = shortUuid("ffe2");
        }
    }
}

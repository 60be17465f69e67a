package com.priralin.commonlib.ble;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * GATT services and characteristics of the Dragy GPS device. All use the Bluetooth base form
 * 0000xxxx-0000-1000-8000-00805f9b34fb; the vendor ids are the fd00/fc00 ones of BleUuids, and the
 * version and maker strings are the standard Device Information characteristics.
 */
public enum DragyUUID {
    SERVICE_MASTER("fd00"),
    CHARACTER_SHAKE("fd01"),
    CHARACTER_NOTIFY("fd02"),
    CHARACTER_DEVICE_STATUS("fd03"),
    CHARACTER_TRANSFER("fd04"),
    CHARACTER_MOTION_DATA("fd05"),

    SERVICE_FILE("fc00"),
    CHARACTER_FILE_CMD("fc01"),
    CHARACTER_FILE_DATA("fc02"),
    CHARACTER_FILE_LIST("fc03"),
    CHARACTER_SPP("fcff"),

    SERVICE_DEVICE_INFO("180a"),
    CHARACTER_MODEL_NUMBER("2a24"),
    CHARACTER_SERIAL_NUMBER("2a25"),
    CHARACTER_FIRMWARE_VERSION("2a26"),
    CHARACTER_HARDWARE_VERSION("2a27"),
    CHARACTER_SOFTWARE_VERSION("2a28"),
    CHARACTER_FACTORY_INFO("2a29");

    /**
     * The services a device must offer to be taken as a Dragy device.
     */
    public static final List<UUID> UUIDsInfo = Collections.singletonList(SERVICE_MASTER.getUuid());

    private final UUID uuid;

    DragyUUID(String shortId) {
        this.uuid = UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }

    public UUID getUuid() {
        return uuid;
    }
}

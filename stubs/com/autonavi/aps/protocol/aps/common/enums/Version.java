// Stand-in for the AMap location SDK protocol classes (com.amap.api:location, not served here): com.autonavi.aps.protocol.aps.common.enums.Version.
package com.autonavi.aps.protocol.aps.common.enums;

/** A protocol version; its number as text and as a float. */
public enum Version {
    UNKNOWN(0.0f), V30(3.0f);

    private final float value;

    Version(float value) {
        this.value = value;
    }

    public float toFloat() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}

/*
 * Immutable request holding a service UUID, a byte payload and an acknowledgement flag; the
 * two-argument constructor sets the flag to false.
 */
package unnamed;

import android.os.Build;

import java.util.UUID;

public final class GattRequest implements androidx.media3.decoder.CryptoConfig {

    // True only on Amazon devices of model AFTM or AFTB
    public static final boolean isAmazonFireTv = "Amazon".equals(Build.MANUFACTURER)
            && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
    public final UUID serviceUuid;
    /**
     * The caller's array is stored as is, so later changes to it show through.
     */
    public final byte[] payload;

    public final boolean requiresAck;

    @Deprecated
    public GattRequest(UUID serviceUuid, byte[] payload, boolean requiresAck) {
        this.serviceUuid = serviceUuid;
        this.payload = payload;
        this.requiresAck = requiresAck;
    }

    public GattRequest(UUID serviceUuid, byte[] payload) {
        this(serviceUuid, payload, false);
    }
}

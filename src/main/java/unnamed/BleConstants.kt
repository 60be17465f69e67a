package unnamed

import com.lanrania.gopro.util.GoproUUID
import java.util.UUID

/**
 * BLE settings of the GoPro link: the service a camera must offer.
 */
object BleConstants {
    @JvmField
    val DEFAULT_CONFIG: List<UUID> = listOf(GoproUUID.SERVICE_FEA6.uuid)
}

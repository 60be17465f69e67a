package unnamed

/**
 * The answer of a GoPro to "get hardware info": length-prefixed fields in order — model number,
 * model name, board type, firmware version, serial number, access point name and address.
 */
data class GoproHardwareInfo(
    val modelNumber: Int,
    val modelName: String,
    val firmwareVersion: String,
    val serialNumber: String,
    val apSsid: String,
    val apMacAddress: String
) {
    companion object {
        @JvmStatic
        fun parse(payload: UByteArray): GoproHardwareInfo {
            val fields = mutableListOf<UByteArray>()
            var i = 0
            while (i < payload.size) {
                val len = payload[i].toInt()
                val end = minOf(payload.size, i + 1 + len)
                fields.add(payload.copyOfRange(i + 1, end))
                i = end
            }
            fun text(index: Int) = fields.getOrNull(index)?.toByteArray()?.toString(Charsets.UTF_8) ?: ""
            var model = 0
            fields.getOrNull(0)?.forEach { model = (model shl 8) or it.toInt() }
            return GoproHardwareInfo(model, text(1), text(3), text(4), text(5), text(6))
        }
    }
}

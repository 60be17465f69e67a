package com.lanrania.gopro.util

/**
 * A response of the camera, gathered from one or more notifications of [uuid]. The first packet
 * starts with a header holding the message length (5-bit general, 13-bit or 16-bit extended);
 * continuation packets start with a byte whose top bit is set. Once [isReceived], [parse] reads
 * the id, the status and the payload; a Query also splits its payload into id-length-value
 * entries, except for protobuf responses (id 0xF5).
 */
sealed class GoproResp(val uuid: GoproUUID) {
    private var bytes = UByteArray(0)
    private var length = -1

    var id: Int = -1
        private set
    var status: Int = -1
        private set
    var payload: UByteArray = UByteArray(0)
        private set

    fun accumulate(data: UByteArray) {
        if (data.isEmpty()) return
        val first = data[0].toInt()
        if (first and 0x80 != 0) {
            bytes += data.copyOfRange(1, data.size)
            return
        }
        when ((first and 0x60) shr 5) {
            0 -> {
                length = first and 0x1F
                bytes = data.copyOfRange(1, data.size)
            }
            1 -> {
                length = ((first and 0x1F) shl 8) or data[1].toInt()
                bytes = data.copyOfRange(2, data.size)
            }
            else -> {
                length = (data[1].toInt() shl 8) or data[2].toInt()
                bytes = data.copyOfRange(3, data.size)
            }
        }
    }

    fun isReceived(): Boolean = length >= 0 && bytes.size >= length

    open fun parse() {
        id = bytes[0].toInt()
        status = bytes[1].toInt()
        payload = bytes.copyOfRange(2, length)
    }

    override fun toString(): String =
        "${javaClass.simpleName}(uuid=$uuid, id=$id, status=$status, payload=${payload.joinToString(",")})"

    class Command(uuid: GoproUUID) : GoproResp(uuid)

    class Query(uuid: GoproUUID) : GoproResp(uuid) {
        /** Setting or status id to its value bytes. */
        val data = LinkedHashMap<UByte, UByteArray>()

        override fun parse() {
            super.parse()
            data.clear()
            if (id == 0xF5) return
            var i = 0
            while (i + 1 < payload.size) {
                val key = payload[i]
                val len = payload[i + 1].toInt()
                if (i + 2 + len > payload.size) break
                data[key] = payload.copyOfRange(i + 2, i + 2 + len)
                i += 2 + len
            }
        }
    }
}

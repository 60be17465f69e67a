/*
 * Reads motion and location telemetry from a video file whose last 72 bytes end in a fixed marker
 * and carry the size of a trailing block of records. decode checks the trailer, then finds
 * metadata, inertial samples and GPS fixes in that block, either through a directory or by walking
 * record headers backwards from the end. The three section parsers fill one shared TelemetryData.
 * A volatile flag lets cancelParse, called from another thread, stop the parsing loops early;
 * decode then returns whatever was gathered so far.
 */
package unnamed

import android.app.Application
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

object Insta360Parser {

    /**
     * Collects the results of one decode call; the parsers append samples to its lists and
     * overwrite its scalar fields as they meet them.
     */
    class TelemetryData {
        var creationTime = 0L
        var firstGpsTimestamp = 0L
        /**
         * These ranges stay at the defaults unless the metadata section holds the nested field 65;
         * accRange is the divisor used to scale raw acceleration at the end of decode.
         */
        var accRange = 16.0
        var gyroRange = 2000.0
        var firstFrameTimestamp = 0L
        val gpsData = mutableListOf<GpsData>()
        val gyroData = mutableListOf<GyroData>()
    }

    data class GpsData(val timestampMs: Long, val latitude: Double, val longitude: Double, val altitude: Double)

    /**
     * Equality and hashing are overridden to compare array contents, because arrays use identity
     * by default and two equal samples would otherwise differ.
     */
    data class GyroData(val timestampMs: Double, val acceleration: DoubleArray, val rotation: DoubleArray) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as GyroData
            if (timestampMs != other.timestampMs) return false
            if (!acceleration.contentEquals(other.acceleration)) return false
            if (!rotation.contentEquals(other.rotation)) return false
            return true
        }

        override fun hashCode(): Int {
            var result = timestampMs.hashCode()
            result = 31 * result + acceleration.contentHashCode()
            result = 31 * result + rotation.contentHashCode()
            return result
        }
    }

    private const val MAGIC = "8db42d694ccc418790edff439fe026bf"

    /**
     * Volatile so a cancelParse call on another thread is seen by the parsing loops without
     * further locking.
     */
    @Volatile private var cancelled = false
    
    @JvmStatic
    fun init(application: Application) {
        // Nothing to initialize.
    }
    
    /**
     * Cancellation is checked only between records and samples, so a read already in progress
     * finishes first.
     */
    @JvmStatic
    fun cancelParse() {
        cancelled = true
    }

    /**
     * Returns null when the file is too short, lacks the marker, has out-of-range sizes or throws
     * anything; a cancelled parse still returns the partial result.
     */
    @JvmStatic
    fun decode(path: String): TelemetryData? {
        // Reset here, so a cancel issued before decode starts has no effect on this run.
        cancelled = false
        val result = TelemetryData()

        try {
            RandomAccessFile(path, "r").use { file ->
                val fileSize = file.length()
                // The return inside use leaves decode itself, and use closes the file on the way
                // out.
                if (fileSize < 72) return null

                file.seek(fileSize - 72)
                val tail = ByteArray(72)
                file.readFully(tail)

                // The marker occupies the last 32 bytes of the trailer; any mismatch means the
                // file is not in this format.
                val magic = String(tail.copyOfRange(40, 72))
                if (magic != MAGIC) return null

                val infoBuf = ByteBuffer.wrap(tail).order(ByteOrder.LITTLE_ENDIAN)
                // Read as unsigned 32-bit, so a size of 0xFFFFFFFF becomes 4294967295 and is then
                // rejected by the file-size check.
                val infoProtobufSize = infoBuf.getInt(32).toLong() and 0xFFFFFFFFL
                if (infoProtobufSize > fileSize) return null

                // Directory offsets are relative to this point, which is where the trailing block
                // begins.
                val protobufStart = fileSize - infoProtobufSize

                // Try directory lookup first
                val directory = mutableMapOf<Int, Pair<Long, Long>>()
                // The 6 bytes just before the trailer form a header: byte 1 is a flag and bytes 2
                // to 5 give a length. With flag 0 that length is the size of a directory stored
                // directly before the header.
                if (infoProtobufSize >= 78) {
                    file.seek(fileSize - 78)
                    val interHeader = ByteArray(6)
                    file.readFully(interHeader)
                    val ihBuf = ByteBuffer.wrap(interHeader).order(ByteOrder.LITTLE_ENDIAN)
                    val flag = ihBuf.get(1).toInt() and 0xFF
                    val dirSize = ihBuf.getInt(2).toLong() and 0xFFFFFFFFL

                    if (flag == 0 && infoProtobufSize >= dirSize + 78) {
                        file.seek(fileSize - 78 - dirSize)
                        val dirData = ByteArray(dirSize.toInt())
                        file.readFully(dirData)
                        val dirBuf = ByteBuffer.wrap(dirData).order(ByteOrder.LITTLE_ENDIAN)

                        var dOff = 0
                        // Each entry is 10 bytes: a type id, one ignored byte, then size and
                        // offset. Trailing bytes that cannot fill an entry are skipped, and a
                        // repeated type id keeps the last entry.
                        while (dOff + 10 <= dirSize) {
                            dirBuf.position(dOff)
                            val typeId = dirBuf.get().toInt() and 0xFF
                            dirBuf.get() // skip one byte
                            val size = dirBuf.getInt().toLong() and 0xFFFFFFFFL
                            val offset = dirBuf.getInt().toLong() and 0xFFFFFFFFL
                            // Type 0 entries are dropped, so a directory holding only zeros falls
                            // back to the linear scan.
                            if (typeId > 0) {
                                directory[typeId] = Pair(offset, size)
                            }
                            dOff += 10
                        }
                    }
                }

                // Types 1, 3 and 7 go to the metadata, inertial and GPS parsers; other types are
                // ignored, and any section that overruns the block aborts the whole decode.
                if (directory.isNotEmpty()) {
                    // Parse via directory
                    directory[1]?.let { (offset, size) ->
                        if (offset + size > infoProtobufSize) return null
                        file.seek(protobufStart + offset)
                        val data = ByteArray(size.toInt())
                        file.readFully(data)
                        parseMetadata(data, result)
                    }
                    directory[3]?.let { (offset, size) ->
                        if (offset + size > infoProtobufSize) return null
                        file.seek(protobufStart + offset)
                        val data = ByteArray(size.toInt())
                        file.readFully(data)
                        parseGyro(data, size, result)
                    }
                    directory[7]?.let { (offset, size) ->
                        if (offset + size > infoProtobufSize) return null
                        file.seek(protobufStart + offset)
                        val data = ByteArray(size.toInt())
                        file.readFully(data)
                        parseGps(data, size, result)
                    }
                } else {
                    // Linear scan fallback
                    var tagOff = 78L
                    // Records are laid out as payload followed by a 6-byte header, so the scan
                    // moves backwards. For example, a header at tagOff 78 with size 100 has its
                    // payload at fileSize-178, and the next header is at tagOff 184.
                    while (tagOff < infoProtobufSize && !cancelled) {
                        val pos = fileSize - tagOff
                        file.seek(pos)
                        val header = ByteArray(6)
                        file.readFully(header)
                        val hBuf = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN)
                        val typeId = hBuf.get(1).toInt() and 0xFF
                        val size = hBuf.getInt(2).toLong() and 0xFFFFFFFFL

                        // A zero size would never advance tagOff, and an overrun would read
                        // outside the block, so both end the scan while keeping what was already
                        // parsed.
                        if (size == 0L || tagOff + size > infoProtobufSize) break

                        when (typeId) {
                            1 -> {
                                val d = ByteArray(size.toInt())
                                file.seek(pos - size)
                                file.readFully(d)
                                parseMetadata(d, result)
                            }
                            3 -> {
                                val d = ByteArray(size.toInt())
                                file.seek(pos - size)
                                file.readFully(d)
                                parseGyro(d, size, result)
                            }
                            7 -> {
                                val d = ByteArray(size.toInt())
                                file.seek(pos - size)
                                file.readFully(d)
                                parseGps(d, size, result)
                            }
                        }
                        tagOff += size + 6
                    }
                }

                // Apply accelerometer scaling
                for (gyro in result.gyroData) {
                    for (i in gyro.acceleration.indices) {
                        // Converts raw counts to metres per second squared. With the default range
                        // 16, a raw value of 4096 becomes 4096 / 2048 * 9.8 = 19.6.
                        gyro.acceleration[i] = gyro.acceleration[i] / (32768.0 / result.accRange) * 9.8
                    }
                }
            }
        } catch (e: Exception) {
            return null
        }

        return result
    }

    /**
     * Performs only the trailer marker check from decode, without reading the block.
     */
    @JvmStatic
    fun isInsta360Video(path: String): Boolean {
        return try {
            RandomAccessFile(path, "r").use { file ->
                val fileSize = file.length()
                if (fileSize < 72) return false
                file.seek(fileSize - 72)
                val tail = ByteArray(72)
                file.readFully(tail)
                String(tail.copyOfRange(40, 72)) == MAGIC
            }
        } catch (e: Exception) {
            false
        }
    }

    // Protobuf varint reader
    private fun readVarint(data: ByteArray, start: Int): Pair<Long, Int> {
        // Decodes 7 bits per byte, least significant group first, until a byte without the high
        // bit. For example, bytes 0xAC 0x02 give 44 + 2*128 = 300, and the returned position is
        // start+2. At end of data it returns what it has.
        var shift = 0
        var result = 0L
        var pos = start
        while (pos < data.size) {
            val b = data[pos++]
            result = result or ((b.toInt() and 0x7F).toLong() shl shift)
            if (b.toInt() and 0x80 == 0) break
            shift += 7
        }
        return Pair(result, pos)
    }

    /**
     * Keeps fields 7, 24 and 36 as timestamps and reads the ranges from nested field 65. Other
     * fields are skipped by wire type, and an unsupported wire type stops the parse.
     */
    private fun parseMetadata(data: ByteArray, result: TelemetryData) {
        var i = 0
        while (i < data.size && !cancelled) {
            val (tag, ni) = readVarint(data, i)
            i = ni
            // A tag packs the field number above 3 wire-type bits; tag 56 is field 7 with wire
            // type 0.
            val wireType = (tag and 7).toInt()
            val fieldNum = (tag shr 3).toInt()

            if (fieldNum == 7 && wireType == 0) {
                val (v, ni2) = readVarint(data, i); result.creationTime = v; i = ni2
            } else if (fieldNum == 20 && wireType == 0) {
                val (_, ni2) = readVarint(data, i); i = ni2
            } else if (fieldNum == 24 && wireType == 0) {
                val (v, ni2) = readVarint(data, i); result.firstFrameTimestamp = v; i = ni2
            } else if (fieldNum == 28 && wireType == 1) {
                // 8-byte double, read but not used
                ByteBuffer.wrap(data, i, 8).order(ByteOrder.LITTLE_ENDIAN).double
                i += 8
            } else if (fieldNum == 29 && wireType == 0) {
                val (_, ni2) = readVarint(data, i); i = ni2
            } else if (fieldNum == 30 && wireType == 0) {
                val (_, ni2) = readVarint(data, i); i = ni2
            } else if (fieldNum == 36 && wireType == 0) {
                val (v, ni2) = readVarint(data, i); result.firstGpsTimestamp = v; i = ni2
            } else if (fieldNum == 65 && wireType == 2) {
                val (len, ni2) = readVarint(data, i)
                // The nested message end is taken from its length prefix; the inner loop also
                // stops at the end of the data.
                val end = ni2 + len.toInt()
                var pos = ni2
                while (pos < end && pos < data.size) {
                    val (obsTag, ni3) = readVarint(data, pos)
                    pos = ni3
                    val obsWt = (obsTag and 7).toInt()
                    val obsFn = (obsTag shr 3).toInt()
                    if (obsFn == 1 && obsWt == 0) {
                        val (v, ni4) = readVarint(data, pos); result.accRange = v.toDouble(); pos = ni4
                    } else if (obsFn == 2 && obsWt == 0) {
                        val (v, ni4) = readVarint(data, pos); result.gyroRange = v.toDouble(); pos = ni4
                    } else if (obsWt == 0) {
                        val (_, ni4) = readVarint(data, pos); pos = ni4
                    } else if (obsWt == 1) { pos += 8 }
                    else if (obsWt == 2) { val (l, ni4) = readVarint(data, pos); pos = ni4 + l.toInt() }
                    else if (obsWt == 5) { pos += 4 }
                    else break
                }
                // Continue after the embedded message regardless of where its parsing stopped
                i = end
            } else if (wireType == 0) {
                val (_, ni2) = readVarint(data, i); i = ni2
            } else if (wireType == 2) {
                val (len, ni2) = readVarint(data, i); i = ni2 + len.toInt()
            } else if (wireType == 1) { i += 8 }
            else if (wireType == 5) { i += 4 }
            else break
        }
    }

    private fun parseGyro(data: ByteArray, size: Long, result: TelemetryData) {
        // The record size is guessed from the section length. For example, 200 bytes gives ten
        // packed 20-byte samples, while 560 is divisible by both 20 and 56 and is read as ten
        // 56-byte samples.
        val isPacked = size % 20 == 0L && size % 56 != 0L
        val sampleSize = if (isPacked) 20 else 56
        val count = (size / sampleSize).toInt()
        val buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)

        for (i in 0 until count) {
            if (cancelled) break
            buf.position(i * sampleSize)
            // Packed timestamps are divided by 1000, and 56-byte ones are used as stored.
            var timeMs = buf.long.toDouble()
            if (isPacked) timeMs /= 1000.0

            val accel = doubleArrayOf(0.0, 0.0, 0.0)
            val gyro = doubleArrayOf(0.0, 0.0, 0.0)

            if (isPacked) {
                // Packed values are unsigned 16-bit with the zero point at 32768, so 0x8000 gives
                // 0 and 0x0000 gives -32768. These values are scaled later in decode.
                for (j in 0..2) accel[j] = (buf.short.toInt() and 0xFFFF) - 32768.0
                for (j in 0..2) gyro[j] = (buf.short.toInt() and 0xFFFF) - 32768.0
            } else {
                for (j in 0..2) accel[j] = buf.double
                for (j in 0..2) gyro[j] = buf.double
            }
            result.gyroData.add(GyroData(timeMs, accel, gyro))
        }
    }

    /**
     * Reads fixed 53-byte records, and a trailing partial record is ignored. Each record holds
     * seconds at offset 0, milliseconds at 8, latitude at 11 with its hemisphere letter at 19,
     * longitude at 20 with its letter at 28, and altitude at 45.
     */
    private fun parseGps(data: ByteArray, size: Long, result: TelemetryData) {
        val stride = 53
        val count = (size / stride).toInt()
        val buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)

        for (i in 0 until count) {
            if (cancelled) break
            val o = i * stride
            buf.position(o)
            val seconds = buf.long
            val ms = buf.short.toInt() and 0xFFFF
            // Seconds 10 and milliseconds 250 give a timestamp of 10250.
            val timestamp = seconds * 1000 + ms

            buf.position(o + 11)
            var lat = buf.double
            val ns = data[o + 19].toInt().toChar()

            // Longitude follows the N/S byte
            buf.position(o + 20)
            var lon = buf.double
            val ew = data[o + 28].toInt().toChar()

            buf.position(o + 45)
            val alt = buf.double

            // Only 'S' and 'W' force a negative sign; any other letter leaves the stored sign
            // unchanged.
            if (ns == 'S') lat = -Math.abs(lat)
            if (ew == 'W') lon = -Math.abs(lon)

            result.gpsData.add(GpsData(timestamp, lat, lon, alt))
        }
    }
}

/*
 * Converts between raw bytes (signed, unsigned, arrays and lists) and text: hex strings, UTF-8
 * text, and integers read in either byte order. Most entry points are thin adapters. List and
 * UByte variants build a ByteArray and forward to bytes2hex, bytes2ascii, bytes2string, bytes2int
 * or bytes2long. The camel-case names without @JvmStatic forward to the snake-style ones, so the
 * real behaviour lives in a handful of core functions. The object keeps no state beyond the
 * HEX_CHARS table.
 */
package com.priralin.commonlib.ble

import java.util.Locale

object ByteUtil {
    @JvmStatic
    fun byteList2ascii(bytes: List<Byte>): String {
        return bytes2ascii(bytes.toByteArray())
    }

    @JvmStatic
    fun ascii2bytes(ascii: String): ByteArray {
        return ascii.toByteArray()
    }

    /**
     * Unsigned variants reinterpret each UByte's bits as a Byte, so 255u becomes -1 before being
     * decoded.
     */
    @JvmStatic
    fun uByteList2ascil(bytes: List<UByte>): String {
        return uBytes2ascil(bytes.toUByteArray())
    }

    @JvmStatic
    fun uBytes2ascil(bytes: UByteArray): String {
        return bytes2ascii(bytes.toByteArray())
    }

    /**
     * Decodes as UTF-8, giving the same result as bytes2string.
     */
    @JvmStatic
    fun bytes2ascii(bytes: ByteArray): String {
        return String(bytes, Charsets.UTF_8)
    }

    @JvmStatic
    fun byteList2hex(bytes: List<Byte>): String {
        return bytes2hex(bytes.toByteArray())
    }

    @JvmStatic
    fun byteList2hex(bytes: List<Byte>, separator: String): String {
        return bytes2hex(bytes.toByteArray(), separator)
    }

    /**
     * Writes each character's code in base 16, padded to two digits and uppercased, e.g. "Ab" has
     * codes 0x41 and 0x62 and gives "4162".
     */
    @JvmStatic
    fun ascii2hex(ascii: String): String {
        val sb = StringBuilder(ascii.length * 2)
        ascii.forEach {
            sb.append(Integer.toString(it.code, 16).padStart(2, '0').uppercase())
        }
        return sb.toString()
    }

    /**
     * Expects an even number of hex digits; each pair becomes one byte, so "0AFF" gives [10, -1]
     * because 0xFF wraps to -1 when narrowed to Byte.
     */
    @JvmStatic
    fun hex2bytes(hex: String): ByteArray {
        val bytes = ByteArray(hex.length / 2)
        for (i in 0..hex.lastIndex step 2) {
            bytes[i / 2] = hex.substring(i, i + 2).toInt(16).toByte()
        }
        return bytes
    }

    /**
     * Turns each digit pair into the character with that code, e.g. "4869" becomes "Hi".
     */
    @JvmStatic
    fun hex2ascii(hex: String): String {
        val sb = StringBuilder(hex.length / 2)
        for (i in 0..hex.lastIndex step 2) {
            sb.append((hex.substring(i, i + 2).toInt(16)).toChar())
        }
        return sb.toString()
    }


    @JvmStatic
    fun uByteList2hex(bytes: List<UByte>, separator: String): String {
        return uBytes2hex(bytes.toUByteArray(), separator)
    }

    @JvmStatic
    fun uByteList2hex(bytes: List<UByte>): String {
        return uBytes2hex(bytes.toUByteArray())
    }


    /**
     * Masking with 0xff turns a negative byte into 0..255 before splitting it, so -1 becomes 0xFF;
     * the high nibble (i shr 4) and low nibble (i and 0x0f) index HEX_CHARS to give "FF".
     */
    @JvmStatic
    fun bytes2hex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val i = b.toInt() and 0xff
            sb.append(HEX_CHARS[i shr 4])
            sb.append(HEX_CHARS[i and 0x0f])
        }
        return sb.toString()
    }

    @JvmStatic
    fun uBytes2hex(bytes: UByteArray): String {
        return bytes2hex(bytes.toByteArray())
    }

    @JvmStatic
    fun uBytes2hex(bytes: UByteArray, separator: String): String {
        return bytes2hex(bytes.toByteArray(), separator)
    }

    /**
     * Java's %X formats a negative Byte as its unsigned value, so -1 gives "FF" and 10 gives "0A".
     */
    private fun byteToHexPair(byte: Byte): CharSequence {
        return String.format("%02X", byte)
    }

    /**
     * Uppercase digits indexed by nibble value 0 to 15.
     */
    const val HEX_CHARS = "0123456789ABCDEF"
    fun asciiToBytes(ascii: String): ByteArray {
        return ascii2bytes(ascii)
    }

    fun asciiToHex(ascii: String): String {
        return ascii2hex(ascii)
    }

    fun bytesToAscii(bytes: ByteArray): String {
        return bytes2ascii(bytes)
    }

    fun bytesToAscii(bytes: List<Byte>): String {
        return byteList2ascii(bytes)
    }

    fun bytesToHex(bytes: ByteArray, separator: String): String {
        return bytes2hex(bytes, separator)
    }

    fun bytesToHex(bytes: ByteArray): String {
        return bytes2hex(bytes)
    }

    fun bytesToHex(bytes: List<Byte>): String {
        return byteList2hex(bytes)
    }

    fun bytesToHex(bytes: List<Byte>, separator: String): String {
        return byteList2hex(bytes, separator)
    }

    fun bytesToInt(bytes: ByteArray): Int {
        return bytes2int(bytes)
    }

    fun bytesToInt(bytes: List<Byte>): Int {
        return byteList2int(bytes)
    }

    fun bytesToLong(bytes: ByteArray): Long {
        return bytes2long(bytes)
    }

    fun bytesToLong(bytes: List<Byte>): Long {
        return byteList2long(bytes)
    }

    @JvmStatic
    fun byteList2int(bytes: List<Byte>): Int {
        return bytes2int(bytes.toByteArray())
    }

    // gravity: true reads big-endian, false reads little-endian
    @JvmStatic
    @JvmOverloads
    fun bytes2int(data: ByteArray, startIndex: Int = 0, length: Int = data.size, gravity: Boolean = true): Int {
        // Each step shifts the accumulated value left eight bits and ORs in the next byte masked
        // to 0..255. So [0x01, 0x02] yields 0x0102 = 258 with gravity true and 0x0201 = 513 with
        // gravity false. Bits shifted past 32 are lost, so only the last four bytes read survive,
        // and a four-byte value with its top bit set comes out negative.
        var value = 0
        if (gravity) {
            for (i in 0 until length) {
                value = value shl 8
                value = value or (data[startIndex + i].toInt() and 0xFF)
            }
        } else {
            // Walking the range backwards leaves the byte at startIndex in the lowest position.
            for (i in length - 1 downTo 0) {
                value = value shl 8
                value = value or (data[startIndex + i].toInt() and 0xFF)
            }
        }
        return value
    }

    @JvmStatic
    fun byteList2long(bytes: List<Byte>): Long {
        return bytes2long(bytes.toByteArray())
    }

    @JvmStatic
    @JvmOverloads
    fun bytes2long(data: ByteArray, startIndex: Int = 0, length: Int = data.size, gravity: Boolean = true): Long {
        // Uses the same accumulation as bytes2int but in a Long, so it holds up to eight bytes;
        // masking with 255 stops negative bytes from sign-extending into the higher bits.
        var value = 0L
        if (gravity) {
            for (i in 0 until length) {
                value = value shl 8
                value = value or (data[startIndex + i].toLong() and 255)
            }
        } else {
            for (i in length - 1 downTo 0) {
                value = value shl 8
                value = value or (data[startIndex + i].toLong() and 255)
            }
        }
        return value
    }

    @JvmStatic
    fun byteList2string(bytes: List<Byte>): String {
        return bytes2string(bytes.toByteArray())
    }

    /**
     * decodeToString decodes UTF-8, matching bytes2ascii.
     */
    @JvmStatic
    fun bytes2string(bytes: ByteArray): String {
        return bytes.decodeToString()
    }

    /**
     * An empty prefix matches any source, and a prefix longer than src never matches.
     */
    @JvmStatic
    fun bytesStartsWith(src: ByteArray, prefix: ByteArray): Boolean {
        if (src.size < prefix.size) {
            return false
        }
        for (i in prefix.indices) {
            if (src[i] != prefix[i]) {
                return false
            }
        }
        return true
    }

    /**
     * end is exclusive, and copyOfRange throws if start > end or either index lies outside source.
     */
    @JvmStatic
    fun bytesSubBytes(source: ByteArray, start: Int, end: Int): ByteArray {
        return source.copyOfRange(start, end)
    }

    /**
     * Always returns an even number of uppercase digits. Zero gives "00", 0xABC gives "ABC" padded
     * to "0ABC", and a negative value prints its 32-bit two's complement, e.g. -1 as "FFFFFFFF".
     */
    @JvmStatic
    fun Int.int2Hex(): String {
        if (this == 0) {
            return "00"
        }
        return String.format("%X", this).uppercase(Locale.ROOT).let {
            if (it.length % 2 != 0) "0$it" else it
        }
    }

    /**
     * Works like int2Hex over 64 bits, so -1L yields sixteen F digits.
     */
    @JvmStatic
    fun Long.long2Hex(): String {
        if (this == 0L) {
            return "00"
        }
        return String.format("%X", this).uppercase(Locale.ROOT).let {
            if (it.length % 2 != 0) "0$it" else it
        }
    }

    fun uBytesToAscii(bytes: List<UByte>): String {
        return uByteList2ascil(bytes)
    }

    fun uBytesToAscii(bytes: UByteArray): String {
        return uBytes2ascil(bytes)
    }

    fun uBytesToHex(bytes: List<UByte>, separator: String): String {
        return uByteList2hex(bytes, separator)
    }

    fun uBytesToHex(bytes: List<UByte>): String {
        return uByteList2hex(bytes)
    }

    fun uBytesToHex(bytes: UByteArray): String {
        return uBytes2hex(bytes)
    }

    fun uBytesToHex(bytes: UByteArray, separator: String): String {
        return uBytes2hex(bytes, separator)
    }

    fun uBytesToInt(bytes: List<UByte>): Int {
        return uByteList2int(bytes)
    }

    fun uBytesToInt(bytes: UByteArray): Int {
        return uBytes2int(bytes)
    }

    @JvmStatic
    fun uByteList2int(bytes: List<UByte>): Int {
        return uBytes2int(bytes.toUByteArray())
    }

    @JvmStatic
    fun uBytes2int(bytes: UByteArray): Int {
        return bytes2int(bytes.toByteArray())
    }

    fun uBytesToLong(bytes: List<UByte>): Long {
        return uByteList2long(bytes)
    }

    fun uBytesToLong(bytes: UByteArray): Long {
        return uBytes2long(bytes)
    }

    @JvmStatic
    fun uByteList2long(bytes: List<UByte>): Long {
        return uBytes2long(bytes.toUByteArray())
    }

    @JvmStatic
    fun uBytes2long(bytes: UByteArray): Long {
        return bytes2long(bytes.toByteArray())
    }

    fun uBytesToString(bytes: List<UByte>): String {
        return uByteList2string(bytes)
    }

    fun uBytesToString(bytes: UByteArray): String {
        return uBytes2string(bytes)
    }

    @JvmStatic
    fun uByteList2string(bytes: List<UByte>): String {
        return uBytes2string(bytes.toUByteArray())
    }

    @JvmStatic
    fun uBytes2string(bytes: UByteArray): String {
        return bytes2string(bytes.toByteArray())
    }

    /**
     * Returns the first index where target occurs in source, or -1 if it does not occur; an empty
     * target matches at 0.
     */
    @JvmStatic
    fun bytesIndexOf(source: ByteArray, target: ByteArray): Int {
        if (target.isEmpty()) return 0
        if (target.size > source.size) return -1
        // lastRealStart is the last start at which target still fits, e.g. a source of 5 bytes and
        // a target of 2 gives 3.
        val lastRealStart = source.size - target.size
        if (lastRealStart >= 0) {
            var realStart = 0
            // Tries each start in turn. On a mismatch it moves one position right and restarts the
            // inner comparison, giving up only after lastRealStart fails. For source [1,2,3,2,3]
            // and target [2,3], start 0 fails and start 1 matches, so it returns 1.
            outer@ while (true) {
                for (index in target.indices) {
                    if (source[realStart + index] != target[index]) {
                        if (realStart != lastRealStart) {
                            realStart++
                            continue@outer
                        }
                        return -1
                    }
                }
                return realStart
            }
        } else {
            return -1
        }
    }

    /**
     * Joins the two-digit pairs from byteToHexPair with joinStr, e.g. [1, -85] with " " gives "01
     * AB"; an empty array gives an empty string.
     */
    @JvmStatic
    fun bytes2hex(byteArray: ByteArray, joinStr: String): String = byteArray.joinToString(joinStr) { byteToHexPair(it) }

    fun bytesToString(bytes: List<Byte>): String {
        return byteList2string(bytes)
    }

    fun bytesToString(bytes: ByteArray): String {
        return bytes2string(bytes)
    }

    fun byte2string(bytes: ByteArray): String {
        return bytes.decodeToString()
    }

    fun indexOf(bytes: ByteArray, source: ByteArray, target: ByteArray): Int {
        return bytesIndexOf(source, target)
    }

    fun longToHex(long: Long): String {
        return long.long2Hex()
    }

    fun startsWith(src: ByteArray, prefix: ByteArray): Boolean {
        return bytesStartsWith(src, prefix)
    }

    fun subBytes(source: ByteArray, start: Int, end: Int): ByteArray {
        return bytesSubBytes(source, start, end)
    }

    fun hexToByte(hex: String): Byte {
        return hex2byte(hex)
    }

    fun hexToBytes(hex: String): ByteArray {
        return hex2bytes(hex)
    }

    /**
     * Parses the whole string, then keeps only the low eight bits, so "7F" gives 127 and "1FF"
     * gives -1.
     */
    @JvmStatic
    fun hex2byte(hex: String): Byte {
        return hex.toInt(16).toByte()
    }

    fun intToHex(int: Int): String {
        return int.int2Hex()
    }

}

package unnamed

import android.util.Log
import java.io.File

object BinaryDataReader {
    var readData : String? = null
    var count : Int = 0
    fun bytes2hex(bytes: ByteArray): String {
        val HEX_ARRAY = "0123456789ABCDEF".toCharArray()
        val sb = StringBuilder(bytes.size * 2)
        for (byte in bytes) {
            // Masking drops sign extension, so byte -75 becomes 0xB5 and is written "B5".
            val v: Int = byte.toInt() and 0xFF
            sb.append(HEX_ARRAY[v shr 4])
            sb.append(HEX_ARRAY[v and 0x0F])
        }
        return sb.toString()
    }
    
    fun clearData(){
        readData = null
    }

    private fun countParts(hex: String, marker: String): Int =
        Regex(marker).findAll(hex).count { it.range.first % 2 == 0 } + 1
    
    fun read(filePath: String): Pair<Int, String> {
        // The cached result is returned whatever filePath is given; call clearData before reading
        // another file.
        if (readData != null){
            return Pair(count, readData!!)
        }
        
        val data = File(filePath).readBytes()
        readData = bytes2hex(data).also { Log.i("arrData", it) }
        // The part count is one more than the markers, so len > 10 means at least ten markers.
        val len = countParts(readData!!, "B5620107")
        // Plenty of frame markers means the file is already plain; otherwise decrypt it first
        if (len > 10){
            count = len
            return Pair(len, readData.orEmpty())
        }
        val decryptIOS = CryptoUtil.decryptIOS(data).also{ Log.i("arrData", bytes2hex(it)) }
        readData = bytes2hex(decryptIOS)
        count = countParts(readData!!, "B562")
        return Pair(count, readData.orEmpty())
    }
}

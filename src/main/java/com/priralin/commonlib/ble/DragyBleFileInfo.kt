/*
 * Holds one file record with its id, name, size in bytes, group, progress, time and type. It also
 * supplies name prefixes and helpers that return directory paths, creating each directory first
 * when it is missing.
 */
package com.priralin.commonlib.ble

import android.content.Context
import java.io.File

data class DragyBleFileInfo(
    var fileId: Int = -1, //文件id
    var fileName: String = "",
    var fileSize: Long = 0, //文件大小，字节数
    var groupId: String = "",
    var progress: Int = -1,
    var fProgress: String = "",
    var utcTime: Long = 0,
    var formatName: String? = null,
    var fileType: FileType = FileType.Unknown
) {
    /**
     * Each type carries a numeric id; Unknown uses -1 and is the default.
     */
    enum class FileType(val id: Int) {
        Lap(0),
        Dragy(1),
        Unknown(-1)
    }

    companion object {
        const val PREFIX_DRAG = "DRAG_"
        const val PREFIX_LAP = "LAP_"
        const val PREFIX_LOCAL = "LOCAL_"

        @JvmStatic
        fun getDownloadDir(context: Context): String {
            // Uses the external cache when there is one and falls back to the internal cacheDir
            // when externalCacheDir is null.
            return File(context.externalCacheDir ?: context.cacheDir, "record_bins").apply {
                if (!this.exists()) {
                    this.mkdirs()
                }
            }.absolutePath
        }

        @JvmStatic
        fun getDownloadCacheDir(context: Context): String {
            // Always sits under the internal cache, unlike getDownloadDir.
            return File(context.cacheDir, "record_cache_bins").apply {
                if (!this.exists()) {
                    this.mkdirs()
                }
            }.absolutePath
        }
    }
}

/*
 * Deletes stale log files in the background through one entry point, which launches an IO
 * coroutine and sweeps two cache directories in turn, removing plain files last modified more than
 * the given number of days ago.
 */
package com.lanrania.base.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

object LogManager {
    @JvmStatic
    fun cleanOldLogFiles(context: Context, keepDays: Int) {
        // Returns at once; deletion runs later on an IO thread and callers cannot await it.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // For example, 7 days gives 604,800,000 ms.
                val keepTimeMillis = keepDays * 24 * 60 * 60 * 1000L
                val currentTime = System.currentTimeMillis()

                val userDir = File(FileUtils.getUserObdLodCachePath(context))
                if (userDir.exists() && userDir.isDirectory) {
                    // A null listing is skipped, and subdirectories are never removed.
                    userDir.listFiles()?.forEach { file ->
                        if (file.isFile && (currentTime - file.lastModified() > keepTimeMillis)) {
                            file.delete()
                        }
                    }
                }

                val obdDir = File(FileUtils.getContextCachePath(context, "obdLog", null))
                if (obdDir.exists() && obdDir.isDirectory) {
                    obdDir.listFiles()?.forEach { file ->
                        if (file.isFile && (currentTime - file.lastModified() > keepTimeMillis)) {
                            file.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                // An exception stops the rest of the sweep, including the second directory.
                e.printStackTrace()
            }
        }
    }
}

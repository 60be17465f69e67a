package unnamed

import android.util.Log

/**
 * Lost name used by the generated shop response adapters: error() is Kotlin's error() (throws
 * IllegalStateException, as the sibling adapters do), log() only writes the message to the log.
 */
object Logger3 {
    @JvmStatic
    fun error(message: Any): Nothing = kotlin.error(message)

    @JvmStatic
    fun log(message: String) {
        Log.w("Logger3", message)
    }
}

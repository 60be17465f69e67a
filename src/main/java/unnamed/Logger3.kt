package unnamed

import android.util.Log

/**
 * Used by the generated shop response adapters: log() only writes the message to the log.
 */
object Logger3 {
    @JvmStatic
    fun log(message: String) {
        Log.w("Logger3", message)
    }
}

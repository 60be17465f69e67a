package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Handler that ignores every message; runnables posted to it still run.
 */
class MainHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
    }
}

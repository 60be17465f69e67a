package unnamed

import android.content.Context

/**
 * The application context and display size; another name of DeviceUtils' accessors.
 * AppContextProvider is another name of it.
 */
object AppContext {
    @JvmStatic
    fun getContext(): Context? = DeviceUtils.getContext()

    /** For Kotlin callers that read it as a property; the context must be set. */
    val context: Context
        @JvmName("requireContext") get() = DeviceUtils.getContext()!!

    @JvmStatic
    fun getDisplayWidth(): Int = DeviceUtils.getDisplayWidth()

    @JvmStatic
    fun getDisplayHeight(): Int = DeviceUtils.getDisplayHeight()
}

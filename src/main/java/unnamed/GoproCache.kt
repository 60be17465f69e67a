package unnamed

import android.content.Context

/**
 * The GoPro cameras connected before, by address, with the settings last read from them
 * ("resolutionId|fpsId", see GoproViewManager).
 */
object GoproCache {
    private const val NAME = "gopro_cache"

    @JvmStatic
    fun getString(context: Context, key: String): String? =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, null)

    @JvmStatic
    fun putString(context: Context, key: String, value: String) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}

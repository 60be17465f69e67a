package unnamed

/**
 * Number of available processors.
 */
val AVAILABLE_PROCESSORS: Int
    get() = SystemProperties.AVAILABLE_PROCESSORS

/**
 * Reads the system property [key] as an Int.
 */
fun systemProp(key: String, min: Int, max: Int, default: Int): Int {
    // The bounds and the fallback are passed unchanged to SystemPropertyReader.
    return SystemPropertyReader.systemProp(key, min, max, default)
}

/**
 * Reads the system property [key] as a Long.
 */
fun systemProp(key: String, min: Long, max: Long, default: Long): Long {
    return SystemPropertyReader.systemProp(key, min, max, default)
}

/**
 * Reads the system property [key].
 */
fun systemProp(key: String): String {
    // This overload has no fallback and reads through SystemProperties, unlike the other
    // overloads.
    return SystemProperties.systemProp(key)
}

/**
 * Reads the system property [key] as a String, falling back to [default].
 */
fun systemProp(key: String, default: String): String {
    return SystemPropertyReader.systemProp(key, default)
}

/**
 * Reads the system property [key] as a Boolean, falling back to [default].
 */
fun systemProp(key: String, default: Boolean): Boolean {
        return SystemPropertyReader.systemProp(key, default)
}

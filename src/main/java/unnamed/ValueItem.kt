package unnamed

/** One value of a reply, as text. */
data class ValueItem(val value: String)

package com.lanrania.base.enums

/** The x axis of the replay charts: distance or time, shown as a radio button's text. */
enum class RadioButtonEnum(val text: String) {
    DISTANCE("Distance"),
    Time("Time");

    companion object {
        /** The value whose text the checked button shows (case ignored); distance otherwise. */
        fun value(text: String?): RadioButtonEnum =
            values().firstOrNull { it.text.equals(text, ignoreCase = true) } ?: DISTANCE
    }
}

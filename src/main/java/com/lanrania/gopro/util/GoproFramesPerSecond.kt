package com.lanrania.gopro.util

/**
 * Values of the GoPro frames-per-second setting. [displayName] is shown on the card and the fps
 * button, [fpsName] in subtitles, [optionName] in the option list; [minSupportID] is the first
 * model number offering it.
 */
enum class GoproFramesPerSecond(
    val id: UByte,
    val fps: Int,
    val minSupportID: Int
) {
    FPS_24(10u, 24, 0),
    FPS_25(9u, 25, 0),
    FPS_30(8u, 30, 0),
    FPS_50(6u, 50, 0),
    FPS_60(5u, 60, 0),
    FPS_100(2u, 100, 0),
    FPS_120(1u, 120, 0),
    FPS_200(13u, 200, 58),
    FPS_240(0u, 240, 0);

    val displayName: String get() = "${fps}FPS"
    val fpsName: String get() = "${fps}fps"
    val optionName: String get() = "$fps FPS"

    companion object {
        @JvmStatic
        fun fromId(id: UByte): GoproFramesPerSecond? = values().firstOrNull { it.id == id }

        @JvmStatic
        fun getSupportItems(modelNumber: Int): List<GoproFramesPerSecond> =
            values().filter { modelNumber >= it.minSupportID }
    }
}

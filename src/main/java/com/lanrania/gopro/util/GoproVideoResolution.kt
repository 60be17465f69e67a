package com.lanrania.gopro.util

/**
 * Values of the GoPro video resolution setting. [displayName] is shown on the card and the main
 * page, [optionName] in the option list; [minSupportID] is the first model number offering it.
 */
enum class GoproVideoResolution(
    val id: UByte,
    val displayName: String,
    val optionName: String,
    val minSupportID: Int
) {
    RES_1080(9u, "1080", "1080 (16:9)", 0),
    RES_1440(7u, "1440", "1440 (4:3)", 0),
    RES_2_7K(4u, "2.7K", "2.7K (16:9)", 0),
    RES_2_7K_4_3(6u, "2.7K 4:3", "2.7K (4:3)", 0),
    RES_4K(1u, "4K", "4K (16:9)", 0),
    RES_4K_4_3(18u, "4K 4:3", "4K (4:3)", 0),
    RES_5K(24u, "5K", "5K (16:9)", 55),
    RES_5_3K(100u, "5.3K", "5.3K (16:9)", 57),
    RES_5_3K_8_7(26u, "5.3K 8:7", "5.3K (8:7)", 58),
    RES_4K_8_7(28u, "4K 8:7", "4K (8:7)", 58);

    companion object {
        @JvmStatic
        fun fromId(id: UByte): GoproVideoResolution? = values().firstOrNull { it.id == id }

        /** The resolutions a camera of [modelNumber] offers, in list order. */
        @JvmStatic
        fun getSupportItems(modelNumber: Int): List<GoproVideoResolution> =
            values().filter { modelNumber >= it.minSupportID }
    }
}

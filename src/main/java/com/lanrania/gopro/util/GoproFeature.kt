package com.lanrania.gopro.util

/**
 * Ids of the GoPro commands, queries, settings and statuses the app uses. [minSupportID] is the
 * first camera model number (GoproHardwareInfo.modelNumber) that knows the feature; 0 means every
 * model.
 */
enum class GoproFeature(val id: UByte, val minSupportID: Int = 0) {
    Control_SetShutter(0x01u),
    Control_SetDateTime(0x0Du),
    Query_GetDateTime(0x0Eu),
    Query_GetHardwareInfo(0x3Cu),
    Presets_LoadPresetGroup(0x3Eu),
    Query_GetSettingValues(0x12u),
    Query_GetStatusValues(0x13u),
    Query_GetLastCapturedMedia(0x6Du),

    Setting_VideoResolution(2u),
    Setting_FramesPerSecond(3u),

    Status_Encoding(10u),
    Status_VideoEncodingDuration(13u),
    Status_RemainingVideoTime(35u),
    Status_SDCardRemaining(54u),
    Status_MinimumStatusPollPeriod(60u),
    Status_InternalBatteryPercentage(70u),
    Status_PresetGroup(96u),
    Status_SDCardCapacity(117u, 62);
}

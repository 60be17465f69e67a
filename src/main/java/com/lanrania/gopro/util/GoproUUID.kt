package com.lanrania.gopro.util

import java.util.UUID

/**
 * GATT services and characteristics of a GoPro camera (Open GoPro BLE): the FEA6 control service
 * with its command, setting and query characteristics and their response characteristics, and
 * the Wi-Fi access point password.
 */
enum class GoproUUID(val uuid: UUID) {
    SERVICE_FEA6(UUID.fromString("0000fea6-0000-1000-8000-00805f9b34fb")),
    CHARACTER_WIFI_AP_PASSWORD(gopro("0003")),
    CHARACTER_CQ_COMMAND(gopro("0072")),
    CHARACTER_CQ_COMMAND_RSP(gopro("0073")),
    CHARACTER_CQ_SETTING(gopro("0074")),
    CHARACTER_CQ_SETTING_RSP(gopro("0075")),
    CHARACTER_CQ_QUERY(gopro("0076")),
    CHARACTER_CQ_QUERY_RSP(gopro("0077"));
}

private fun gopro(shortId: String): UUID = UUID.fromString("b5f9$shortId-aa8d-11e3-9046-0002a5d5c51b")

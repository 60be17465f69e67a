package com.lanrania.base.widgets.map2.model

import com.lanrania.base.widgets.map2.MyMap

/**
 * 地面叠加层的句柄
 * @param key 叠加层在地图中的标识
 */
data class MapGroundOverlay @JvmOverloads constructor(
    val key: Int = 0,
    private val map: MyMap? = null
) {
    /**
     * 设置可见性
     * @param visible true 可见，false 不可见
     */
    @JvmOverloads
    fun setVisible(visible: Boolean, map: MyMap? = null) {
        (map ?: this.map)?.setGroundOverlayVisible(key, visible)
    }

    /**
     * 获取可见性
     * @return true 可见，false 不可见
     */
    @JvmOverloads
    fun isVisible(map: MyMap? = null): Boolean =
        (map ?: this.map)?.isGroundOverlayVisible(key) ?: true

    /**
     * 移除
     */
    @JvmOverloads
    fun remove(map: MyMap? = null) {
        (map ?: this.map)?.removeGroundOverlay(key)
    }
}

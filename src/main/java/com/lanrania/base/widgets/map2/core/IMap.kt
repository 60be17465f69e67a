package com.lanrania.base.widgets.map2.core

import android.graphics.Bitmap
import android.graphics.Point
import com.lanrania.base.widgets.map2.MapGroundOverlayOptions
import com.lanrania.base.widgets.map2.MapMarkerOptions
import com.lanrania.base.widgets.map2.MapPolygonOptions
import com.lanrania.base.widgets.map2.MapPolylineOptions
import com.lanrania.base.widgets.map2.MapProviderType
import com.lanrania.base.widgets.map2.MapStyleType
import com.lanrania.base.widgets.map2.MapType
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Positions, bounds and camera values use the Google Maps model types whatever getProviderType()
 * reports. Any provider behind this interface must accept and return those types.
 */
interface IMap {

    /**
     * 获取底层地图的原始对象
     *
     * GoogleMap, AMap
     * 注意：调用前需要强制类型转换
     */
    val rawMap: Any?

    /**
     * 当前地图类型
     * @return [MapType]
     */
    fun getMapType(): MapType

    /**
     * 设置地图类型
     */
    fun setMapType(type: MapType)

    /**
     * 获取地图提供商类型
     * @return [MapProviderType]
     */
    val providerType: MapProviderType

    /**
     * 是否支持现代标记点
     * @return true if supported, false otherwise
     */
    fun isAdvancedMarkersAvailable(): Boolean

    /**
     * 负责设置地图的 UI 功能开关,如缩放按钮、手势等
     *
     * GoogleMap, AMap
     *
     * @param enableZoom 是否启用地图缩放功能，默认为true
     * @param enableScroll 是否启用地图手势功能，默认为true
     * @param enableTilt 是否启用地图的倾斜功能，默认为true
     * @param enableRotate 是否启用地图的旋转功能，默认为true
     */
    fun setUiSettings(
        enableZoom: Boolean = true,
        enableScroll: Boolean = true,
        enableTilt: Boolean = true,
        enableRotate: Boolean = true,
    )

    /**
     * 启用或关闭我的位置图层
     */
    fun setMyLocationEnabled(enable: Boolean)

    /**
     * 设置地图样式
     *
     * @param type       地图样式类型
     * @return true 表示执行成功；false 表示执行失败。
     */
    fun setMapStyle(type: MapStyleType): Boolean

    /**
     * 设置地图边界内边距。
     */
    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int)

    /**
     * 地图加载完成后的回调
     */
    fun interface OnMapLoadedCallback {
        // Registered through setOnMapLoadedCallback.
        fun onMapLoaded()
    }

    /**
     * 相机动画的回调
     */
    interface CancelableCallback {
        // 当动画终止时调用
        fun onCancel()

        // 当动画完成时调用
        fun onFinish()
    }

    /**
     * 地图点击事件回调
     */
    fun interface OnMapClickListener {
        /**
         * The tapped position arrives as a Google Maps LatLng for every provider.
         */
        fun onMapClick(latLng: LatLng)
    }

    /**
     * 标记点点击事件回调
     */
    fun interface OnMarkerClickListener {
        /**
         * The marker is identified by a String id, not by the IMarker handle that addMarker
         * returns.
         */
        fun onMarkerClick(id: String): Boolean
    }

    /**
     * 地图快照完成后的回调
     */
    interface SnapshotReadyCallback {
        /**
         * Receives the Bitmap produced by snapshot().
         */
        fun onSnapshotReady(bitmap: Bitmap?)
    }

    /**
     * 在地图对象准备好时回调。
     *
     * @param map 准备好的地图实例。
     */
    interface OnMapReadyCallback {
        /**
         * Hands over the map as IMap so callers stay independent of the provider. getRawMap()
         * gives the underlying object, which must be cast by the caller.
         */
        fun onMapReady(map: IMap)
    }
    /**
     * 摄像头移动时触发的回调。
     */
    fun interface OnCameraMoveListener {
        /**
         * Registered together with OnCameraIdleListener through setOnCameraChangeListener. Either
         * listener may be passed as null.
         */
        fun onCameraMove()
    }
    /**
     * 地图移动结束的回调。
     */
    fun interface OnCameraIdleListener {
        /**
         * Paired with OnCameraMoveListener in setOnCameraChangeListener. Use it for work that
         * should follow the end of a camera change.
         */
        fun onCameraIdle()
    }

    /**
     * 移动相机到指定位置
     * @param latLng 目标位置
     */
    fun moveCamera(latLng: LatLng)

    /**
     * 移动相机到指定位置并设置缩放级别
     * @param latLng 目标位置
     * @param zoom 缩放级别
     */
    fun moveCamera(latLng: LatLng, zoom: Float)

    /**
     * 移动相机到指定的视角
     * @param cameraPosition 视角位置
     */
    fun moveCamera(cameraPosition: CameraPosition)

    /**
     * 动画移动相机到指定的视角
     * @param cameraPosition 视角位置
     * @param durationMs 视角变更的动画时间
     * @param callback 回调
     */
    fun animateCamera(
        cameraPosition: CameraPosition,
        durationMs: Int,
        callback: CancelableCallback? = null
    )

    /**
     * 移动相机到指定的经纬度边界
     * @param bounds 经纬度边界
     * @param padding 边界内边距
     */
    fun moveCamera(bounds: LatLngBounds, padding: Int)

    /**
     * 动画移动相机到指定的经纬度边界
     * @param bounds 经纬度边界
     * @param padding 边界内边距
     * @param durationMs 视角变更的动画时间
     * @param callback 回调
     */
    fun animateCamera(
        bounds: LatLngBounds, padding: Int, durationMs: Int, callback: CancelableCallback? = null
    )

    /**
     * 动画移动相机到指定位置并设置缩放级别
     * @param latLng 目标位置
     * @param zoom 缩放级别
     * @param durationMs 视角变更的动画时间
     * @param callback 回调
     */
    fun animateCamera(latLng: LatLng, zoom: Float, durationMs: Int, callback: CancelableCallback? = null)

    /**
     * 获取当前的视角位置
     * @return 视角位置
     */
    fun getCameraPosition(): CameraPosition?

    /**
     * 设置最小缩放级别
     * @param minZoomLevel 最小缩放级别
     */
    fun setMinZoomPreference(minZoomLevel: Float)

    /**
     * 设置最大缩放级别
     * @param maxZoomLevel 最大缩放级别
     */
    fun setMaxZoomPreference(maxZoomLevel: Float)

    /**
     * 截取地图快照
     * @param callback 快照回调
     */
    fun snapshot(callback: SnapshotReadyCallback)

    /**
     * 设置地图加载完成后的回调
     * @param callback 地图加载完成后的回调
     */
    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?)

    /**
     * 设置相机移动与移动结束的监听器
     * @param moveListener 相机移动监听器
     * @param idleListener 相机移动结束监听器
     */
    fun setOnCameraChangeListener(
        moveListener: OnCameraMoveListener? = null,
        idleListener: OnCameraIdleListener? = null
    )

    /**
     * 设置地图点击事件监听器
     * @param listener 地图点击事件监听器
     */
    fun setOnMapClickListener(listener: OnMapClickListener?)

    /**
     * 设置地图标记点点击事件监听器
     * @param listener 地图标记点点击事件监听器
     */
    fun setOnMarkerClickListener(listener: OnMarkerClickListener?)

    /**
     * 添加标记点
     *
     * @param options 标记点选项
     * @return 标记点对象
     */
    fun addMarker(options: MapMarkerOptions): IMarker?

    /**
     * 添加多边形
     * @param options 多边形选项
     * @return 多边形对象
     */
    fun addPolygon(options: MapPolygonOptions): IPolygon?

    /**
     * 添加折线
     * @param options 折线选项
     * @return 折线对象
     */
    fun addPolyline(options: MapPolylineOptions): IPolyline?

    /**
     * 添加地面叠加层图片
     * @param options 地面叠加层图片选项
     * @return 地面叠加层图片对象
     */
    fun addGroundOverlay(options: MapGroundOverlayOptions): IGroundOverlay?

    /**
     * 清空地图上的所有标记点、多边形、折线和地面叠加层图片
     */
    fun clear()

    /**
     * 将地理坐标转换为屏幕坐标
     * @param latLng 地理坐标
     * @return 屏幕坐标
     */
    fun toScreenLocation(latLng: LatLng): Point?

    /**
     * 将屏幕坐标转换为地理坐标
     * @param point 屏幕坐标
     * @return 地理坐标
     */
    fun fromScreenLocation(point: Point): LatLng
}

/*
 * Picks a map provider and builds the matching IMapView. The shorter createMapView overloads chain
 * into the full one, which resolves AUTO through decideAutoProvider. That method checks two stored
 * preference flags first, then Play services availability, then the country of the first
 * configured locale, and falls back to Google if none of these picks AMap.
 */
package com.lanrania.base.widgets.map2.core

import android.content.Context
import com.lanrania.base.widgets.map2.MapProviderType
import com.lanrania.base.widgets.map2.amap.AMapViewImpl
import com.lanrania.base.widgets.map2.gmap.GoogleMapViewImpl
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import unnamed.AppPrefs

/**
 * 地图工厂类
 * 用于创建具体的IMapView实现对象
 */
object MapFactory {

    /**
     * 创建地图View实例
     * @param context 上下文
     * @param type 地图类型
     * @param apiKey Google Maps的API Key（可选，主要用于Google地图）
     * @return 地图View实例
     */
    fun createMapView(context: Context, type: MapProviderType, apiKey: String?): IMapView {
        var result = type
        if (type == MapProviderType.AUTO) {
            result = decideAutoProvider(context)
        }
        // Any value other than GOOGLE_MAPS or AMAP falls through to the Google implementation.
        return when (result) {
            MapProviderType.GOOGLE_MAPS -> GoogleMapViewImpl(context, apiKey)
            MapProviderType.AMAP -> AMapViewImpl(context)
            else -> GoogleMapViewImpl(context, apiKey)
        }
    }

    /**
     * 根据设置和地区选择合适的地图提供商
     * - 中国大陆: 高德
     * - 海外: Google
     */
    fun decideAutoProvider(context: Context): MapProviderType {
        // Either preference flag being set forces AMAP. An exception while reading preferences is
        // swallowed, so detection carries on with the checks below.
        try {
            if (AppPrefs.getInstance().getBoolean("K_IS_AMAP", false)) {
                return MapProviderType.AMAP
            }
            if (AppPrefs.getInstance().getBoolean("K_COORDINATE_GCJ02", false)) {
                return MapProviderType.AMAP
            }
        } catch (e: Throwable) {
        }

        // AMAP is chosen whenever Play services are not reported available, before the locale is
        // looked at.
        if (!isGmsAvailable(context)) {
            return MapProviderType.AMAP
        }
        return try {
            // Only the first configured locale counts. For example, country "CN" gives AMAP, while
            // "TW" or "HK" give GOOGLE_MAPS. Any exception here also yields GOOGLE_MAPS.
            val locale = context.resources.configuration.locales[0]
            // locale.country can be "CN", "TW", "HK", etc.
            if (locale.country.equals("CN", ignoreCase = true)) {
                MapProviderType.AMAP
            } else {
                // 其他地区默认使用 Google
                MapProviderType.GOOGLE_MAPS
            }
        } catch (e: Throwable) {
            MapProviderType.GOOGLE_MAPS
        }
    }

    fun isGmsAvailable(context: Context): Boolean {
        return try {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val result = googleApiAvailability.isGooglePlayServicesAvailable(context)
            // Any status other than SUCCESS, such as update required or disabled, counts as
            // unavailable, and so does an exception.
            result == ConnectionResult.SUCCESS
        } catch (e: Throwable) {
            false
        }
    }


    /**
     * 创建地图View实例（不指定API Key）
     * @param context 上下文
     * @param type 地图类型
     * @return 地图View实例
     */
    fun createMapView(context: Context, type: MapProviderType): IMapView {
        return createMapView(context, type, null)
    }

    /**
     * 创建地图View实例（自动选择地图类型）
     * @param context 上下文
     * @return 地图View实例
     */
    fun createMapView(context: Context): IMapView {
        return createMapView(context, MapProviderType.AUTO)
    }
}

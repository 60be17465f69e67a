// Stand-in for the AMap (Gaode) location SDK (com.amap.api:location, not served here): com.amap.api.location.AMapLocationListener.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

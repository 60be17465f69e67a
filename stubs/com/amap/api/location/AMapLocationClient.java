// Stand-in for the AMap (Gaode) location SDK (com.amap.api:location, not served here): com.amap.api.location.AMapLocationClient.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;

/**
 * Hands on to Android's LocationManager: startLocation listens to the GPS provider (and the
 * network one unless Device_Sensors) on the main looper, or reports error 12 without a location
 * permission. Each fix goes to the listener converted to GCJ-02; a once-location client stops
 * after the first. With the cache on, the last known fix is reported first.
 */
public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final LocationListener androidListener = this::deliver;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Empty in this stub, which never checks privacy consent; the AMap SDK will not give a working
     * client until privacy show and agree have been reported.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AMapLocation error = new AMapLocation("lbs");
            error.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            error.setErrorInfo("missing location permission");
            main.post(() -> {
                if (listener != null) listener.onLocationChanged(error);
            });
            return;
        }
        stopLocation();
        started = true;
        // Battery_Saving listens to GPS as well in this stub, unlike the AMap SDK, where that mode
        // locates by network only.
        String[] providers = option.getLocationMode() == AMapLocationClientOption.AMapLocationMode.Device_Sensors
                ? new String[]{LocationManager.GPS_PROVIDER}
                : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        Location cached = null;
        for (String provider : providers) {
            if (!manager.getAllProviders().contains(provider)) continue;
            manager.requestLocationUpdates(provider, option.getInterval(), 0f, androidListener, Looper.getMainLooper());
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (cached == null || last.getTime() > cached.getTime())) cached = last;
        }
        if (option.isLocationCacheEnable() && cached != null) {
            Location fix = cached;
            main.post(() -> deliver(fix));
        }
    }

    public void stopLocation() {
        started = false;
        manager.removeUpdates(androidListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(Location fix) {
        if (!started) return;
        // A mock fix is dropped silently in this stub, where the AMap SDK reports an error
        // location instead.
        if (fix.isFromMockProvider() && !option.isMockEnable()) return;
        if (option.isOnceLocation()) {
            stopLocation();
        }
        AMapLocation location = new AMapLocation(fix);
        LatLng gcj = new CoordinateConverter(context).from(CoordinateConverter.CoordType.GPS)
                .coord(new LatLng(fix.getLatitude(), fix.getLongitude())).convert();
        location.setLatitude(gcj.latitude);
        location.setLongitude(gcj.longitude);
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}

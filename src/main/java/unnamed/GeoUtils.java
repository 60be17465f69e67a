package unnamed;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

/**
 * Lost name of android-maps-utils' SphericalUtil (com.google.maps.android): great-circle distance
 * in metres, heading in degrees clockwise from north, and offsets. Hands on to it.
 */
public final class GeoUtils {
    private GeoUtils() {
    }

    public static double computeDistanceBetween(LatLng from, LatLng to) {
        return SphericalUtil.computeDistanceBetween(from, to);
    }

    public static double computeHeading(LatLng from, LatLng to) {
        return SphericalUtil.computeHeading(from, to);
    }

    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        return SphericalUtil.computeOffset(from, distance, heading);
    }

    public static LatLng computeOffsetOrigin(LatLng to, double distance, double heading) {
        return SphericalUtil.computeOffsetOrigin(to, distance, heading);
    }
}

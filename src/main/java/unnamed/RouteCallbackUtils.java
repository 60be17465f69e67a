/*
 * Casts an object to MediaRouter2.RouteCallback; any other type throws ClassCastException.
 */
package unnamed;

import android.media.MediaRouter2;

public abstract class RouteCallbackUtils {

    public static MediaRouter2.RouteCallback toRouteCallback(Object utilsCallback){
        return ((MediaRouter2.RouteCallback) utilsCallback);
    }


}

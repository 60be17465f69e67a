/*
 * Keeps one shared, lazily created holder for a map's LatLngBounds, which callers set and read
 * through the accessors or the public field; the value is null until it is set.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLngBounds;

public class MapBoundsHolder {

    public static MapBoundsHolder instance;

    /**
     * The instance is created under the class lock, so concurrent first calls get the same
     * instance.
     */
    public static MapBoundsHolder getInstance() {
        MapBoundsHolder holder;
        synchronized (MapBoundsHolder.class) {
            holder = instance;
            if (holder == null) {
                synchronized (MapBoundsHolder.class) {
                    holder = instance;
                    if (holder == null) {
                        holder = new MapBoundsHolder();
                        instance = holder;
                    }
                }
            }
        }
        return holder;
    }

    public LatLngBounds mapBounds;

    public LatLngBounds getMapBounds() {
        return mapBounds;
    }

    public void setMapBounds(LatLngBounds mapBounds) {
        this.mapBounds = mapBounds;
    }
}

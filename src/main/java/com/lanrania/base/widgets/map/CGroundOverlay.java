/*
 * Hides which map SDK drew a ground overlay: the wrapped object's run-time type is checked on each
 * call, which then goes to either the AMap or the Google overlay.
 */
package com.lanrania.base.widgets.map;

public class CGroundOverlay {

    private Object groundOverlay;

    public Object getGroundOverlay() {
        return groundOverlay;
    }

    public void remove() {
        // Anything that is not an AMap overlay is cast to the Google type, so the field must be
        // set first; a null field throws NullPointerException and any other type throws
        // ClassCastException.
        if (groundOverlay instanceof com.amap.api.maps.model.GroundOverlay) {
            ((com.amap.api.maps.model.GroundOverlay) groundOverlay).remove();
        } else {
            ((com.google.android.gms.maps.model.GroundOverlay) groundOverlay).remove();
        }
    }

    public void setGroundOverlay(Object groundOverlay) {
        this.groundOverlay = groundOverlay;
    }

    public void setVisible(boolean visible) {
        if (groundOverlay instanceof com.amap.api.maps.model.GroundOverlay) {
            ((com.amap.api.maps.model.GroundOverlay) groundOverlay).setVisible(visible);
        } else {
            ((com.google.android.gms.maps.model.GroundOverlay) groundOverlay).setVisible(visible);
        }
    }
}

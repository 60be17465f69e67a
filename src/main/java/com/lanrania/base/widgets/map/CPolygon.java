/*
 * Wraps a Google or AMap polygon and forwards only visibility; anything that is not a Google
 * Polygon is treated as AMap.
 */
package com.lanrania.base.widgets.map;

import com.google.android.gms.maps.model.Polygon;

public class CPolygon {

    private Object polygon;

  public Object getPolygon() {
    return polygon;
  }

  public void setPolygon(Object polygon) {
    this.polygon = polygon;
  }

  public void setVisible(boolean visible) {
    if (polygon instanceof Polygon) {
      ((Polygon) polygon).setVisible(visible);
    } else {
      ((com.amap.api.maps.model.Polygon)polygon).setVisible(visible);
    }
  }
}

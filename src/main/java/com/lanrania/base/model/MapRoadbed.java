/*
 * Wraps a map Polyline or Polygon and shows or hides it. setRoadbed records which kind it holds,
 * and show and hide cast to that kind before changing visibility.
 */
package com.lanrania.base.model;

import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;

public class MapRoadbed<T> {
    private T roadbed;
    private boolean isLine;

    public T getRoadbed() {
        return roadbed;
    }

    public void hide(){
        // If nothing has been set yet, there is nothing to hide, so the call returns quietly.
        if (roadbed == null){
            return;
        }
        if (isLine){
            ((Polyline) roadbed).setVisible(false);
        }else {
            ((Polygon) roadbed).setVisible(false);
        }
    }

    public void setRoadbed(T t) {
        this.roadbed = t;
        if (t instanceof Polyline){
            isLine = true;
        }else if (t instanceof Polygon){
            isLine = false;
        }else {
            isLine = true;
        }
    }

    public void show(){
        if (roadbed == null){
            return;
        }
        if (isLine){
            ((Polyline) roadbed).setVisible(true);
        }else {
            ((Polygon) roadbed).setVisible(true);
        }
    }
}

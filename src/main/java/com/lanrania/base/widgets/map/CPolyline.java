/*
 * Wraps a polyline already drawn on either a Google map or an AMap map, held as a plain Object,
 * and forwards each call to whichever library owns it. Each method tests for the Google Polyline
 * type and casts anything else to the AMap Polyline. Callers always work in Google LatLng, and
 * MapUtils.convert translates points to and from AMap's own type. setPolyline must run before any
 * other call.
 */
package com.lanrania.base.widgets.map;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.utils.MapUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class CPolyline {
    public CPolyline(){
        cStyleSpanList = new CStyleSpanList();
    }
    /**
     * Span list last applied through setStyleSpans; until then it is the empty list made by the
     * constructor.
     */
    public CStyleSpanList cStyleSpanList;
    /**
     * Stays null until setPolyline; a null value fails the instanceof test, the AMap cast of null
     * succeeds, and the following call throws NullPointerException.
     */
    private Object polyline;

    public List<LatLng> getPoints() {
        if (polyline instanceof Polyline) {
            return ((Polyline) polyline).getPoints();
        } else {
            // AMap returns its own LatLng type, so the points are converted back to Google LatLng
            // for the caller.
            return MapUtils.convert(((com.amap.api.maps.model.Polyline) polyline).getPoints());
        }
    }

    public Object getPolyline() {
        return polyline;
    }

    public boolean isVisible() {
        if (polyline instanceof Polyline) {
            return ((Polyline) polyline).isVisible();
        } else {
            return ((com.amap.api.maps.model.Polyline) polyline).isVisible();
        }
    }

    public void remove() {
        if (polyline instanceof Polyline) {
            ((Polyline) polyline).remove();
        } else {
            ((com.amap.api.maps.model.Polyline) polyline).remove();
        }
    }

    public void setColor(int color) {
        if (polyline instanceof Polyline) {
            ((Polyline) polyline).setColor(color);
        } else {
            ((com.amap.api.maps.model.Polyline) polyline).setColor(color);
        }
    }

    public void setLatLngs(List<LatLng> latLngs) {
        if (polyline instanceof Polyline) {
            ((Polyline) polyline).setPoints(latLngs);
        } else {
            // AMap needs its own LatLng type, so each point is converted one by one in the same
            // order.
            List<com.amap.api.maps.model.LatLng> ret = new ArrayList<>();
            for (int i=0; i < latLngs.size(); i++){
                ret.add(MapUtils.convert(latLngs.get(i)));
            }
            ((com.amap.api.maps.model.Polyline) polyline).setPoints(ret);
        }
    }

    /**
     * Builds one point per entity from getLat and getLng; an empty list clears the line's points.
     */
    public void setPoints(List<DataInfoEntity> dataInfo) {
        if (polyline instanceof Polyline) {
            List<LatLng> ret = new ArrayList<>();
            for (int i=0; i < dataInfo.size(); i++){
                ret.add(new LatLng(dataInfo.get(i).getLat(), dataInfo.get(i).getLng()));
            }
            ((Polyline) polyline).setPoints(ret);
        } else {
            List<com.amap.api.maps.model.LatLng> ret = new ArrayList<>();
            for (int i=0; i < dataInfo.size(); i++){
                ret.add(MapUtils.convert(new LatLng(dataInfo.get(i).getLat(), dataInfo.get(i).getLng())));

            }
            ((com.amap.api.maps.model.Polyline) polyline).setPoints(ret);
        }
    }

    public void setPolyline(Object polyline) {
        this.polyline = polyline;
    }

    public CPolyline setStyleSpans(CStyleSpanList cStyleSpanList) {
        this.cStyleSpanList = cStyleSpanList;
        // Google takes the StyleSpan list, while the AMap branch passes only the colors list to
        // colorValues on the line's options; the method returns this so calls can be chained.
        if (polyline instanceof Polyline) {
            ((Polyline) polyline).setSpans(cStyleSpanList.getStyleSpans());
        } else {
            ((com.amap.api.maps.model.Polyline) polyline).getOptions().colorValues(cStyleSpanList.colors);
        }
        return this;
    }

    public void setVisible(boolean visible) {
        if (polyline instanceof Polyline) {
            ((Polyline) polyline).setVisible(visible);
        } else {
            ((com.amap.api.maps.model.Polyline) polyline).setVisible(visible);
        }
    }
}

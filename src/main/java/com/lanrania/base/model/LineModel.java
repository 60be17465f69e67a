/*
 * Models the straight line through two points as lat = k * lon + c and records on which side of
 * that line a given point lies.
 */
package com.lanrania.base.model;

import unnamed.Logger2;

public class LineModel {
    public Point startPoint;
    public Point endPoint;
    public double k;
    public double c;

    public int direction; //当前点位于直线上方 1  : 下方  -1   上 等于   0


    public int getDirection() {
        return direction;
    }
    public LineModel(){}
    public LineModel(Point startPoint, Point endPoint){
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.direction = direction;
        // When the two longitudes are equal, k and c stay unset, because the slope would divide by
        // zero. For example, (lon 0, lat 1) and (lon 2, lat 5) give k = (1 - 5) / (0 - 2) = 2 and
        // c = 1.
        if (startPoint.getLon() - endPoint.getLon() != 0) {
            this.k = (startPoint.getLat() - endPoint.getLat()) / (startPoint.getLon() - endPoint.getLon());
            this.c = startPoint.getLat() - k * startPoint.getLon();
        }
    }

    public void set(Point startPoint, Point endPoint){
        // Reset first so that a pair with equal longitudes does not keep the previous line's slope
        // and offset.
        this.k = 0;
        this.c = 0;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        if (startPoint.getLon() - endPoint.getLon() != 0) {
            this.k = (startPoint.getLat() - endPoint.getLat()) / (startPoint.getLon() - endPoint.getLon());
            this.c = startPoint.getLat() - k * startPoint.getLon();
        }
    }

    /**
     * With k 2 and c 1, the point lon 1, lat 4 is compared against 3, so direction becomes 1; lat
     * 3 would give 0.
     */
    public void setDirection(double lon, double lat){
        double v = k * lon + c;
        if (lat > v ){
            this.direction = 1;
        }else if (lat == v){
            direction = 0;
        }else {
            this.direction = -1;
        }
        Logger2.i("direction:"+direction);
    }

}

/*
 * Holds a line segment as two longitude/latitude endpoints plus a width. The values are either
 * supplied directly or computed as a short segment through one point, perpendicular to the
 * direction of a second point.
 */
package com.lanrania.base.model;

import unnamed.Logger2;

// 三分线，起点和终点
public class SplitLine {
    private double lon1;
    private double lat1;
    private double lon2;
    private double lat2;
    private float width;

    /**
     * Parameters come latitude first here but longitude first in the four-argument constructor, so
     * swapping constructors silently transposes coordinates.
     */
    public SplitLine(double lat1, double lon1, double lat2, double lon2, float width) {
        this.lon1 = lon1;
        this.lat1 = lat1;
        this.lon2 = lon2;
        this.lat2 = lat2;
        this.width = width;
    }

    public SplitLine() {

    }

    // 过第一个点、垂直于两点连线的线段
    public SplitLine(double lon1, double lat1, double lon2, double lat2) {
        // Inputs are divided by 6E6, and the results are stored in those divided units; for
        // example, 6E6 becomes 1.0.
        double x1 = lon1/6E6;
        double y1 = lat1/6E6;
        double x2 = lon2/6E6;
        double y2 = lat2/6E6;
        // k is the negative reciprocal of the slope from point 1 to point 2. For p1=(0,0) and
        // p2=(0,6E6) it is 0, giving endpoints (±0.000125, 0). Equal latitudes make k infinite
        // (NaN if the points coincide), and the stored latitudes come out NaN.
        double k = (x1-x2)/(y2-y1);
        double b = y1-k*x1;
        double c = 0.000125*0.000125;
        // a is the squared longitude offset: since a·(k²+1)=c, each endpoint lies 0.000125 units
        // from the first point along slope k.
        double a = c/(k*k+1);//要计算的公式简化
        double lonTmp1 = x1+Math.sqrt(a);
        double lonTmp2 = x1-Math.sqrt(a);
        double latTmp1 = k*lonTmp1+b;
        double latTmp2 = k*lonTmp2+b;
        Logger2.i("start:("+lonTmp1+","+latTmp1+")  end:("+lonTmp2+","+latTmp2+")");
        this.lon1 = lonTmp1;
        this.lat1 = latTmp1;
        this.lon2 = lonTmp2;
        this.lat2 = latTmp2;
        // The width is fixed at 25 here instead of being taken from the caller.
        this.width = 25;
    }

    public double getLat1() {
        return lat1;
    }

    public double getLat2() {
        return lat2;
    }

    public double getLon1() {
        return lon1;
    }

    public double getLon2() {
        return lon2;
    }

    public float getWidth() {
        return width;
    }

    public void setLat1(double lat1) {
        this.lat1 = lat1;
    }

    public void setLat2(double lat2) {
        this.lat2 = lat2;
    }

    public void setLon1(double lon1) {
        this.lon1 = lon1;
    }

    public void setLon2(double lon2) {
        this.lon2 = lon2;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "SplitLine{" +
                "lat1=" + lat1 +
                ", lon1=" + lon1 +
                ", lat2=" + lat2 +
                ", lon2=" + lon2 +
                ", width=" + width +
                '}';
    }
}

/*
 * Holds several short-named fields and converts the ew and sw strings into integer widths, falling
 * back to 50.
 */
package com.lanrania.base.model;

import android.text.TextUtils;

public class TrackLineInfo {
    public int u;
    public Long tid;
    public String v;
    public String sl;
    public String sw;
    public String el;
    public String ew;

    /**
     * The parsed float is truncated: ew "37.9" gives 37, and "0.5" gives 0, which becomes 50. A
     * null or empty ew gives 50, and non-numeric text throws NumberFormatException.
     */
    public int getEndWidth(){
        int endW = 50;
        if(!TextUtils.isEmpty(ew)){
            endW = (int) Float.parseFloat(ew);
            if(endW <= 0){
                endW = 50;
            }
        }
        return endW;
    }

    /**
     * Applies the same rule to sw.
     */
    public int getStartWidth(){
        int startW = 50;

        if(!TextUtils.isEmpty(sw)){
            startW = (int) Float.parseFloat(sw);
            if(startW <= 0){
                startW = 50;
            }
        }

        return startW;
    }
}

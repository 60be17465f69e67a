/*
 * Marks one index with an isTopSpeed flag; the two-argument constructor sets both, while the empty
 * constructor leaves them at 0 and false.
 */
package com.lanrania.base.model;

public class ExtremePoint {
    public int index;
     public boolean isTopSpeed;


    public int getIndex() {
        return index;
    }

    public boolean isTopSpeed() {
        return isTopSpeed;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTopSpeed(boolean topSpeed) {
        this.isTopSpeed = topSpeed;
    }
    public ExtremePoint(int index,boolean isTopSpeed){
        this.index=index;
        this.isTopSpeed=isTopSpeed;
    }

    public ExtremePoint(){}
}

/*
 * Mutable holder for one route candidate. The constructors fill its number, time, start index,
 * flags and, in some forms, end index; the other fields are filled later through setters. Every
 * field is also public, so callers can bypass the accessors, and no value is checked or derived
 * here.
 */
package unnamed;

import com.lanrania.base.model.MaxMinEntity;

public class RouteCandidate {
    /**
     * No constructor assigns this field or loadRang, so both stay null until their setters are
     * called.
     */
    public MaxMinEntity accPosRang;
    public boolean best;
    public boolean contain;
    public double difTime;
    public double distance;
    public int endIndex;
    public int index;
    public MaxMinEntity loadRang;
    public float maxBrake;
    public int num;
    public boolean select;
    public double time;

    /**
     * The float time is widened into the double field. contain, distance, difTime and maxBrake
     * keep their defaults of false and zero.
     */
    public RouteCandidate(int num, float time, int index, int endIndex, boolean select, boolean best) {
        this.num = num;
        this.time = time;
        this.select = select;
        this.index = index;
        this.endIndex = endIndex;
        this.best = best;
    }

    /**
     * Same as the six-argument form, except that endIndex stays 0, so a caller that needs an end
     * index must call setEndIndex afterwards.
     */
    public RouteCandidate(int num, float time, int index, boolean select, boolean best) {
        this.num = num;
        this.time = time;
        this.select = select;
        this.index = index;
        this.best = best;
    }

    /**
     * This is the only constructor that takes time as a double without widening and that sets
     * contain.
     */
    public RouteCandidate(int num, double time, int index, int endIndex, boolean select, boolean best, boolean contain) {
        this.num = num;
        this.time = time;
        this.select = select;
        this.index = index;
        this.endIndex = endIndex;
        this.best = best;
        this.contain = contain;
    }

    public int getNum() {
        return this.num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getTime() {
        return this.time;
    }

    public void setTime(double time) {
        this.time = time;
    }

    public double getDifTime() {
        return this.difTime;
    }

    public void setDifTime(double difTime) {
        this.difTime = difTime;
    }

    public double getDistance() {
        return this.distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public boolean isSelect() {
        return this.select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getEndIndex() {
        return this.endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public boolean isContain() {
        return this.contain;
    }

    public void setContain(boolean contain) {
        this.contain = contain;
    }

    public boolean isBest() {
        return this.best;
    }

    public void setBest(boolean best) {
        this.best = best;
    }

    public float getMaxBrake() {
        return this.maxBrake;
    }

    public void setMaxBrake(float maxBrake) {
        this.maxBrake = maxBrake;
    }

    public MaxMinEntity getLoadRang() {
        return this.loadRang;
    }

    public void setLoadRang(MaxMinEntity loadRang) {
        this.loadRang = loadRang;
    }

    public MaxMinEntity getAccPosRang() {
        return this.accPosRang;
    }

    public void setAccPosRang(MaxMinEntity accPosRang) {
        this.accPosRang = accPosRang;
    }
}

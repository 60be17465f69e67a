/*
 * Mutable holder for one metric entry: an id, a title and subtitle, flags marking it as OBD,
 * custom or calculated, an optional PidEnum and a MaxMinEntity. Three constructors cover different
 * subsets of these fields, and every field can be changed later through setters. custom and entity
 * are never set by a constructor, so they start as false and null.
 */
package unnamed;

import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.model.MaxMinEntity;

public class MetricItem {
    public int id;
    public String title;
    public String subTitle;
    public boolean obd;
    /**
     * No constructor takes this flag; it stays false until setCustom is called.
     */
    public boolean custom;
    public boolean calculated;
    public PidEnum pidEnum;
    /**
     * Stays null until setEntity is called.
     */
    public MaxMinEntity entity;

    /**
     * Leaves custom and calculated false and entity null.
     */
    public MetricItem(int id, String title, String subTitle, boolean obd, PidEnum pidEnum) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.obd = obd;
        this.pidEnum = pidEnum;
    }

    /**
     * Only constructor that sets calculated; custom stays false.
     */
    public MetricItem(int id, String title, String subTitle, boolean obd, PidEnum pidEnum, boolean calculated) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.obd = obd;
        this.pidEnum = pidEnum;
        this.calculated = calculated;
    }

    /**
     * Leaves pidEnum and entity null, and custom and calculated false.
     */
    public MetricItem(int id, String title, String subTitle, boolean obd) {
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.obd = obd;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public boolean isObd() {
        return obd;
    }

    public void setObd(boolean obd) {
        this.obd = obd;
    }

    public boolean isCustom() {
        return custom;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public PidEnum getPidEnum() {
        return pidEnum;
    }

    public void setPidEnum(PidEnum pidEnum) {
        this.pidEnum = pidEnum;
    }

    public boolean isCalculated() {
        return calculated;
    }

    public void setCalculated(boolean calculated) {
        this.calculated = calculated;
    }

    public MaxMinEntity getEntity() {
        return entity;
    }

    public void setEntity(MaxMinEntity entity) {
        this.entity = entity;
    }
}

/*
 * Holds one row of the lap-selection list: a title, an optional lap time, a selected flag, a row
 * kind, and optional group and lap ids. The row kind picks the adapter's view type and marks the
 * trailing add row. The time is shown through FormatUtil, or as a dash placeholder when it is
 * null.
 */
package com.lanrania.star.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lanrania.base.utils.FormatUtil;

public class SelectLapInfo implements MultiItemEntity {
    public String title;
    public Double time;
    //是否已选中
    public boolean select;

    public LAP_TYPE type;

    public String groupId;
    public Long lapId;

    public SelectLapInfo(String title, Double time, boolean select, LAP_TYPE type) {
        this.title = title;
        this.time = time;
        this.select = select;
        this.type = type;
    }

    public SelectLapInfo(String title, Double time, boolean select, LAP_TYPE type, String groupId, Long lapId) {
        this.title = title;
        this.time = time;
        this.select = select;
        this.type = type;
        this.groupId = groupId;
        this.lapId = lapId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Long getLapId() {
        return lapId;
    }

    public void setLapId(Long lapId) {
        this.lapId = lapId;
    }

    @Override
    public int getItemType() {
        // Only HISTORY rows map to view type 2. Every other kind, ADD included, maps to view type
        // 1, matching the adapter's two layouts.
        return type == LAP_TYPE.HISTORY ? 2 : 1;
    }

    public String getTitle() {
        return title;
    }

    public Double getTime() {
        return time;
    }

    public String getSTime() {
        // A null time shows a dash placeholder. Both branches start with a space, so the text
        // lines up either way.
        return time==null?" -:--.-":" "+ FormatUtil.formatMilFormS(time);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getType() {
        // Returns the enum's own code, 0 to 4, not the view type from getItemType. It throws a
        // NullPointerException if type is null.
        return type.getType();
    }

    public void setType(LAP_TYPE type) {
        this.type = type;
    }

    /**
     * The popup treats the ADD row as the entry that asks for a history lap rather than as a
     * selectable row.
     */
    public boolean isLast() {
        return type == LAP_TYPE.ADD;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(Double time) {
        this.time = time;
    }

    public enum LAP_TYPE {
        LAST(0),
        BEST(1),
        TODAY_BEST(2),
        HISTORY(3),
        ADD(4);
        final int type;

        LAP_TYPE(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

    }
}

/*
 * Gathers tracks under one group: its id, its name, a coordinate pair stored as strings, a count,
 * a distance, and two lists of TrackDetailsDb records. The getters return the stored list objects
 * themselves, so changes a caller makes to a returned list show through this holder as well.
 */
package com.lanrania.base.data.entity;

import com.lanrania.base.db.TrackDetailsDb;

import java.util.List;

public class TrackListEntity {
    /**
     * count is its own Integer and is not computed from either list, so it can differ from
     * items.size().
     */
    private Integer count;
    private Float distance;
    private Long groupId;
    /**
     * The group coordinates are Strings, while distance is a Float, so callers must parse the
     * coordinates before doing arithmetic with them.
     */
    private String groupLatitude;
    private String groupLongitude;
    private String groupName;
    /**
     * items and traceList are two independent lists; either one is null until its setter runs.
     */
    private List<TrackDetailsDb> items;
    private List<TrackDetailsDb> traceList;

    public Integer getCount() {
        return count;
    }

    public Float getDistance() {
        return distance;
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupLatitude() {
        return groupLatitude;
    }

    public String getGroupLongitude() {
        return groupLongitude;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<TrackDetailsDb> getItems() {
        return items;
    }

    public List<TrackDetailsDb> getTraceList() {
        return traceList;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupLatitude(String groupLatitude) {
        this.groupLatitude = groupLatitude;
    }

    public void setGroupLongitude(String groupLongitude) {
        this.groupLongitude = groupLongitude;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Keeps the caller's list reference without copying it, and the setTraceList setter below
     * behaves the same way.
     */
    public void setItems(List<TrackDetailsDb> items) {
        this.items = items;
    }

    public void setTraceList(List<TrackDetailsDb> traceList) {
        this.traceList = traceList;
    }
}

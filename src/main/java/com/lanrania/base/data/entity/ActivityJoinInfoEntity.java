/*
 * Holds the activity id and trace id as boxed Longs, so either can be null when unset; it has only
 * plain getters and setters.
 */
package com.lanrania.base.data.entity;

public class ActivityJoinInfoEntity {
    private Long activityId;
    private Long traceId;

    public Long getActivityId() {
        return activityId;
    }

    public Long getTraceId() {
        return traceId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setTraceId(Long traceId) {
        this.traceId = traceId;
    }
}

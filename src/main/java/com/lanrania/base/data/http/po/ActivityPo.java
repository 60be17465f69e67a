/*
 * Pairs a track record with its activity info so both travel as one object. The getters return
 * exactly what the setters stored, and each is null until set.
 */
package com.lanrania.base.data.http.po;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.ActivityInfo;

/**
 * 赛道活动的model
 */
public class ActivityPo {

    private TrackDetailsDb trace;
    private ActivityInfo traceActivity;

    public TrackDetailsDb getTrace() {
        return trace;
    }

    public ActivityInfo getTraceActivity() {
        return traceActivity;
    }

    public void setTrace(TrackDetailsDb trace) {
        this.trace = trace;
    }

    public void setTraceActivity(ActivityInfo traceActivity) {
        this.traceActivity = traceActivity;
    }
}

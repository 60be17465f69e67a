package com.lanrania.base.db.vo;

/**
 * Sessions of one track summed up (GroupDetailsDao.getGroupByTrack): laps, top speed and best lap
 * over every group of the track, with what the history list draws the track's icon from.
 */
public class GroupVo {

    public long trackId;

    public String trackTitle;

    public int lapNum;

    public double maxSpeed;

    public double minLapTime;

    /** Snapshot of the track drawn by the app, as stored in `group`.icon. */
    public byte[] icon;

    /** 1 marks a kart track; null or any other value a race track. */
    public Integer traceType;
}

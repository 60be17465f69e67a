package com.lanrania.base.db.vo;

/**
 * Where the recorded points of a lap on a track lie (ScoreCircleDao.loadGroupPathByTrackId): the
 * data file and the first and last index of the lap in it.
 */
public class BothSideVo {

    public String dataPath;

    public long startDataIndex;

    public long endDataIndex;
}

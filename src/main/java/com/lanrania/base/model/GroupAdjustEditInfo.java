/*
 * Carries the detail and entity lists, lap count, dataInfoFile string and minimum and maximum lap
 * times for one group edit, as public fields with no behaviour.
 */
package com.lanrania.base.model;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.db.ScoreCircleDetailsDb;

import java.util.List;

public class GroupAdjustEditInfo {
    public List<ScoreCircleDetailsDb> dbList;
    public List<DataInfoEntity>dataInfos;
    public int lapNum;
    public  String dataInfoFile;
    public double minLapTime;
    public double maxLapTime;
}

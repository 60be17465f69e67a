/*
 * Pairs one group's details with its score-circle details and two integer offsets, latOffset and
 * lngOffset, which start at 0.
 */
package com.lanrania.base.model;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;

import java.util.List;

public class GroupAdjustInfo {
    public GroupDetailsDb adjustGroupDetails;
    public List<ScoreCircleDetailsDb> adjustScoreCircleDetails;
    public int latOffset = 0;
    public int lngOffset = 0;
}

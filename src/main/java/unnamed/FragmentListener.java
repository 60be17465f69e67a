package unnamed;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;

/**
 * What the lap-choice fragments of the comparison screen report to the screen hosting them: a lap
 * chosen, a session chosen (to list its laps), a ranked result chosen, or back.
 */
public interface FragmentListener {
    void selectLap(ScoreCircleDetailsDb lap);

    void selectGroup(GroupDetailsDb group);

    void selectRank(RankListEntity.ItemEntity rank);

    void onPopupBack();
}

package unnamed;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.model.LineModel;

/**
 * The lap-timing engine under the name the run and import code use for it: a DataRecorder that
 * times the laps of one session between the given start and finish lines, writing the samples to
 * path and the accelerations to accPath. ItemEntity and getDistanceByRad are DataRecorder's.
 */
public class LapTimer extends DataRecorder {
    public LapTimer(GroupDetailsDb details, String path, String accPath, LineModel start, LineModel end,
                    boolean hasVideo, boolean testMode) {
        super(details, path, accPath, start, end, hasVideo, testMode);
    }
}

package unnamed;

import com.lanrania.star.model.SelectLapInfo;

import java.util.List;

/**
 * The laps a running session can be compared against: this session's best lap, its last lap,
 * today's best on the track ("reference 1") and the laps picked from the track's history
 * ("reference 2" on; null until the first is picked).
 */
public class LapInfoHolder {
    public SelectLapInfo bestLap;
    public SelectLapInfo lastLap;
    public SelectLapInfo todayBest;
    public List<SelectLapInfo> historyLaps;
}

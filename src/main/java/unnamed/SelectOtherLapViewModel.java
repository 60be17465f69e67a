package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.res.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The popup of the comparison picker that holds the session list and the lap list: it keeps the
 * track and the sessions recorded on it.
 */
public class SelectOtherLapViewModel extends BaseViewModel<LapDataManager> {
    public long trackId;
    public List<GroupDetailsDb> groups = new ArrayList<>();
    private final TrackRepository2 tracks;

    public SelectOtherLapViewModel(@NonNull Application application, LapDataManager model, TrackRepository2 tracks) {
        super(application, model);
        this.tracks = tracks;
    }

    public void requestData(long trackId) {
        this.trackId = trackId;
        List<GroupDetailsDb> list = tracks.getGroupDetailsByTrack(trackId);
        groups = list == null ? new ArrayList<>() : list;
    }
}

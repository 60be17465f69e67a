/*
 * Folds the session list into one GroupVo per trackId and lists each as a
 * ProfileHistoryGroupViewModel row. The LinkedHashMaps keep tracks in the order of their first
 * appearance in groups, so the page follows the order of the incoming list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.vo.GroupVo;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The records screen's Track page: the tracks sessions were run on, each summed up over its
 * sessions (laps, top speed, best lap), in the order of their latest session.
 */
public class ItemViewpagerTrackViewModel extends ItemViewModel<RecordListViewModel> {
    public ObservableList<ProfileHistoryGroupViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<ProfileHistoryGroupViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_hitory_track);

    public ItemViewpagerTrackViewModel(@NonNull RecordListViewModel viewModel, List<GroupDetailsDb> groups) {
        super(viewModel);
        setData(viewModel, groups);
    }

    public void setData(RecordListViewModel viewModel, List<GroupDetailsDb> groups) {
        // The list is cleared first so a repeat call replaces the rows. A null list leaves the
        // page empty.
        observableList.clear();
        if (groups == null) {
            return;
        }
        Map<Long, GroupVo> tracks = new LinkedHashMap<>();
        Map<Long, Integer> sessions = new LinkedHashMap<>();
        Map<Long, Double> lengths = new LinkedHashMap<>();
        for (GroupDetailsDb group : groups) {
            GroupVo track = tracks.get(group.trackId);
            // A track's first session seeds its title, trace type, best lap and length. Later
            // sessions never update the length.
            if (track == null) {
                track = new GroupVo();
                track.trackId = group.trackId;
                track.trackTitle = group.trackTitle;
                track.minLapTime = group.minLapTime;
                track.traceType = group.track == null ? null : group.track.traceType;
                tracks.put(group.trackId, track);
                sessions.put(group.trackId, 0);
                lengths.put(group.trackId, group.length);
            }
            track.lapNum += group.lapNum;
            track.maxSpeed = Math.max(track.maxSpeed, group.maxSpeed);
            // A best lap of zero or less counts as none. For example, a seed of 0 followed by
            // 65000 gives 65000; a later 63000 replaces it, and a later 0 is ignored.
            if (group.minLapTime > 0 && (track.minLapTime <= 0 || group.minLapTime < track.minLapTime)) {
                track.minLapTime = group.minLapTime;
            }
            // Counts the sessions per track; the row gets this count together with the first
            // session's length.
            sessions.put(group.trackId, sessions.get(group.trackId) + 1);
        }
        for (GroupVo track : tracks.values()) {
            observableList.add(new ProfileHistoryGroupViewModel(viewModel, track,
                    sessions.get(track.trackId), lengths.get(track.trackId)));
        }
    }
}

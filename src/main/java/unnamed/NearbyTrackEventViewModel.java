/*
 * Fills the bound fields once in the constructor from a TrackDetailsDb and keeps that record, so
 * the click command can pass it to the parent's nearbyLiveData. The record itself is changed: a
 * null user count is written back as 0. Only the row whose id equals activeId compares its start
 * line version with startLineVersion. Every other row keeps haveSameVersion true and has no
 * version label.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.TrackLineInfo;
import com.lanrania.base.utils.Utils;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A nearby track row of the track-or-event picker (tracks_item_nearby_track_event): name, length,
 * riders, distance, kart and custom marks, and, for the track the session was recorded on, a
 * version label when its start line version differs. A tap hands the track to the picker's
 * nearbyLiveData.
 */
public class NearbyTrackEventViewModel extends ItemViewModel4<NearbyTracksViewModel> {
    public ObservableField<String> itemTrackName = new ObservableField<>();
    public ObservableField<Double> itemTrackLength = new ObservableField<>();
    public ObservableField<Integer> itemTrackTimes = new ObservableField<>();
    public ObservableField<String> itemTrackDistance = new ObservableField<>();
    public ObservableField<String> itemTrackIcon = new ObservableField<>();
    public ObservableField<Integer> itemTrackDefaultIcon = new ObservableField<>();
    public ObservableField<Boolean> isCustom = new ObservableField<>(false);
    public ObservableField<Boolean> haveSameVersion = new ObservableField<>(true);
    public ObservableField<String> lineVersionField = new ObservableField<>();
    public ObservableField<Boolean> isKart = new ObservableField<>(false);
    public ObservableField<String> sfFiled = new ObservableField<>();
    public TrackDetailsDb trackDetails;
    public ObservableList<UserItem> observableUserList = new ObservableArrayList<>();
    public ItemBinding<UserItem> itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_user);

    public BindingCommand onItemClickCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            base.nearbyLiveData.setValue(trackDetails);
        }
    });
    public BindingCommand onItemLongClickCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
        }
    });

    public NearbyTrackEventViewModel(NearbyTracksViewModel viewModel, TrackDetailsDb trackDetails, String startLineVersion, long activeId) {
        super(viewModel);
        this.trackDetails = trackDetails;
        itemTrackName.set(Utils.getTrackTitle(trackDetails.title));
        // Writing 0 into the record means itemTrackTimes is always set from a non-null count.
        if (trackDetails.getUserNum() == null) {
            trackDetails.setUserNum(0);
        }
        itemTrackTimes.set(trackDetails.getUserNum());
        isCustom.set(Utils.isCustomTrack(trackDetails.getId()));
        sfFiled.set(Utils.getTrackType(trackDetails.getRouterType()));
        isKart.set(trackDetails.traceType != null && trackDetails.traceType == 1);
        // Reads the isKart value set just above, so it must stay after that line. traceType 1
        // picks the kart placeholder icon.
        itemTrackDefaultIcon.set(isKart.get() ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default);
        itemTrackIcon.set(trackDetails.getIcon());
        // A null distance or length becomes 0. Distance is multiplied by 1000 before formatDis, so
        // 1.2 becomes 1200, while length is stored as it is.
        double distance = trackDetails.getDistance() == null ? 0d : trackDetails.getDistance();
        itemTrackLength.set(trackDetails.getLength() == null ? 0d : trackDetails.getLength());
        itemTrackDistance.set(Utils.formatDis(distance * 1000));
        if (trackDetails.getId() == activeId) {
            TrackLineInfo trackLine = Utils.getTrackLine(trackDetails);
            // An empty or null session version, or any other value, shows the track line's version
            // after a "v", so line version 3 gives "v3", and marks the versions as different.
            if (!TextUtils.isEmpty(startLineVersion) && startLineVersion.equals(trackLine.v)) {
                haveSameVersion.set(true);
            } else {
                lineVersionField.set("v" + trackLine.v);
                haveSameVersion.set(false);
            }
        }
        if (trackDetails.userList != null) {
            // Each rider's avatar becomes a UserItem with its position index. A null list leaves
            // the row with no avatars.
            for (int i = 0; i < trackDetails.userList.size(); i++) {
                observableUserList.add(new UserItem(viewModel, trackDetails.userList.get(i).getUserIcon(), i));
            }
        }
    }
}

/*
 * Builds the display state for one track row from a TrackDetailsDb record: title, user count,
 * length, formatted distance, track type, avatars and a default icon chosen by the kart flag. A
 * start-line version is compared with the track's line version, but only for the row whose id
 * equals the given active id. Clicking the row posts the record to the parent's emptyResult.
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

public class TrackItemViewModel extends ItemViewModel4<NearbyTracksViewModel2> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Double> length = new ObservableField<>();
    public ObservableField<Integer> userNum = new ObservableField<>();
    public ObservableField<String> distanceText = new ObservableField<>();
    public ObservableField<String> icon = new ObservableField<>();
    public ObservableField<Integer> iconRes = new ObservableField<>();
    public ObservableField<Boolean> customTrack = new ObservableField<>(false);
    public ObservableField<Boolean> sameVersion = new ObservableField<>(true);
    public ObservableField<String> versionLabel = new ObservableField<>();
    public ObservableField<Boolean> kartFlag = new ObservableField<>(false);
    public ObservableField<String> trackTypeText = new ObservableField<>();
    public TrackDetailsDb trackDetails;
    public ObservableList<UserItem> users = new ObservableArrayList<>();
    public ItemBinding<UserItem> userItemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_user);

    public TrackItemViewModel(NearbyTracksViewModel2 fragment, TrackDetailsDb trackDetails, String startLineVersion, long mActiveId) {
        super(fragment);
        this.trackDetails = trackDetails;
        long id = trackDetails.getId();
        this.title.set(Utils.getTrackTitle(trackDetails.title));
        // A null user count is written back as 0 into the record itself, so later readers of
        // trackDetails also see 0.
        if (null == trackDetails.getUserNum()) {
            trackDetails.setUserNum(0);
        }
        customTrack.set(Utils.isCustomTrack(trackDetails.getId()));
        this.trackTypeText.set(Utils.getTrackType(trackDetails.getRouterType()));
        this.userNum.set(trackDetails.getUserNum());
        Logger2.i("itemEntity.getIcon():" + trackDetails.getIcon());
        // kartFlag is true only for trace type 1, and it picks between the kart and plain default
        // icon resources.
        this.kartFlag.set(trackDetails.traceType == null ? false : trackDetails.traceType == 1);
        this.iconRes.set(this.kartFlag.get() ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default);
        this.icon.set(trackDetails.getIcon());
        double distance = trackDetails.getDistance() == null ? 0d : trackDetails.getDistance();
        length.set(trackDetails.getLength() == null ? 0d : trackDetails.getLength());
        // As in the activity rows, a null distance is zero and the value is scaled by 1000, so 1.2
        // is formatted as 1200.
        this.distanceText.set(Utils.formatDis(distance * 1000));
        TrackLineInfo trackLine = Utils.getTrackLine(trackDetails);
        Logger2.i("startLineVersion:" + startLineVersion + "," + trackLine.v);
        // Only the active track is compared; every other row keeps sameVersion true and
        // versionLabel null. For the active track, start version "3" and line version "4" give
        // label "v4" and sameVersion false, and an empty start version always counts as different.
        if (id == mActiveId) {
            if (!TextUtils.isEmpty(startLineVersion) && startLineVersion.equals(trackLine.v)) {
                sameVersion.set(true);
            } else {
                versionLabel.set("v" + trackLine.v);
                sameVersion.set(false);
            }
        }
        // A null or empty user list adds no avatars.
        if (trackDetails.userList != null && !trackDetails.userList.isEmpty()) {
            for (int i = 0; i < trackDetails.userList.size(); i++) {
                users.add(new UserItem(fragment, trackDetails.userList.get(i).getUserIcon(), i));
            }
        }


    }

    // 点击事件
    public BindingCommand openCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Posts the backing record, not this view model, to the parent's emptyResult.
            base.emptyResult.setValue(trackDetails);
        }
    });
    public BindingCommand emptyCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
        }
    });
}

/*
 * Holds the bindable display state for one track row, filled once from a TrackDetailsDb record,
 * with null counts, distances and lengths replaced by zero. It also builds a nested list of user
 * rows shown through ItemBinding. Two commands act on the row: one marks it selected and publishes
 * its type through base.trackListLive, and the other opens the track detail route with the row's
 * id and distance.
 */
package unnamed;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.UserEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.utils.Utils;
import com.lanrania.star.BR;
import com.lanrania.star.R;

import java.util.List;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TrackItemViewModel2 extends BaseViewModel2<LapTracksViewModel> {
    public ObservableField<Integer> userNum = new ObservableField<>();
    public ObservableField<Integer> routerType = new ObservableField<>();
    public ObservableField<String> distanceText = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<Double> length = new ObservableField<>();
    public ObservableField<String> icon = new ObservableField<>();
    public ObservableField<Integer> iconRes = new ObservableField<>();
    public ObservableField<Boolean> selected = new ObservableField<>();
    public ObservableList<TrackItemViewModel6> users = new ObservableArrayList<>();
    public ItemBinding<TrackItemViewModel6> itemBinding = ItemBinding.of(BR.viewModel,  R.layout.star_item_user);
    public int type;
    public long id;
    public double distance;
    public TrackDetailsDb entity;

    public TrackItemViewModel2(LapTracksViewModel viewModel, TrackDetailsDb entity, int type) {
        super(viewModel);
        // With a null entity every field keeps its default (id 0, entity null, observables unset)
        // and no user rows are built.
        if (entity == null) return;
        this.id = entity.getId();
        // Null counts as 0 and the stored value is scaled by 1000, so 2.5 becomes 2500.0; that
        // scaled value is both formatted for distanceText and passed to the detail screen.
        this.distance = 1000 * (entity.getDistance() == null ? 0 : entity.getDistance());
        this.type = type;
        this.entity = entity;
        // Only a row of type 0 starts out selected.
        selected.set(type == 0);
        title.set(entity.getTitle());
        // The 0 is written back into the entity itself, so the record changes, not just the
        // displayed count.
        if (entity.getUserNum() == null)
            entity.setUserNum(0);
        userNum.set(entity.getUserNum());
        // A traceType of 1 picks the kart icon; null or any other value picks the default icon.
        boolean isKart = entity.traceType != null && entity.traceType == 1;
        iconRes.set(isKart ? R.mipmap.icon_track_default_kart : R.mipmap.icon_track_default);
        icon.set(entity.getIcon());
        routerType.set(entity.getRouterType());
        length.set(entity.getLength() == null ? 0.0 : entity.getLength());
        distanceText.set(Utils.formatDis(distance));
        setUserList(entity.userList);
    }

    public TrackDetailsDb getItemEntity() {
        return entity;
    }

    public void setUserList(List<UserEntity> userList) {
        // A null or empty list returns before clear(), so any user rows already shown are kept
        // rather than emptied.
        if (userList == null || userList.isEmpty()) {
            return;
        }
        users.clear();
        for (int i = 0; i < userList.size(); i++) {
            // Each row gets the user's icon and its position in the list.
            users.add(new TrackItemViewModel6(base, userList.get(i).getUserIcon(),i));
        }
    }

    //点击选中
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            selected.set(true);
            // The row's type, not its id, is what gets published.
            base.trackListLive.setValue(type);
        }
    });

    public BindingCommand navigateCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The id and the scaled distance are sent as the route extras "id" and "distance".
            Router.getInstance().build("/tracks/TracksDetail")
                    .withLong("id", id)
                    .withDouble("distance",distance)
                    .navigation();
        }
    });


}

package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.score.BR;
import com.lanrania.score.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The "other lap" part of the comparison picker: a pager with the user's sessions on the track
 * (by day) and the track's ranking (of the event, when there is one). A session picked goes out
 * on groupSelectEvent; a ranked result picked comes back through rankIdEvent and selectRank and
 * goes out on rankSelectEvent.
 */
public class OtherLapViewModel extends BaseViewModel<LapDataManager> {
    public ObservableList<OtherLapItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<OtherLapItemViewModel> itemBinding = ItemBinding.of((binding, position, item) ->
            binding.set(BR.viewModel, item instanceof RankViewModel ? R.layout.score_item_viewpager_rank : R.layout.score_item_viewpager_time));
    public BindingViewPagerAdapter<OtherLapItemViewModel> adapter = new BindingViewPagerAdapter<>();
    public BindingViewPagerAdapter.PageTitles<OtherLapItemViewModel> pageTitles = (position, item) -> item.title;
    public BindingCommand scrollChangeCommand = new BindingCommand(() -> { });

    public SingleLiveEvent<String> titleEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<GroupDetailsDb> groupSelectEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Long> rankIdEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RankListEntity.ItemEntity> rankSelectEvent = new SingleLiveEvent<>();
    public String[] defaultTitle;
    public String[] activityTitle;

    private final TrackRepository2 tracks;
    private RankViewModel rankPage;

    public OtherLapViewModel(@NonNull Application application, LapDataManager model, TrackRepository2 tracks) {
        super(application, model);
        this.tracks = tracks;
        String mine = application.getString(R.string.score_time);
        String rank = application.getString(R.string.score_lap_comparison);
        defaultTitle = new String[]{mine, rank};
        activityTitle = new String[]{mine, rank};
    }

    /**
     * Fills both pages: the sessions of the track other than groupId, and the first page of the
     * ranking of the track (of the event activityId when above 0) for startLineVersion.
     */
    public void requestData(long trackId, String groupId, long activityId, String startLineVersion) {
        List<GroupDetailsDb> groups = new ArrayList<>();
        List<GroupDetailsDb> all = tracks.getGroupDetailsByTrack(trackId);
        if (all != null) {
            for (GroupDetailsDb group : all) {
                if (group.groupId != null && !group.groupId.equals(groupId)) {
                    groups.add(group);
                }
            }
        }
        items.clear();
        items.add(new TimeViewModel(this, defaultTitle[0], groups));
        rankPage = new RankViewModel(this, defaultTitle[1]);
        items.add(rankPage);
        titleEvent.setValue("");
        addSubscribe(model.getTraceListByPage(1, 50, String.valueOf(trackId), startLineVersion, activityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResponse<RankListEntity> response) -> {
                    if (response.getResult() != null && response.getResult().getItems() != null) {
                        rankPage.setItems(response.getResult().getItems());
                    }
                }, throwable -> Logger2.e("rank list: " + throwable.getMessage())));
    }

    /**
     * Sends the ranked result id (marked on the ranking page) on rankSelectEvent.
     */
    public void selectRank(long id) {
        if (rankPage == null) {
            return;
        }
        for (RankItem2 item : rankPage.observableList) {
            if (item.entity.getId() != null && item.entity.getId() == id) {
                rankSelectEvent.setValue(item.entity);
                return;
            }
        }
    }
}

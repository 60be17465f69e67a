package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.feed.BR;
import com.lanrania.feed.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;
import org.json.JSONObject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The ranking of one track, or of one event when activityId is positive (trace/rankList): the
 * runs in rank order, the first three with a medal.
 */
public class RankListViewModel extends BaseViewModel<FeedRepository> {
    public ObservableList<RankItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<RankItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.feed_item_rank_item);

    public RankListViewModel(@NonNull Application application, FeedRepository model) {
        super(application, model);
    }

    public void initData(long trackId, long activityId) {
        JSONObject params = new JSONObject();
        try {
            params.put("page", 1);
            params.put("offsize", 50);
            if (activityId > 0) {
                params.put("activityId", activityId);
            } else {
                params.put("trackId", String.valueOf(trackId));
            }
        } catch (JSONException e) {
            Logger2.i("e:" + e.getMessage());
        }
        model.getFeedListByTrackId(params)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<RankListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<RankListEntity> response) {
                        if (!response.isOk() || response.getResult() == null
                                || response.getResult().getItems() == null) {
                            return;
                        }
                        items.clear();
                        for (int i = 0; i < response.getResult().getItems().size(); i++) {
                            items.add(new RankItemViewModel(RankListViewModel.this,
                                    response.getResult().getItems().get(i), i));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.i("e:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

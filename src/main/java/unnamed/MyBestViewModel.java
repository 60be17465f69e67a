/*
 * Loads a paged list of best-result entries for a user and exposes it to a data-bound list, with
 * one MyBestTrackItemViewModel per entry. Refresh, both initToolbar methods and load-more set the
 * shared page field and then call requestData, which sends a JSON body through the repository.
 * Replies fill or extend items and fire one-shot events so the view can end its refresh or
 * load-more state. A failed load-more rolls the page back.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.utils.Utils;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("CheckResult")
public class MyBestViewModel extends BaseViewModel<TrackRepository2> {

    private static final int DEFAULT_OFFSET = 20;
    public int page;
    public long otherUserId; //查看自己的最好成绩，传0
    public LatLng location;
    public double radius;

    public MyBestViewModel(@NonNull Application application, TrackRepository2 model) {
        super(application, model);
    }

    /**
     * Holds one-shot signals the view observes: loading is fired on subscription, and the other
     * two end the pull-to-refresh and load-more states.
     */
    public class UiEvents {
        public SingleLiveEvent showLoadingEvent = new SingleLiveEvent<>();
        //下拉刷新完成
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent<>();
        //结束加载更多
        public SingleLiveEvent loadErrorEvent = new SingleLiveEvent<>();
    }

    public MyBestViewModel.UiEvents events = new MyBestViewModel.UiEvents();

    public SingleLiveEvent loadingState = new SingleLiveEvent<>();

    //MyBestViewModel的ViewModel
    public ObservableList<MyBestTrackItemViewModel> items = new ObservableArrayList<>();

    //使用 DataBinding 设置 ItemView
    public ItemBinding<MyBestTrackItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.tracks_item_my_best);


    //下拉刷新
    public BindingCommand refreshCommand = new BindingCommand(() -> {
        // Setting page 1 makes setRegionsData clear the list before adding the reply.
        page = 1;
        requestData(1);
    });

    //加载更多
    public BindingCommand loadMoreCommand = new BindingCommand(() -> {
        // The page number moves forward before the request and is rolled back on error, so a
        // failed page is asked for again on the next load-more.
        page = page + 1;
        requestData(page);
    });


    /**
     * 设置区域界面参数
     */
    private void setRegionsData(RankListEntity rankListEntity) {
        // Reads the page field rather than the requested page: at page 1 the list is replaced, and
        // on any other page entries are appended in reply order.
        if (page == 1) items.clear();
        for (RankListEntity.ItemEntity itemEntity : rankListEntity.getItems()) {
            items.add(new MyBestTrackItemViewModel(this, itemEntity));
        }
    }

    public void initToolbar(LatLng location) {
        page = 1;
        this.location = location;
        requestData(page);
    }

    /**
     * A userId of 0 or less is replaced inside requestData by Utils.getUserId().
     */
    public void initToolbar(long userId) {
        page = 1;
        this.otherUserId = userId;
        requestData(page);
    }

    public void requestData(int requestedPage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", requestedPage);
            // Each request asks for 20 entries under the offsize key.
            jsonObject.put("offsize", DEFAULT_OFFSET);
            // The fallback id is written back to the field, so once it is resolved every later
            // page uses the same user.
            if (otherUserId <= 0L) otherUserId = Utils.getUserId();
            jsonObject.put("otherUserId", otherUserId);
        } catch (JSONException e) {
            ErrorHandler.handle(e);
            return;
        }
        model.getMyBestList(jsonObject)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe((Consumer<Disposable>) disposable -> events.showLoadingEvent.call())
                .subscribe(new DisposableObserver<BaseResponse<RankListEntity>>() {
                    @Override
                    public void onNext(BaseResponse<RankListEntity> rankListEntityBaseResponse) {
                        // Branches on the requested page rather than the page field, which may
                        // have changed before the reply arrives.
                        if (requestedPage == 1) {
                            events.finishRefreshEvent.call();
                        } else {
                            // Load-more ends with the same value, -1, whether the request
                            // succeeded or failed; only the items list tells the two apart.
                            events.loadErrorEvent.setValue(-1);  //加载更多
                        }
                        setRegionsData(rankListEntityBaseResponse.getResult());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (requestedPage == 1) {
                            events.finishRefreshEvent.call();
                        } else {
                            // The rollback happens only if no other request has moved the page in
                            // the meantime. For example, if page 3 fails while page is still 3,
                            // page becomes 2 and the next load-more asks for 3 again. If a refresh
                            // has set page to 1 by then, it is left alone.
                            if (page == requestedPage) page = requestedPage - 1;
                            events.loadErrorEvent.setValue(-1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

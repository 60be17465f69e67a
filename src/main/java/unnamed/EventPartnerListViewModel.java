package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.EventPartnerEntity;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;

import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The event partner picker (/tracks/EventPartnerListActivity): lists the partners from
 * partner/getPartners, with those whose ids came in selectIds already chosen; a tap toggles a
 * partner; confirming posts the chosen ones as an ItemHolder on RxBus (CreateActivityViewModel
 * listens for it) and closes.
 */
public class EventPartnerListViewModel extends BaseViewModel<TrackRepository2> {
    public ObservableList<EventPartnerViewModel> items = new ObservableArrayList<>();
    public ItemBinding<EventPartnerViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_event_partner);
    /**
     * The position of a tapped row.
     */
    public SingleLiveEvent<Integer> itemClicks = new SingleLiveEvent<>();

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ItemHolder holder = new ItemHolder();
            for (EventPartnerViewModel item : items) {
                if (item.itemSelect.get()) {
                    holder.items.add(item.entity);
                }
            }
            RxBus.getDefault().post(holder);
            finish();
        }
    });

    public EventPartnerListViewModel(@NonNull Application application, TrackRepository2 model) {
        super(application, model);
    }

    /**
     * selectIds: the ids already chosen, comma separated, or null. Once listed, the partners stay as
     * picked (the screen turned).
     */
    public void initData(String selectIds) {
        // a turned screen is made anew with this model: the partners tapped stay picked
        if (!items.isEmpty()) {
            return;
        }
        final List<String> selected = TextUtils.isEmpty(selectIds) ? null : Arrays.asList(selectIds.split(","));
        addSubscribe(model.getPartners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BaseResponse<BaseListEntity<EventPartnerEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<BaseListEntity<EventPartnerEntity>> response) {
                        if (!response.isOk() || response.getResult() == null || response.getResult().getItems() == null) {
                            return;
                        }
                        items.clear();
                        for (EventPartnerEntity entity : response.getResult().getItems()) {
                            boolean select = selected != null && selected.contains(String.valueOf(entity.getId()));
                            items.add(new EventPartnerViewModel(EventPartnerListViewModel.this, entity, select));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.e("getPartners: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    public void itemClick(int position) {
        EventPartnerViewModel item = items.get(position);
        item.itemSelect.set(!item.itemSelect.get());
    }
}

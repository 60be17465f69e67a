/*
 * Backs a data-bound garage list screen. Each garage entity returned by the repository is wrapped
 * in a GarageItemViewModel that carries its index, and these wrappers fill the observable
 * garageItems list that itemBinding renders. Bound commands open a brand picker route, ask the
 * view to refresh through uiEvents, or collect the ids of enabled items for deletion. The two
 * requestData overloads differ: one takes a user id and always rebuilds from getData, while the
 * other uses a fixed argument, caches the result as JSON and rebuilds only on change. After the
 * server reports success, deleteGarage removes the entry at selectedPosition, so that field must
 * be set before deleting.
 */
package unnamed;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.utils.Mybase;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GarageViewModel extends BaseViewModel {
    public UiChangeEvents uiEvents = new UiChangeEvents();
    public SingleLiveEvent loadingEvent = new SingleLiveEvent();
    public SingleLiveEvent messageEvent = new SingleLiveEvent();
    /**
     * Index into garageItems that deleteGarage removes after a successful response; nothing in
     * this class assigns it, so it must be set before a delete runs.
     */
    public int selectedPosition;
    /**
     * Events the view observes: refreshEvent asks for a reload, and finishRefreshEvent fires when
     * a load completes or fails.
     */
    public class UiChangeEvents {
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent();
        public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    }

    public ObservableBoolean editable = new ObservableBoolean(false);

    public ObservableList<GarageItemViewModel> garageItems = new ObservableArrayList<>();

    /**
     * Binds each GarageItemViewModel to the viewModel variable of the item_garage layout.
     */
    public ItemBinding<GarageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_garage);

    /**
     * Navigates to the /Public/BrandPicker route through Router; no result is read back here.
     */
    public BindingCommand brandPickerCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Router.getInstance().build("/Public/BrandPicker").navigation();
        }
    });

    /**
     * Loads nothing itself; it fires refreshEvent so the observing view decides how to reload.
     */
    public BindingCommand refreshCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            uiEvents.refreshEvent.call();
        }
    });


    public BindingCommand deleteCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            // Gathers the ids of every item whose enabled flag is set; with none selected, a toast
            // asks for a vehicle and the server is not called.
            List<Long> list = new ArrayList<>();
            for (int i = 0; i < garageItems.size(); i++) {
                if (garageItems.get(i).enabled.get()) {
                    list.add(garageItems.get(i).item.getId());
                }
            }
            if (list.size() > 0){
                deleteGarage(list);
            }else {
                ToastUtils.showShort(R.string.profile_selectAVehicle);
            }
        }
    });

    public GarageViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * Clears garageItems on every response, even one with a nonzero code, then wraps each getData
     * entry with its index. The refresh is finished only in onComplete or onError, not in onNext.
     */
    public void requestData(long userid){
        ((AppRepository)model).getGarageList(userid)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new ErrorHandlingObserver<BaseResponse<MyGarageEntity>>() {
                    @Override
                    public void onNext(BaseResponse<MyGarageEntity> response) {
                        garageItems.clear();
                        dismissLoading();
                        if (response.getCode() == 0) {
                            if (response.getResult() != null) {
                                for (int i = 0; i < response.getResult().getData().size(); i++) {
                                    MyGarageEntity.itemEntity itemEntity = response.getResult().getData().get(i);
                                    GarageItemViewModel itemViewModel = new GarageItemViewModel(GarageViewModel.this, itemEntity,i);
                                    garageItems.add(itemViewModel);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        dismissLoading();
                        uiEvents.finishRefreshEvent.call();
                        super.onError(throwable);
                        Logger2.i("onError:throwable:"+throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logger2.i("onComplete:");
                        dismissLoading();
                        uiEvents.finishRefreshEvent.call();
                    }
                });
    }

    /**
     * Passes the fixed argument 100 instead of a user id, and reads the list from getGarage rather
     * than getData.
     */
    public void requestData(){
        ((AppRepository)model).getGarageList(100)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .subscribe(new ErrorHandlingObserver<BasePHPResponse<MyGarageEntity>>() {
                    @Override
                    public void onNext(BasePHPResponse<MyGarageEntity> response) {
                        dismissLoading();
                        MyGarageEntity result = response.getResult();
                        if (response.getCode() == 0) {
                            if (result != null) {
                                // Stores the successful result as JSON under the key
                                // u_user/getUserGarage, with 259200000L as the third argument,
                                // before the list is compared.
                                Mybase.writeDataToLocal((new Gson()).toJson(result), "u_user/getUserGarage", 259200000L);
                                // Rebuild the list only when the garage contents changed
                                if (garageItems.isEmpty() || result.getGarage().size() != garageItems.size()) {
                                    garageItems.clear();
                                    for (int i = 0; i < result.getGarage().size(); i++) {
                                        MyGarageEntity.itemEntity itemEntity = result.getGarage().get(i);
                                        GarageItemViewModel itemViewModel = new GarageItemViewModel(GarageViewModel.this, itemEntity,i);
                                        garageItems.add(itemViewModel);
                                    }
                                } else {
                                    // When the sizes match, entities are compared pairwise with
                                    // equals; at the first mismatch the whole list is rebuilt and
                                    // the loop stops. Example: three items shown and three
                                    // returned, with index 1 differing, so all three are recreated
                                    // with indices 0 to 2. If every pair matches, the existing
                                    // item view models are kept.
                                    for (int i = 0; i < result.getGarage().size(); i++) {
                                        MyGarageEntity.itemEntity itemEntity = result.getGarage().get(i);
                                        if (!itemEntity.equals(garageItems.get(i).item)) {
                                            garageItems.clear();
                                            for (int j = 0; j < result.getGarage().size(); j++) {
                                                itemEntity = result.getGarage().get(j);
                                                GarageItemViewModel itemViewModel = new GarageItemViewModel(GarageViewModel.this, itemEntity,j);
                                                garageItems.add(itemViewModel);
                                            }
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // A null result, like a nonzero code below, empties the list.
                                garageItems.clear();
                            }
                        } else {
                            garageItems.clear();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Stops loading and the refresh before delegating to the base error
                        // handling, so the view is not left in a refreshing state.
                        dismissLoading();
                        uiEvents.finishRefreshEvent.call();
                        super.onError(throwable);
                        Logger2.i("onError:throwable:"+throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logger2.i("onComplete:");
                        dismissLoading();
                        uiEvents.finishRefreshEvent.call();
                    }
                });
    }

    /**
     * Unlike the loaders, this shows no loading indicator, and errors are only logged.
     * doOnSubscribe(this) hands the Disposable to this view model, which must therefore be a
     * Consumer<Disposable>.
     */
    public void deleteGarage(List<Long> ids){
        ((AppRepository)model).deleteGarage(ids)
                .compose(RxSchedulers.schedulersTransformer())
                .compose(RxSchedulers.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new DisposableObserver<BasePHPResponse<String>>() {
                    @Override
                    public void onNext(BasePHPResponse<String> response) {
                        if (response.isOk()) {
                            Logger2.i("success");
                            ToastUtils.showShort(R.string.deleteSuccess);
                            // Removes the entry at selectedPosition, then renumbers the remaining
                            // items so each position matches its new index before the view is
                            // asked to refresh.
                            garageItems.remove(selectedPosition);

                            for (int i = 0; i < garageItems.size(); i++) {
                                garageItems.get(i).position = i;
                            }
                            uiEvents.refreshEvent.call();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger2.i("throwable:"+throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Logger2.i("onComplete:");
                    }
                });
    }
}

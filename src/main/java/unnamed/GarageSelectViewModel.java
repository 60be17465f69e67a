/*
 * Backs a car picker screen. requestData sets the title from the select type, fetches the garage
 * list, picks which car counts as selected, and fills garageItems with one item view model per car
 * for the bound list. Confirming or going back posts a result on RxBus that depends on selectType,
 * then finishes the screen, so selectType and selectedCarId are state shared across these calls.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.entity.MyGarageEntity.itemEntity;
import com.lanrania.base.utils.Utils;
import com.lanrania.publics.BR;
import com.lanrania.publics.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GarageSelectViewModel extends BaseViewModel<CarBrandModel> {
    public ObservableBoolean isSelectAll = new ObservableBoolean(false);
    /**
     * Holds a string resource id rather than text; requestData replaces it to match the select
     * type.
     */
    public ObservableField title = new ObservableField(R.string.share);
    public UiEvents uiEvents = new UiEvents();
    public SingleLiveEvent carEvent = new SingleLiveEvent();
    public SingleLiveEvent backEvent = new SingleLiveEvent();

    public ObservableList<GarageItemViewModel2> garageItems = new ObservableArrayList<>();


    public int selectType;//0:share,1:done,2:save,4:OBD
    public ItemBinding<GarageItemViewModel2> itemBinding = ItemBinding.of(BR.viewModel, R.layout.public_item_garage);


    /**
     * Starts as the carId given to requestData or the model's stored id, may be replaced by the
     * OBD match for type 4, and is also set by saveSelectCarId.
     */
    public long selectedCarId;


    public GarageSelectViewModel(Application application, CarBrandModel model) {
        super(application, model);
    }

    public void onBack() {
        // Back posts an empty string for types 0 and 2 and a blank itemEntity for type 1; type 4
        // and any other value post nothing before finishing.
        if (selectType == 0 || selectType == 2) {
            RxBus.getDefault().post("");
        } else if (selectType == 1) {
            RxBus.getDefault().post(new itemEntity());
        }
        finish();
    }

    public class UiEvents {
        public SingleLiveEvent dismissCommand = new SingleLiveEvent();
        public SingleLiveEvent closeCommand = new SingleLiveEvent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void requestData(int type, long carId, String vin) {
        selectType = type;
        if (type == 0) {
            title.set(R.string.share);
        } else {
            title.set(type == 1 ? R.string.done : R.string.save);
        }
        // Zero or a negative carId means no explicit choice, so the id stored in the model is used
        // instead.
        if (carId > 0) {
            selectedCarId = carId;
        } else {
            selectedCarId = model.getSelectCarId();
        }
        model.getGarageList(100)
                .compose(RxSchedulers.<BasePHPResponse<MyGarageEntity>>schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showLoading();
                    }
                })
                .subscribe(new ErrorHandlingObserver<BasePHPResponse<MyGarageEntity>>() {

                    @Override
                    public void onNext(BasePHPResponse<MyGarageEntity> garageEntity) {
                        // Cleared before the code check, so a response with a non-zero code leaves
                        // the list empty.
                        garageItems.clear();
                        if (garageEntity.getCode() == 0) {

                            List<itemEntity> noFrameIdList = garageEntity.getResult().getGarage();
                            if (type == 4) {
                                // 有保存的 OBD 车辆 id 时按 id 匹配，否则按车架号匹配
                                long obdId = PreferenceStore.getOBD(vin).getLong("K_OBD_CAR_ID", -1);
                                if(obdId >=0){
                                    for (int i = 0; i < noFrameIdList.size(); i++) {
                                        // Cars with an empty frame id are skipped even when their
                                        // id equals obdId; if several cars match, the last one in
                                        // the list wins, and with no match selectedCarId keeps its
                                        // earlier value.
                                        if (!TextUtils.isEmpty(noFrameIdList.get(i).getFrameId())) {
                                            if(noFrameIdList.get(i).getId() == obdId){
                                                selectedCarId = noFrameIdList.get(i).getId();
                                            }
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < noFrameIdList.size(); i++) {
                                        if (!TextUtils.isEmpty(noFrameIdList.get(i).getFrameId())) {
                                            if(noFrameIdList.get(i).getFrameId().equals(vin)){
                                                selectedCarId = noFrameIdList.get(i).getId();
                                            }
                                        }
                                    }
                                }

                            }

                            for (int i = 0; i < garageEntity.getResult().getGarage().size(); i++) {
                                itemEntity item = garageEntity.getResult().getGarage().get(i);
                                // Each item keeps its list position i, and garageItems keeps
                                // server order, so indexes later passed to updateUserGarage line
                                // up with these items.
                                GarageItemViewModel2 itemViewModel = new GarageItemViewModel2(GarageSelectViewModel.this, item, i);
                                garageItems.add(itemViewModel);
                            }
                        }

                    }


                    @Override
                    public void onComplete() {
                        Logger2.i("onComplete:");
                        // Completion and error both dismiss the loading indicator and fire
                        // dismissCommand, so the screen leaves the loading state however the
                        // request ends.
                        dismissLoading();
                        uiEvents.dismissCommand.call();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Logger2.i("onError:" + "throwable:" + throwable.getMessage());
                        dismissLoading();
                        uiEvents.dismissCommand.call();
                        super.onError(throwable);

                    }
                });
    }

    /**
     * 切换车架车型id
     */
    public void saveSelectCarId(long selectedCarId) {
        // Updates the in-memory selection and hands the same id to the model to store.
        this.selectedCarId = selectedCarId;
        model.setSelectCarId(selectedCarId);
    }

    /**
     * 跳转到车详情
     */
    public void toGarageDetail(String vin, itemEntity item) {
        Router.getInstance().build("/profile/GarageDetail")
                .withParcelable("garageInfo", item)
                .withString("vin", TextUtils.isEmpty(vin) ? "" : vin)
                .navigation();
    }


    public void updateUserGarage(int index) {
        // The model update runs inside Observable.create so it executes on the schedulers applied
        // by RxSchedulers.schedulersTransformer; index must still be valid in garageItems when the
        // subscription runs.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                model.updateUserGarage(garageItems.get(index).item);
            }
        }).compose(RxSchedulers.schedulersTransformer())
                .subscribe();
    }

    /**
     * Each selected item is saved through updateUserGarage, and when several are selected the last
     * one decides what is posted.
     */
    public BindingCommand confirmCommand = new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            Logger2.i("selectType:" + selectType);
            if (selectType == 0 || selectType == 2) {
                // For share and save the posted value is the last selected model name, or an empty
                // string when nothing is selected.
                String modelName = "";
                for (int i = 0; i < garageItems.size(); i++) {
                    if (garageItems.get(i).selected.get()) {
                        modelName = garageItems.get(i).modelName.get();
                        updateUserGarage(i);
                    }
                }
                RxBus.getDefault().post(modelName);
            } else if (selectType == 1 || selectType == 4) {
                itemEntity info = null;
                for (int i = 0; i < garageItems.size(); i++) {
                    if (garageItems.get(i).selected.get()) {
                        info = garageItems.get(i).item;
                        updateUserGarage(i);
                    }
                }
                // For types 1 and 4 the last selected item gets its type from the brand name
                // before posting; with no selection a blank itemEntity is posted so listeners
                // still receive a result.
                if (info != null)
                    info.setType(Utils.judgeCarType(info.getBrand_name()));
                if (info != null)
                    RxBus.getDefault().post(info);
                else
                    RxBus.getDefault().post(new itemEntity());
            }
            // Any other selectType posts nothing, but the screen still finishes.
            finish();
        }
    });
}

/*
 * Fetches place lists from CarBrandModel. Both requests go through the RxSchedulers transformer
 * and register with the view model through doOnSubscribe(this). Results are posted on
 * SingleLiveEvents, so each result reaches the screen once. requestHot runs without a loading
 * indicator and can post null, while requestData shows loading and always posts a list.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lanrania.base.data.entity.BaseListEntity;
import com.lanrania.base.data.entity.CityEntity;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The place picker's view model (CityPickerActivity): the popular countries, then the places
 * under a chosen one (-1 for the countries themselves).
 */
public class SettingsViewModel2 extends BaseViewModel<CarBrandModel> {
    /** The popular countries; null when they could not be had. */
    public SingleLiveEvent<List<CityEntity>> hotData = new SingleLiveEvent<>();
    /** The places of the level asked for; empty when there are none or they could not be had. */
    public SingleLiveEvent<List<CityEntity>> cityData = new SingleLiveEvent<>();

    public SettingsViewModel2(@NonNull Application application, CarBrandModel model) {
        super(application, model);
    }

    public void requestHot() {
        model.getHotCountry()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BaseResponse<BaseListEntity<CityEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<BaseListEntity<CityEntity>> response) {
                        // Null when the response is not ok or has no result; getItems may itself
                        // give null.
                        hotData.setValue(response.isOk() && response.getResult() != null
                                ? response.getResult().getItems() : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.i("requestHot:" + e.getMessage());
                        hotData.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void requestData(long parentId) {
        // The parentId goes straight to the model; the countries level and a country's places
        // differ only in this id.
        model.getCityList(parentId)
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(new DisposableObserver<BaseResponse<BaseListEntity<CityEntity>>>() {
                    @Override
                    public void onNext(BaseResponse<BaseListEntity<CityEntity>> response) {
                        List<CityEntity> list = response.isOk() && response.getResult() != null
                                ? response.getResult().getItems() : null;
                        // Null items become an empty list, so the observer never has to check for
                        // null here.
                        cityData.setValue(list == null ? new ArrayList<CityEntity>() : list);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.i("requestData:" + e.getMessage());
                        // Rx sends no onComplete after an error, so loading must be dismissed here
                        // as well.
                        dismissLoading();
                        cityData.setValue(new ArrayList<CityEntity>());
                    }

                    @Override
                    public void onComplete() {
                        // onNext does not dismiss loading; it ends here on success, or in onError.
                        dismissLoading();
                    }
                });
    }
}

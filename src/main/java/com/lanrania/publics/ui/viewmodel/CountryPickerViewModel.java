/*
 * Loads the country list for a picker. It first publishes any cached JSON copy from
 * PreferenceStore, then asks the model for a fresh list. On a success code it publishes that list
 * and writes it back to the cache. An observer of countryListLiveData can therefore get two
 * values: the cached list at once, then the network list. The loading popup is shown on subscribe
 * and dismissed on either error or completion.
 */
package com.lanrania.publics.ui.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lanrania.base.data.entity.TrackCountryEntity;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import unnamed.CarBrandModel;
import unnamed.Logger2;
import unnamed.PreferenceStore;
import unnamed.RxSchedulers;
import unnamed.SingleLiveEvent;

public class CountryPickerViewModel extends BaseViewModel<CarBrandModel> {
    public SingleLiveEvent statusLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<List<TrackCountryEntity>> countryListLiveData = new SingleLiveEvent<>();

    public CountryPickerViewModel(@NonNull Application application, CarBrandModel carBrandModel) {
        super(application, carBrandModel);
    }

    public void requestData(long a){
        // This key must match the one used for the write in onNext, or fresh results would never
        // be read back on the next request.
        String cache = PreferenceStore.getCache("FILE_GET_TRACK_COUNTRY");
        if(!TextUtils.isEmpty(cache)){
            // The anonymous TypeToken subclass keeps the full List<TrackCountryEntity> type at
            // runtime, so Gson builds entity objects instead of generic maps.
            List<TrackCountryEntity> trackCountryEntityList = new Gson().fromJson(cache, new TypeToken<List<TrackCountryEntity>>() {
            }.getType());
            // A null or empty parse result is not published, so the observer never sees an empty
            // list before the network answer arrives.
            if (trackCountryEntityList != null && trackCountryEntityList.size() >0) {
               countryListLiveData.setValue(trackCountryEntityList);
            }
        }

        // The network request runs even when the cache was published, so the cached list acts only
        // as a quick first display.
        model.getTrackCountry()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showLoading())
                .subscribe(new DisposableObserver<BaseResponse<List<TrackCountryEntity>>>() {
                    @Override
                    public void onNext(@NonNull BaseResponse<List<TrackCountryEntity>> trackCountryEntityBaseResponse) {
                        Logger2.i("getCode():" + trackCountryEntityBaseResponse.getCode());
                        // Only code 0 counts as success; any other code leaves both the LiveData
                        // and the cache unchanged, and onComplete still closes the loading popup.
                        if (trackCountryEntityBaseResponse.getCode() == 0) {
                            countryListLiveData.setValue(trackCountryEntityBaseResponse.getResult());
                            // The cache is written after publishing, so the next requestData call
                            // shows this list immediately from the cache.
                            PreferenceStore.cache("FILE_GET_TRACK_COUNTRY", new Gson().toJson(trackCountryEntityBaseResponse.getResult()));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        Logger2.i("e:" + t.getMessage());
                        // onError and onComplete both dismiss loading, so the popup closes on
                        // either outcome.
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        Logger2.i("onComplete():");
                        dismissLoading();
                    }
                });

    }

    public void setResult(){

    }
}

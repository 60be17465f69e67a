/*
 * Fetches car brand data through the model and publishes the top brands and the full brand list
 * together on a single-shot live event. requestData applies a scheduler transformer, shows loading
 * when the subscription starts, and hides it again on a result, an error or completion.
 */
package unnamed;

import android.app.Application;
import android.util.Pair;

import com.lanrania.base.data.entity.BrandEntity;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class CarBrandPresenter extends BaseViewModel<CarBrandModel> {
    /**
     * Holds (top list, full brand list) in that order, and is set only for a response whose code
     * is 0.
     */
    public SingleLiveEvent<Pair<List<BrandEntity.KeyEntity>, List<BrandEntity.KeyEntity>>> result = new SingleLiveEvent<>();

    public CarBrandPresenter(Application application, CarBrandModel model) {
        super(application, model);
    }

    public void requestData() {
        model.getCarBrand().compose(RxSchedulers.schedulersTransformer()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Disposable disposable) {
                showLoading();
            }
        }).subscribe(new DisposableObserver<BaseResponse<BrandEntity>>() {
            @Override
            public void onNext(BaseResponse<BrandEntity> rspData) {
                dismissLoading();
                // A non-zero code leaves result unchanged, so observers get nothing. Loading is
                // still dismissed, and a successful stream may dismiss twice, once here and once
                // in onComplete.
                if (rspData.getCode() == 0) {
                    List<BrandEntity.KeyEntity> topBrand = rspData.getResult().getTopList();
                    List<BrandEntity.KeyEntity> brandList = rspData.getResult().getBrand();
                    result.setValue(new Pair<>(topBrand, brandList));
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error is only logged and ends the loading state, and result is not touched.
                Logger2.i("onError:throwable:" + e.getMessage());
                dismissLoading();
            }

            @Override
            public void onComplete() {
                Logger2.i("onComplete:");
                dismissLoading();
            }
        });

    }

    public void setResult() {}
}

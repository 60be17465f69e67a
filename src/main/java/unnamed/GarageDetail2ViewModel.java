/*
 * Fills the read-only view of one garage car from a MyGarageEntity item: initData copies the car's
 * fields into the bound observables, then, only when the car has a saved modification string,
 * loads the modification catalog and adds one ItemViewModel3 row, drawn with item_modified2, for
 * each saved entry whose id matches a catalog entry. Rows are appended to observableList and never
 * cleared, so calling initData twice lists them twice. Failures of the request or of the saved
 * JSON are only logged.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanrania.base.data.entity.ModifiedEntity;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;

import io.reactivex.observers.DisposableObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Another rider's garage car, read only (GarageDetailActivity2): brand, model, displacement,
 * drive mode, year, and its modifications, named from the modification catalog.
 */
public class GarageDetail2ViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> brandIcon = new ObservableField<>();
    public ObservableField<String> brandName = new ObservableField<>();
    public ObservableField<String> models = new ObservableField<>();
    public ObservableField<String> displacement = new ObservableField<>();
    public ObservableField<String> drivetrain = new ObservableField<>();
    public ObservableField<String> year = new ObservableField<>();
    public ObservableList<ItemViewModel3> observableList = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_modified2);

    public GarageDetail2ViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public void initData(MyGarageEntity.itemEntity car) {
        // A null car leaves every field unset and makes no request.
        if (car == null) {
            return;
        }
        brandIcon.set(car.getIcon());
        brandName.set(car.getBrand_name());
        models.set(car.getModels());
        displacement.set(car.getDisplacement());
        drivetrain.set(car.getDrive_mode());
        year.set(car.getCar_decade());
        // Without saved modifications there is nothing to name, so the catalog is not fetched.
        if (TextUtils.isEmpty(car.getModified())) {
            return;
        }
        model.getModifiedList()
                .compose(RxSchedulers.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new DisposableObserver<BasePHPResponse<ModifiedEntity>>() {
                    @Override
                    public void onNext(BasePHPResponse<ModifiedEntity> response) {
                        // A failed answer or one without a modification list adds no rows.
                        if (!response.isOk() || response.getResult() == null || response.getResult().getModified() == null) {
                            return;
                        }
                        try {
                            // Saved entries are keyed id/content, or a/b in older saves.
                            JSONArray saved = new JSONArray(car.getModified());
                            // The outer loop runs over the catalog, so rows come in catalog order,
                            // not saved order; a saved id listed twice gives two rows, and a saved
                            // id not in the catalog gives none.
                            for (ModifiedEntity.ItemEntity entry : response.getResult().getModified()) {
                                for (int i = 0; i < saved.length(); i++) {
                                    JSONObject b = saved.getJSONObject(i);
                                    // A saved entry with neither key gets -1, which only matches a
                                    // catalog entry whose id is -1.
                                    long id = b.has("id") ? b.getLong("id") : b.optLong("a", -1);
                                    if (id == entry.getId()) {
                                        String content = b.has("id") ? b.optString("content") : b.optString("b");
                                        observableList.add(new ItemViewModel3(GarageDetail2ViewModel.this,
                                                entry.getModified_name(), content));
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // Rows added before the bad entry stay in the list; the entries after
                            // it are skipped.
                            Logger2.i("initData:" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger2.i("initData:" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Backs a screen that edits one garage car or creates a new one. Item 0 of the bound list is the
 * head view model holding the car's fields, and each later item is a modification row. initData or
 * createNewCar seeds the head, then requestData loads the modification catalogue; for an existing
 * car it chains into getGarageDetail, which fills the head and the saved row contents.
 * uploadCarIcon is the save entry: it uploads a local image first when needed, then calls modeData
 * for an existing id or saveData when id is -1. Both run after validParams passes and, on code 0,
 * post GarageChangedEvent and finish.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.lanrania.base.data.entity.GarageDetailEntity;
import com.lanrania.base.data.entity.ModifiedEntity;
import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.data.http.po.GaragePo;
import com.lanrania.base.model.ModifiedInfo;
import com.lanrania.base.utils.StrUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GarageEditViewModel extends BaseViewModel {
    /**
     * Set only by initData. When non-empty, modeData sends it with the update; saveData never
     * sends it.
     */
    public String                     frameId;
    public GarageFieldsHolder         holder         = new GarageFieldsHolder();
    /**
     * Catalogue of modification types from the last successful requestData. getGarageDetail copies
     * saved content into these same entries before wrapping each one in a row.
     */
    public List<ModifiedEntity.ItemEntity> modifiedItems;
    /**
     * Position 0 holds the head view model and positions 1 onward hold ItemViewModel2 rows.
     * modeData and saveData cast by position, so a row inserted before the head would break those
     * casts.
     */
    public ObservableList<ItemViewModel> items = new ObservableArrayList<>();
    /**
     * Chooses the row layout from the tag set by multiItemType: "head" selects the detail header
     * and "modified" a modification row. Any other tag leaves the binding unset.
     */
    public ItemBinding<ItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel item) {
            String s = (String) item.getItemType();
            if ("head".equals(s)) {
                itemBinding.set(BR.viewModel, R.layout.item_garage_detail_head);
            } else if ("modified".equals(s)) {
                itemBinding.set(BR.viewModel, R.layout.item_modified);
            }
        }
    });
    public GarageEditViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * Runs only after requestData has stored modifiedItems, and it dismisses the loading indicator
     * that requestData left showing. On code 0 it fills the head from the returned garage, parses
     * the garage's modified field as a JSON array, copies matching content into each catalogue
     * entry, and then appends one row per entry.
     */
    private void getGarageDetail(long id) {
        ((AppRepository) model).getGarageDetail(id)
                               .compose(RxSchedulers.schedulersTransformer())
                               .compose(RxSchedulers.exceptionTransformer())
                               .doOnSubscribe(this)
                               .subscribe(new DisposableObserver<BasePHPResponse<GarageDetailEntity>>() {
                                   @Override
                                   public void onComplete() {
                                       Logger2.i("onComplete:");
                                       dismissLoading();
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       Logger2.i("onError:throwable:" + e.getMessage());
                                       dismissLoading();
                                   }

                                   @Override
                                   public void onNext(BasePHPResponse<GarageDetailEntity> response) {
                                       dismissLoading();
                                       // With a non-zero code no rows are added, so the list keeps
                                       // only the head.
                                       if (0 == response.getCode()) {
                                           MyGarageEntity.itemEntity itemEntity = response.getResult().getGarage();
                                           ((GarageDetailHeadViewModel) items.get(0)).setData(itemEntity);
                                           Logger2.i("itemEntity.getModified():" + itemEntity.getModified());
                                           try {
                                               // A JSONException is only printed. If the array
                                               // itself fails to parse, no rows are added at all;
                                               // rows already appended before a later failure stay.
                                               JSONArray jsonArray = new JSONArray(itemEntity.getModified());
                                               Logger2.i("itemEntity.modifiedEntities:" + (modifiedItems == null ? null : modifiedItems.size()));
                                               if(modifiedItems!=null && !modifiedItems.isEmpty()) {
                                                   for (ModifiedEntity.ItemEntity entity : modifiedItems) {
                                                       Logger2.i("entity.getId():" + entity.getId());
                                                       if (jsonArray.length() > 0) {
                                                           for (int i = 0; i < jsonArray.length(); i++) {
                                                               JSONObject b = jsonArray.getJSONObject(i);
                                                               // Saved elements use either id/content keys or a/b
                                                               // keys, and id is checked first. Example: catalogue
                                                               // ids 3 and 7 with saved [{"id":7,"content":"x"}]
                                                               // leave entry 3 unchanged and set entry 7 to x.
                                                               if(b.has("id")){
                                                                   if (b.getLong("id") == entity.getId()) {
                                                                       entity.setContent(b.getString("content"));
                                                                   }
                                                               }else if(b.has("a")){
                                                                       if (b.getLong("a") == entity.getId()) {
                                                                           entity.setContent(b.getString("b"));
                                                                       }
                                                               }

                                                           }
                                                       }
                                                       // Every catalogue entry gets a row, whether or not
                                                       // it matched, so the row order follows the catalogue
                                                       // order.
                                                       ItemViewModel2 itemViewModel = new ItemViewModel2(GarageEditViewModel.this, entity);
                                                       itemViewModel.multiItemType("modified");
                                                       items.add(itemViewModel);
                                                   }
                                               }
                                           } catch (JSONException e){
                                               e.printStackTrace();
                                           }
                                       }
                                   }
                               });
    }

    /**
     * Starts a new car from the picked brand and models. The head is built in its new-car mode,
     * and requestData(0L) loads the catalogue without fetching a garage.
     */
    public void createNewCar(String brand,String models){
        if (!items.isEmpty()) return; // a turned screen: what was typed and picked stays
        MyGarageEntity.itemEntity itemEntity = new MyGarageEntity.itemEntity(brand, models);
        GarageDetailHeadViewModel headViewModel = new GarageDetailHeadViewModel(this, itemEntity,true);
        headViewModel.multiItemType("head");
        items.add(headViewModel);
        requestData(0L);
    }

    public class GarageFieldsHolder {
        public SingleLiveEvent<Integer> yearPickEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Object> photoPickEvent = new SingleLiveEvent<>();
    }

    /**
     * Edits an existing car: it stores frameId, builds the head from the given entity, and passes
     * the entity's id to requestData. An id of 0 there would take the new-car path instead.
     */
    public void initData(MyGarageEntity.itemEntity itemEntity, String frameId){
        // a turned screen is made anew with this model: what was typed and picked stays
        if (!items.isEmpty()) return;
        this.frameId = frameId;
        GarageDetailHeadViewModel headViewModel = new GarageDetailHeadViewModel(this, itemEntity,frameId,false);
        headViewModel.multiItemType("head");
        items.add(headViewModel);
        requestData(itemEntity.getId());
    }

    /**
     * Sends an update for garage id with the head's five fields and every row whose hasContent is
     * true. The icon is set only when non-empty, so a null icon sends no icon at all. The request
     * body is garagePo.toString(). If items is empty or validation fails, the method returns
     * before any request is made.
     */
    public void modeData(long id,String icon){
        GaragePo garagePo = new GaragePo();
        if(items.isEmpty())
            return;
        GarageDetailHeadViewModel headViewModel = (GarageDetailHeadViewModel) items.get(0);
        if(!validParams(headViewModel))
            return;
        if(!TextUtils.isEmpty(icon)) {
            garagePo.setIcon(icon);
        }

        garagePo.setBrand_name(headViewModel.brandName.get());
        garagePo.setModels(headViewModel.models.get());
        garagePo.setDisplacement(headViewModel.displacement.get());
        garagePo.setDrive_mode(headViewModel.driveMode.get());
        garagePo.setCar_decade(headViewModel.carDecade.get());
        if(!TextUtils.isEmpty(frameId))
            garagePo.setFrameId(frameId);
        // The two lists stay index-aligned because both gain an entry only for rows with content.
        // Example: two filled rows with ids 4 and 9 serialize to two id/content pairs and to
        // [4,9].
        List<ModifiedInfo> modifiedInfos = new ArrayList<>();
        List<Long>         modifiedIds   = new ArrayList<>();
        // Starts at 1 to skip the head, and casts each later item to ItemViewModel2.
        for (int i = 1; i < items.size(); i++) {

            ItemViewModel2 viewModel2 = (ItemViewModel2) items.get(i);
            if (viewModel2.hasContent.get()) {
                ModifiedInfo info = new ModifiedInfo();
                modifiedIds.add(viewModel2.itemId);
                info.setId(viewModel2.itemId);
                info.setContent(viewModel2.content.get());
                modifiedInfos.add(info);
            }


        }
        // When no row has content, neither modified nor modifiedId is set.
        if (!modifiedInfos.isEmpty()) {
            garagePo.setModified(new Gson().toJson(modifiedInfos));
            garagePo.setModifiedId(new Gson().toJson(modifiedIds));
        }
        ((AppRepository) model).modGarage(garagePo.toString(),id).compose(RxSchedulers.schedulersTransformer())
        .compose(RxSchedulers.exceptionTransformer())
        .doOnSubscribe(this).subscribe(new DisposableObserver<BasePHPResponse<ModifiedEntity>>() {
            @Override
            public void onComplete() {
                Logger2.i("onComplete:");
                dismissLoading();
            }

            @Override
            public void onError(Throwable e) {
                Logger2.i("onError:throwable:" + e.getMessage());
                dismissLoading();
            }

            @Override
            public void onNext(BasePHPResponse<ModifiedEntity> response) {
                dismissLoading();
                if (0 == response.getCode()) {

                    // The change event is posted before finish() closes the screen.
                    RxBus.getDefault().post(new GarageChangedEvent(true));
                    finish();

                }
            }
        });
    }
    /**
     * Shows loading and fetches the modification catalogue. With a non-zero garageId the indicator
     * stays up and getGarageDetail dismisses it later; with 0 the rows are built straight from the
     * catalogue. onComplete leaves the indicator alone, because each path through onNext or
     * onError dismisses it.
     */
    public void requestData(long garageId) {


        showLoading();
       ((AppRepository) model).getModifiedList().compose(RxSchedulers.schedulersTransformer())
                                   .compose(RxSchedulers.exceptionTransformer())
                                   .doOnSubscribe(this)
                                   .subscribe(new DisposableObserver<BasePHPResponse<ModifiedEntity>>() {
                                       @Override
                                       public void onComplete() {
                                           Logger2.i("onComplete:");
                                       }

                                       @Override
                                       public void onError(Throwable e) {
                                           Logger2.i("onError:throwable:" + e.getMessage());
                                           dismissLoading();
                                       }

                                       @Override
                                       public void onNext(BasePHPResponse<ModifiedEntity> response) {
                                           if (0 == response.getCode()) {
                                               modifiedItems = response.getResult().getModified();
                                               // 0 marks a new car; createNewCar passes 0L.
                                               if(garageId!=0){

                                                   getGarageDetail(garageId);
                                               }else {
                                                   dismissLoading();
                                                   // Rows are appended after the head already in place,
                                                   // one for each catalogue entry, all with empty saved
                                                   // content.
                                                   for (ModifiedEntity.ItemEntity entity : modifiedItems) {
                                                       ItemViewModel2 itemViewModel = new ItemViewModel2(GarageEditViewModel.this, entity);
                                                       itemViewModel.multiItemType("modified");
                                                       items.add(itemViewModel);
                                                   }
                                               }
                                           } else {
                                               dismissLoading();
                                           }
                                       }
                                   });
    }

    /**
     * Creates a garage and differs from modeData in three ways: it adds the repository's user id,
     * it omits frameId, and it falls back to the head's current icon when icon is empty. If
     * validation fails, it returns before any request is made.
     */
    public void saveData(String icon) {
        GaragePo garagePo = new GaragePo();
        if(items.size()<=0)
            return;
        GarageDetailHeadViewModel headViewModel = (GarageDetailHeadViewModel) items.get(0);
        if(!validParams(headViewModel))
            return;
        if(!TextUtils.isEmpty(icon)) {
            garagePo.setIcon(icon);
        }else {
            garagePo.setIcon(headViewModel.icon.get());
        }
        garagePo.setUserid(((AppRepository) model).getUserId());
        garagePo.setBrand_name(headViewModel.brandName.get());
        garagePo.setModels(headViewModel.models.get());
        garagePo.setDisplacement(headViewModel.displacement.get());
        garagePo.setDrive_mode(headViewModel.driveMode.get());
        garagePo.setCar_decade(headViewModel.carDecade.get());
        List<ModifiedInfo> modifiedInfos = new ArrayList<>();
        List<Long>         modifiedIds   = new ArrayList<>();
        // Uses the same filtering as modeData: only rows with hasContent true are sent, in list
        // order.
        for (int i = 1; i < items.size(); i++) {

            ItemViewModel2 viewModel2 = (ItemViewModel2) items.get(i);
            if(viewModel2.hasContent.get()) {
                ModifiedInfo info = new ModifiedInfo();
                modifiedIds.add(viewModel2.itemId);
                info.setId(viewModel2.itemId);
                info.setContent(viewModel2.content.get());
                modifiedInfos.add(info);
            }

        }
        if (modifiedInfos.size() > 0) {
            garagePo.setModified(new Gson().toJson(modifiedInfos));
            garagePo.setModifiedId(new Gson().toJson(modifiedIds));
        }

        ((AppRepository) model).addGarage(garagePo)
                               .compose(RxSchedulers.schedulersTransformer())
                               .compose(RxSchedulers.exceptionTransformer())
                               .doOnSubscribe(this)
                               .subscribe(new DisposableObserver<BasePHPResponse<ModifiedEntity>>() {
                                   @Override
                                   public void onComplete() {
                                       Logger2.i("onComplete:");
                                       dismissLoading();
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       Logger2.i("onError:throwable:" + e.getMessage());
                                       dismissLoading();
                                   }

                                   @Override
                                   public void onNext(BasePHPResponse<ModifiedEntity> response) {
                                       dismissLoading();
                                       if (0 == response.getCode()) {
                                           RxBus.getDefault().post(new GarageChangedEvent(true));
                                           finish();

                                       }
                                   }
                               });
    }

    /**
     * If s is empty, is a brand logo, or contains http, no upload is done and the car is saved at
     * once with a null icon. That means modeData for a real id, and saveData when id is -1, which
     * then reuses the head's icon. Otherwise s is uploaded and the returned url becomes the icon.
     */
    public void uploadCarIcon(long id, String s){
        if(TextUtils.isEmpty(s) || Utils.isBrandLogo(s) || s.contains("http")){
            if(id!=-1) {
                modeData(id, null);
            }else {
                saveData(null);
            }
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddhhmmss");

        String fileName = StrUtils.getRandomString(16) + ".jpg";
        // The key is a timestamp folder followed by a random 16-character .jpg name, so two
        // uploads in the same second differ only by name.
        String key      = simpleDateFormat.format(new Date()) + File.separator + fileName;
        Logger2.i("s:" + s);
        OssUploader.upload(key, s, new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String url = OssUploader.getUrl(key);
                Logger2.i("url:" + url);
                // An empty url from getUrl dismisses loading and saves nothing.
                if (!TextUtils.isEmpty(url)) {
                    if(id != -1){
                        modeData(id,url);
                    } else {
                        saveData(url);
                    }

                } else {
                    dismissLoading();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // An upload failure only dismisses loading; nothing is saved.
                dismissLoading();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure with one toast. A missing drive mode and a
     * missing year each ask for their own, and models and displacement are also rejected when
     * RegexMatcher.isZh matches.
     */
    public boolean validParams(GarageDetailHeadViewModel headViewModel) {
        if(TextUtils.isEmpty(headViewModel.brandName.get())){
            ToastUtils.showShort(R.string.paramEmpty);
            return false;
        }
        if(TextUtils.isEmpty(headViewModel.models.get())){
            ToastUtils.showShort(R.string.paramEmpty);
            return false;
        }
        if(TextUtils.isEmpty(headViewModel.displacement.get())){
            ToastUtils.showShort(R.string.paramEmpty);
            return false;
        }
        if(TextUtils.isEmpty(headViewModel.driveMode.get())){
            ToastUtils.showShort(R.string.profile_selectDravetrain);
            return false;
        }
        if(TextUtils.isEmpty(headViewModel.carDecade.get())){
            ToastUtils.showShort(R.string.selectYear);
            return false;
        }
        // This check is reached only when all five fields are non-empty. It shows a fixed message
        // instead of a string resource.
        if(RegexMatcher.isZh(headViewModel.models.get())){
            ToastUtils.showShort("为了更好的和外国友人交流，请输入英文");
            return false;
        }

        if(RegexMatcher.isZh(headViewModel.displacement.get())){
            ToastUtils.showShort("为了更好的和外国友人交流，请输入英文");
            return false;
        }

        return true;
    }
}

/*
 * Edits a passed garage car or creates a new one on a form whose first item is a
 * GarageDetailHeadViewModel. initData picks edit or create from whether garageInfo arrived. The
 * right title button validates that head item and uploads its icon under the garage id, or under
 * -1 when creating. The view model's year-pick and photo-pick events open a year dialog or the
 * album, and each result is written back into the head item. Leaving through the back key runs
 * onBack, which posts false on RxBus when a vin was passed and then finishes.
 */
package com.lanrania.profile.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.dialog.PickTimeDialog;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityGarageDetailBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Calendar;

import unnamed.AppViewModelFactory;
import unnamed.FontUtils;
import unnamed.GarageDetailHeadViewModel;
import unnamed.GarageEditViewModel;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;

public class GarageDetailActivity extends BaseActivity<ActivityGarageDetailBinding, GarageEditViewModel> {

    MyGarageEntity.itemEntity garageInfo;//需要编辑的garage信息

    String brandName;//创建新的garage

    String brandIcon;

    String vin;//标识通过vin来进入修改页面的

    public PickTimeDialog dialog = null;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(GarageDetailActivity.this,R.color.colorPrimary));
        return R.layout.activity_garage_detail;
    }

    @Override
    public void initData() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The head item must sit at index 0 of items; the cast and the validation both
                // depend on that position.
                GarageDetailHeadViewModel ui = (GarageDetailHeadViewModel) viewModel.items.get(0);
                if(viewModel.validParams(ui)){
                    showLoadingNew("");
                    String iconPath = ui.iconPath.get();
                    //修改标识
                    if(garageInfo != null){
                        viewModel.uploadCarIcon(garageInfo.getId(),iconPath);
                    }else{//新建标识
                        // With no garageInfo there is no id to send, so -1L is passed in its
                        // place.
                        viewModel.uploadCarIcon(-1L,iconPath);
                    }
                }
            }
        });
        FontUtils.changeFonts(binding.titleBar,this);
        //编辑
        if (garageInfo != null) {
            viewModel.initData(garageInfo,vin);
        }else{//新建
            Logger2.i("brandName:"+brandName);
            // A new car starts from the brand name and icon extras, either of which is null if the
            // launcher left it out.
            viewModel.createNewCar(brandName,brandIcon);
        }
        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GarageEditViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建GarageEditViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GarageEditViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.holder.yearPickEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer year) {
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                // A year of 0 is replaced with the current year, so the dialog opens there; any
                // other value is kept as the starting year.
                if (year == 0) {
                    year = currentYear;
                }
                openYearPicker(GarageDetailActivity.this, currentYear, year);
            }
        });

        viewModel.holder.photoPickEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object obj) {
                Logger2.i("onChanged");
                // 申请权限后打开相册选择并裁剪图片
                startCameraPermissions(GarageDetailActivity.this);
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onBack();
    }

    @Override
    public void onDestroy() {
        Utils.clearImageCache(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so leaving by the key always goes through onBack rather
        // than the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //启用图片选择器
    public static void startCameraPermissions(GarageDetailActivity context) {
        context.requestCameraPermissions();
    }

    private void onBack(){
        // A null or empty vin means the page was not opened for vin-based selection, so nothing is
        // posted. Otherwise false reaches MyGarageActivity's Boolean subscriber, which then drops
        // its subscription without returning a car.
        if(!TextUtils.isEmpty(vin)){
            RxBus.getDefault().post(false);
        }
        finish();
    }

    private void requestCameraPermissions() {
        // Only a true result from requestMediaPermissions opens the album; a false result ends the
        // flow here.
        boolean request = requestMediaPermissions();
        if(request){//申请媒体权限成功
            selectPic();
        }
    }

    private void selectPic(){
        Utils.openAlbum(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if(result != null){
                    if(result.size()>0){
                        LocalMedia media = result.get(0);
                        // Takes the cropped file path of the first picked item; an empty or null
                        // path leaves the head item's icon unchanged.
                        String path = media.getCutPath();
                        Logger2.i("icon:" + path);
                        if(!TextUtils.isEmpty(path)){
                            ((GarageDetailHeadViewModel) viewModel.items.get(0)).iconPath.set(path);
                            ((GarageDetailHeadViewModel) viewModel.items.get(0)).defaultIcon = false;
                        }
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    //打开日期选择器
    public static void openYearPicker(GarageDetailActivity context,int currentTime,int year) {
        context.showYearPicker(currentTime,year);
    }

    private void showYearPicker(int currentTime,int year) {
        // The picker spans 1900 to two years past currentTime and opens on year; the chosen value
        // is stored as a string in the head item's year field.
        new PickTimeDialog.Builder(GarageDetailActivity.this)
                .setPositiveButton(R.string.ok, new PickTimeDialog.DialogInterface() {
                    @Override
                    public void onClick(Dialog dialog, int year) {
                        ((GarageDetailHeadViewModel) viewModel.items.get(0)).year.set(String.valueOf(year));
                        dialog.dismiss();
                        Logger2.i("year:"+year);
                    }
                })
                .setTimePickerData(1900,currentTime+2)
                .setCurrent(year)
                .create()
                .show();
    }
}

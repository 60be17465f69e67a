/*
 * Lists garage cars held by GarageViewModel, with a title-bar toggle between normal and editing
 * modes. Each loadingEvent item opens the garage detail page. When a vin was passed, the activity
 * also listens on RxBus for a Boolean result and, on true, posts the car back tagged with the vin
 * and closes. A GarageChangedEvent subscription reloads the list. Both subscriptions are
 * registered with DisposableManager and removed in onDestroy.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityMyGarageBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.AppViewModelFactory;
import unnamed.DisposableManager;
import unnamed.FontUtils;
import unnamed.GarageChangedEvent;
import unnamed.GarageViewModel;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.RxBus;
import com.hjq.bar.OnTitleBarListener;

public class MyGarageActivity extends BaseActivity<ActivityMyGarageBinding, GarageViewModel> {

    /**
     * Subscription to RxBus Booleans, assigned on each loadingEvent only when a vin was passed.
     */
    public Disposable mSubscription;

    /**
     * Subscription to GarageChangedEvent, created in initData and kept until onDestroy.
     */
    private Disposable mGarageSubscription;

    String vin;//标识通过vin来进入个人车辆页面选择车辆提交回去的

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_garage;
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
                // The button flips the mode: editing switches to normal, and normal switches to
                // editing.
                boolean editable = viewModel.editable.get();
                if(editable){
                    applyModel(MyGarageActivity.this,false);
                }else{
                    applyModel(MyGarageActivity.this,true);
                }
            }
        });
        FontUtils.changeFonts(binding.titleBar,this);
        setupFullScreenInsets(binding.mainBody);
        initGarageMsgEvent();
        viewModel.requestData();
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
    public GarageViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建GarageViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GarageViewModel.class);
    }

    @Override
    public void initViewObservable() {
        viewModel.loadingEvent.observe(this, new Observer<MyGarageEntity.itemEntity>() {
            @Override
            public void onChanged(MyGarageEntity.itemEntity itemEntity) {
                Router.getInstance().build("/profile/GarageDetail")
                        .withParcelable("garageInfo",itemEntity)
                        .withString("vin", TextUtils.isEmpty(vin) ? "" : vin)
                        .navigation();
                if(!TextUtils.isEmpty(vin)){
                    mSubscription = RxBus.getDefault().toObservable(Boolean.class).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean isSave) {
                            Logger2.i("isSave:"+isSave);
                            // true means the detail page saved, so the car carries the vin back
                            // over RxBus and this list closes. false, posted by the detail page's
                            // onBack, only drops the subscription.
                            if(isSave){
                                //将vin作为标识符随车辆信息一并发送
                                itemEntity.setFrameId(vin);
                                RxBus.getDefault().post(itemEntity);
                                DisposableManager.remove(mSubscription);
                                finish();
                            }else{
                                DisposableManager.remove(mSubscription);
                            }
                        }
                    });
                    DisposableManager.add(mSubscription);
                }
            }
        });
        viewModel.messageEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Clears enabled on every item, then sets it on the emitted index, so only that
                // item stays enabled and selectedPosition matches it; for example, 2 leaves only
                // the third item enabled.
                for (int i = 0; i < viewModel.garageItems.size(); i++) {
                    viewModel.garageItems.get(i).enabled.set(false);
                }
                viewModel.selectedPosition = integer;
                viewModel.garageItems.get(integer).enabled.set(true);
            }
        });

        viewModel.uiEvents.refreshEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object item) {
                // A refresh event always returns the list to normal mode.
                applyModel(MyGarageActivity.this,false);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mSubscription stays null until a vin-based detail page has been opened, hence the check.
        if(mSubscription != null){
            DisposableManager.remove(mSubscription);
        }
        if(mGarageSubscription != null){
            DisposableManager.remove(mGarageSubscription);
        }
    }

    private void initGarageMsgEvent(){
        mGarageSubscription = RxBus.getDefault().toObservable(GarageChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GarageChangedEvent>() {
                               @Override
                               public void accept( GarageChangedEvent event) {
                                   // Events with needRefresh false are ignored.
                                   if(event.needRefresh){
                                       viewModel.requestData();
                                   }
                               }
                           }
                );
        DisposableManager.add(mGarageSubscription);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Entry point used by the title button and the refresh observer to switch a given activity's
     * mode.
     */
    public static void applyModel(MyGarageActivity context, boolean isEditing) {
        context.setModel(isEditing);
    }

    private void setModel(boolean isEditing) {
        // Sets the screen-wide editable flag, then sets each item's checked field to the same
        // value, so all items follow the mode.
        viewModel.editable.set(isEditing);

        for (int i = 0; i < viewModel.garageItems.size(); i++) {
            viewModel.garageItems.get(i).checked.set(isEditing);
        }
    }

}

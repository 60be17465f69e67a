/*
 * Shows the user's garage of cars, lets one be marked as selected and keeps the list current while
 * the screen is open. initData subscribes to GarageChangedEvent and loads data with selectType,
 * carId and vin; a later event with refresh set repeats that same request on the main thread. Row
 * taps come in through carEvent and open a detail page. backEvent carries a row index whose row
 * becomes the only selected one and has its item id saved. Back presses, from the key or the
 * system callback, go to the view model instead of closing the activity directly.
 */
package com.lanrania.publics.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.publics.BR;
import com.lanrania.publics.R;
import com.lanrania.publics.databinding.ActivityGaragePickerBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.DisposableManager;
import unnamed.EventBus;
import unnamed.GarageChangedEvent;
import unnamed.GarageSelectViewModel;
import androidx.lifecycle.Observer;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import unnamed.ViewModelFactory2;

public class GaragePickerActivity extends BaseActivity<ActivityGaragePickerBinding, GarageSelectViewModel> {
    /**
     * Registered with DisposableManager when created and removed from it again in onDestroy.
     */
    public Disposable mSubscription;

    /**
     * These three values are the arguments of every requestData call, both the first load and each
     * refresh.
     */
    public int selectType=0;

    public long carId=0;
    public String vin;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.colorPrimary));
        return R.layout.activity_garage_picker;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    private void initGarageMsgEvent() {
        //订阅车库刷新事件
        mSubscription = EventBus.getDefault().toObservable(GarageChangedEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GarageChangedEvent>() {
                    @Override
                    public void accept(GarageChangedEvent msg) {
                        // Events without the refresh flag are dropped and do not reload.
                        if (msg.refresh){
                            viewModel.requestData(selectType,carId,vin);
                        }

                    }
                });


        //将订阅者加入管理站
        DisposableManager.add(mSubscription);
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
                // The right title button only opens the brand picker route; nothing is read back
                // from it here.
                Router.getInstance().build("/Public/BrandPicker")
                        .navigation();
            }
        });



        initGarageMsgEvent();
        viewModel.requestData(selectType,carId,vin);

        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initViewObservable() {
        viewModel.carEvent.observe(this, new Observer<MyGarageEntity.itemEntity>() {
            @Override
            public void onChanged(MyGarageEntity.itemEntity entity) {
                // The vin field goes along with the tapped entity to the detail page.
                viewModel.toGarageDetail(vin,entity);
            }
        });

        viewModel.backEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Clears every row first, so at most one row stays selected once this handler
                // ends.
                for (int i = 0; i < viewModel.garageItems.size(); i++) {
                    viewModel.garageItems.get(i).selected.set(false);
                }
                // The index must lie within garageItems; a row with no item is still marked
                // selected but saves no id.
                if(viewModel.garageItems.get(integer).item!=null){
                    viewModel.saveSelectCarId(viewModel.garageItems.get(integer).item.getId());
                }
                viewModel.garageItems.get(integer).selected.set(true);
            }
        });

    }

    @Override
    public GarageSelectViewModel initViewModel() {
        ViewModelFactory2 factory = ViewModelFactory2.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(GarageSelectViewModel.class);
    }



    @Override
    public void onBackPressed() {
        // Neither back path calls finish, so closing the screen is left to onBack.
        viewModel.onBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null only when initData never ran, as that is the only place the subscription is made.
        if (mSubscription != null) {
            DisposableManager.remove(mSubscription);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 监听到返回按钮点击事件
            viewModel.onBack();
            // Returning true consumes the key so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

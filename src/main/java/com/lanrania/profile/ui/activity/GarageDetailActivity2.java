/*
 * Shows the details of the garage passed as garageInfo. initData wires the title bar, adds a
 * divider decoration to modifiedRecyclerview, then hands the garage to the view model's initData.
 * The right title button does nothing, and no view model events are observed.
 */
package com.lanrania.profile.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.MyGarageEntity;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.widgets.GridItemDecoration;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityGarageDetail2Binding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import java.util.Objects;

import unnamed.AppViewModelFactory;
import androidx.core.content.ContextCompat;
import unnamed.FontUtils;
import unnamed.GarageDetail2ViewModel;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;

public class GarageDetailActivity2 extends BaseActivity<ActivityGarageDetail2Binding, GarageDetail2ViewModel> {

    MyGarageEntity.itemEntity garageInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(GarageDetailActivity2.this,R.color.colorPrimary));
        return R.layout.activity_garage_detail2;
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
            }
        });
        FontUtils.changeFonts(binding.titleBar,this);
        setupFullScreenInsets(binding.mainContentBody);
        GridItemDecoration itemDecoration = new GridItemDecoration(GarageDetailActivity2.this, GridItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(),R.drawable.shape_div_line_black);
        // requireNonNull makes a missing divider drawable fail at once with a NullPointerException
        // rather than later inside the decoration.
        itemDecoration.setDrawable(Objects.requireNonNull(drawable));
        itemDecoration.setHaveFirst(false);
        binding.modifiedRecyclerview.addItemDecoration(itemDecoration);
        // garageInfo is passed as is and may be null if the launcher sent no extra.
        viewModel.initData(garageInfo);
    }

    @Override
    public void initParam() {
        // Fills garageInfo from the launch intent, which initData then passes to the view model.
        Router.getInstance().inject(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public GarageDetail2ViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建GarageDetail2ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned across configuration changes.
        return ViewModelProviders.of(this, factory).get(GarageDetail2ViewModel.class);
    }

    @Override
    public void initViewObservable() {
    }
}

/*
 * Lets the user edit a name. The starting value comes in as the "name" intent extra, which the
 * router injects into the name field in initParam, and initData then passes it to the view model.
 * The title bar's right button calls saveName on the view model and the left button closes the
 * screen. initContentView also sets the navigation bar colour before returning the layout.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityEditNameBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory;
import unnamed.EditNameViewModel;
import unnamed.Logger2;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;

public class EditNameActivity extends BaseActivity<ActivityEditNameBinding, EditNameViewModel> {

    /**
     * Stays null if the intent has no "name" extra; it is package-private so the generated
     * injector can set it.
     */
    String name;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this,R.color.colorPrimary));
        return R.layout.activity_edit_name;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public EditNameViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(EditNameViewModel.class);
    }


    @Override
    public void initParam() {
       // name is set only by this injection; if initData ran before it, the view model would
       // receive null.
       Router.getInstance().inject(this);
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
                viewModel.saveName();
            }
        });

        Logger2.i("isFollow:"+name);
        // The view model gets the value injected from the intent, which may be null.
        viewModel.initData(name);
        setupFullScreenInsets(binding.mainBody);
    }
}

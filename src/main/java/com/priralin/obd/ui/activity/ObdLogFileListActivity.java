/*
 * Lists log files through LogFileListViewModel and shares the file the user picks. initData sets
 * insets, fonts and a back button that finishes the page, then asks the view model to load.
 * initViewObservable turns each fileSelectEvent into a share of that file's path via
 * SystemUtils.allShare.
 */
package com.priralin.obd.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.priralin.obd.BR;
import com.priralin.obd.R;
import com.priralin.obd.databinding.ObdActivityLogFileListBinding;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;

import unnamed.AppViewModelFactory4;
import unnamed.LogFileListViewModel;
import com.hjq.bar.OnTitleBarListener;

public class ObdLogFileListActivity extends BaseActivity<ObdActivityLogFileListBinding, LogFileListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.obd_activity_log_file_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LogFileListViewModel initViewModel() {
        AppViewModelFactory4 factory = AppViewModelFactory4.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LogFileListViewModel.class);
    }

    @Override
    public void initData() {
        setupFullScreenInsets(binding.mainBody);
        FontManager.changeFonts(binding.titleBar,this);

        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                finish();
            }
        });

        // The view model gets no arguments, so which files appear is decided entirely inside it.
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {


        // Only the file's path is passed on, with this activity as the context for the share.
        viewModel.fileSelectEvent.observe(this,file->{
            SystemUtils.allShare(this,file.getPath());
        });



    }
}

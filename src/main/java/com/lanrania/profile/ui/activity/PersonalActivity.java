/*
 * Profile screen that binds PersonViewModel to the activity_person layout and lets the user change
 * the avatar. The title bar's left button closes the screen. When the view model emits
 * cameraPermissionEvent, the activity asks for media permission and, only if that returns true,
 * opens the album. The cropped path of the first picked image is written into viewModel.userPo and
 * viewModel.iconPath, and then updateUser is called. The image cache is cleared when the activity
 * is destroyed.
 */
package com.lanrania.profile.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.http.po.UserPo;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.ActivityPersonBinding;
import com.lanrania.res.base.BaseActivity;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import unnamed.Logger2;
import androidx.lifecycle.Observer;
import unnamed.PersonViewModel;
import unnamed.StatusBarHelper2;
import com.hjq.bar.OnTitleBarListener;
import unnamed.ViewModelFactory;

public class PersonalActivity extends BaseActivity<ActivityPersonBinding, PersonViewModel> {


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The navigation bar is tinted with the window background colour before the layout id is
        // handed back.
        StatusBarHelper2.setNavigationBarColor(this, ResourcesUtil.getColor(this,R.color.windowBackground));
        return R.layout.activity_person;
    }

    @Override
    public PersonViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the view model to this activity, so the same PersonViewModel
        // survives configuration changes.
        return ViewModelProviders.of(this, factory).get(PersonViewModel.class);
    }

    @Override
    public void initData() {

        binding.title.setOnTitleBarListener(new OnTitleBarListener()
        {
            @Override
            public void  onLeftClick(TitleBar titleBar)
            {
                PersonalActivity.this.finish();
            }
        });


        //改变专用字体样式
        FontManager.changeFonts(binding.title,this);


        viewModel.initData();
        setupFullScreenInsets(binding.mainBody);

    }


    @Override
    public void initViewObservable() {

        // The emitted value is ignored; any emission starts the permission-then-album flow.
        viewModel.cameraPermissionEvent.observe(this, new Observer() {

            @Override
            public void onChanged(Object o) {
                Logger2.i("onChanged");
                requestCameraPermissionsFrom(PersonalActivity.this);
            }

        });



    }

    private static void requestCameraPermissionsFrom(PersonalActivity personalActivity) {
        personalActivity.requestCameraPermissions();
    }



    private void requestCameraPermissions() {
        // If requestMediaPermissions returns false, the album is not opened from here.
        if (requestMediaPermissions())
        {
            selectPic();
        }

    }

    /**
     * 进入选择媒体-图片界面
     */
    private void selectPic() {

       Utils.openAlbum(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {

                // A null or empty result leaves the avatar unchanged.
                if (result!=null&&result.size()>0) {

                    // Only the first selected item is used, and its cut (cropped) path becomes the
                    // icon, not the original file path.
                    String path = result.get(0).getCutPath();

                    Logger2.i("icon:" + path);

                    // With no user object loaded yet, an empty UserPo is created so the icon still
                    // has somewhere to be stored before updateUser runs.
                    if (viewModel.userPo == null) {
                        viewModel.userPo = new UserPo();
                    }

                    viewModel.userPo.setIcon(path);

                    // userPo holds the value that updateUser works with, while iconPath is the
                    // observable field that refreshes the bound avatar view.
                    viewModel.iconPath.set(path);

                    viewModel.updateUser();

                }
            }

            @Override
            public void onCancel() {

            }
        });



    }


    @Override
    public void onDestroy() {
        // The cache is cleared before the base class tears the activity down.
        Utils.clearImageCache(this);

        super.onDestroy();
    }

}

/*
 * Records screen with a TabLayout linked to a ViewPager and backed by RecordListViewModel. The
 * injected importId seeds viewModel.unit, and StringHolder events from RxBus later overwrite it.
 * If a path was passed, a track-selection popup that hosts a routed fragment opens after the first
 * layout pass. View-model commands open a group history page, delete a group, rebind the tab
 * titles or launch a system file picker. A picked ".dlap" file goes to unZip, while a ".vbo" file
 * reopens this screen with its path. An export guide popup appears for non-empty tabs while the
 * "ExportGuidePopup" preference is false.
 */
package com.lanrania.profile.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.popup.SelectTrackPopup;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.JxdUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.profile.BR;
import com.lanrania.profile.R;
import com.lanrania.profile.databinding.FragmentRecordsBinding;
import com.lanrania.profile.ui.popup.ExportGuidePopup;
import com.lanrania.res.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.DisposableManager;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.PopupDialogs;
import unnamed.PreferenceStore;
import unnamed.RecordListViewModel;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.StringHolder;
import unnamed.Throwables;
import unnamed.ViewModelFactory;

public class RecordsActivity extends BaseActivity<FragmentRecordsBinding, RecordListViewModel> {
    /**
     * The popup is kept so that later calls to showSelectPopup reshow it instead of building a new
     * one, and onResume may dismiss it.
     */
    SelectTrackPopup fragmentPopup;

    ExportGuidePopup exportGuidePopup;
    /**
     * Filled from the "path" extra by the injector in the same package; a non-empty value triggers
     * the selection popup.
     */
    String mpath;
    /**
     * Filled from the "importId" extra and used as the initial viewModel.unit.
     */
    String importId;

    Disposable mSubscription;
    /**
     * onActivityResult matches on this code to recognise the file picker's result.
     */
    public static final int IMPORT_REQUEST_CODE = 4;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initParam() {
        // Fills mpath and importId from the intent extras, and initData reads both of them.
        Router.getInstance().inject(this);

    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return (R.layout.fragment_records);
    }

    @Override
    public RecordListViewModel initViewModel() {
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(RecordListViewModel.class);
    }


    @Override
    public void initData() {
        // This is only the starting unit, because every StringHolder event received in
        // initVboSaveEvent replaces it.
        viewModel.unit = importId;
        Logger2.i("initData:");


        binding.tabs.setupWithViewPager(binding.profileVP);//将TabLayout和ViewPager关联起来。
        binding.profileVP.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));//给ViewPager添加页面动态监听器（为了让Tab颜色和ViewPager过渡效果一致）



        // Selecting any tab re-runs the guide check for the newly selected tab.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                showGuideFrom(RecordsActivity.this);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.titleBody.getLayoutParams();
        // The top margin pushes the title area below the status bar.
        params.topMargin = StatusBarUtils.getStatusBarMargin();
        binding.titleBody.setLayoutParams(params);

        Logger2.i("mpath:" + mpath);
        if (!TextUtils.isEmpty(mpath)) {

            binding.profileVP.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the popup opens once after the view
                    // pager has been laid out and not on every later layout pass.
                    binding.profileVP.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showSelectPopupFrom(RecordsActivity.this,mpath);

                }
            });

        }


        setupFullScreenInsets(binding.mainBody);

    }

    @Override
    public void initViewObservable() {
        viewModel.dateCommand.observe(this, new Observer<Long>() {

            @Override
            public void onChanged(Long id) {

                Logger2.i("id:" + id);

                // The history page receives the emitted id under the "trackId" key.
                Router.getInstance().build("/profile/History/group").withLong("trackId", id).navigation();
            }

        });

        viewModel.trackCommand.observe(this, new Observer<GroupDetailsDb>() {

            @Override
            public void onChanged(GroupDetailsDb mgroupDetailsDb) {

                viewModel.deleteGroup(mgroupDetailsDb);

            }

        });

        //新增文件夹
        viewModel.addPageCommand.observe(this, new Observer<String>() {

            @Override
            public void onChanged(String s) {
                // A new folder changes the tab list, so the titles are rebound and the guide check
                // runs again.
                binding.tabs.bindTitle(viewModel.tabTitles);
                showGuideFrom(RecordsActivity.this);
            }

        });

        // 选择要导入的文件
        viewModel.refreshCommand.observe(this, new Observer<String>() {

            @Override
            public void onChanged(String s) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, IMPORT_REQUEST_CODE);
            }

        });

        initVboSaveEvent();
    }

    /**
     * The guide shows only on tab 0 when allGroups is non-empty, or on tab 2 when allRecordGroups
     * is non-empty, and only while the preference flag is false. For example, tab 2 with three
     * record groups and the flag unset shows the guide, while tab 1 never does because isShow
     * stays false.
     */
    private synchronized void showGuide() {
        //判断分组是否有数据
        boolean isShow = false;
        int currentPage = binding.tabs.getSelectedTabPosition();

        if (currentPage == 0) {
            isShow = !(viewModel.allGroups == null || viewModel.allGroups.isEmpty());
        } else if (currentPage == 2) {
            isShow = !(viewModel.allRecordGroups == null || viewModel.allRecordGroups.isEmpty());
        }

        //是否存在shareperence
        boolean result = SharedPreferenceUtils.getBooleanSP(this, "ExportGuidePopup", false);
        if (isShow && !result) {
            // A second guide is not stacked while one is still visible.
            if (exportGuidePopup == null || !exportGuidePopup.isShow()) {

                int[] location = new int[2];
                // The view pager's on-screen y coordinate is passed to the popup so it can
                // position itself relative to the pager.
                binding.profileVP.getLocationOnScreen(location);
                int yPosition = location[1];

                exportGuidePopup = new ExportGuidePopup(this, yPosition);


                // The guide ignores outside touches and the back button, and it is destroyed on
                // dismiss, so every showing builds a fresh instance.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .hasNavigationBar(true)
                        .hasStatusBar(true)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .hasBlurBg(false)
                        .hasShadowBg(false)
                        .asCustom(exportGuidePopup)
                        .show();

            }
        }
    }

    private static void showGuideFrom(RecordsActivity recordsActivity) {
        recordsActivity.showGuide();
    }

    private void showSelectPopup(String mpath) {
        if (fragmentPopup == null) {
            // The fragment is created through the router with the path extra, and the popup then
            // hosts it.
            Fragment fragment = (Fragment) Router.getInstance().build("/tracks/fragment/Nearbylist").withString("path", mpath).navigation();

            fragmentPopup = new SelectTrackPopup(this, fragment);

            // With isDestroyOnDismiss(false) the popup survives dismissal, which lets the else
            // branch show it again.
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .hasNavigationBar(false)
                    .isViewMode(true)
                    .asCustom(fragmentPopup)
                    .show();
        } else {
            // Reshowing does not pass the path again, so the existing fragment keeps the path it
            // was first built with.
            fragmentPopup.show();
        }
    }

    private static void showSelectPopupFrom(RecordsActivity recordsActivity, String mpath) {
        recordsActivity.showSelectPopup(mpath);
    }

    private void initVboSaveEvent() {
        // Events are delivered on the main thread, and each one sets viewModel.unit to the
        // holder's value.
        mSubscription = RxBus.getDefault().toObservable(StringHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<StringHolder>() {
                    @Override
                    public void accept(StringHolder stringHolder) throws Exception {
                        viewModel.unit = stringHolder.value;
                    }
                });
        // The subscription is registered with DisposableManager, and onDestroy removes it.
        DisposableManager.add(mSubscription);
    }


    @Override
    public void onResume() {
        super.onResume();
        // When "K_VBO_SAVED" is true on return to this screen, an open selection popup is
        // dismissed.
        boolean isSavedFile = PreferenceStore.getInstance().getBoolean("K_VBO_SAVED", false);
        if (isSavedFile) {
            if (fragmentPopup != null && fragmentPopup.isShow()) {
                fragmentPopup.dismiss();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful picker result that carries data is handled, and every other result is
        // ignored.
        if (requestCode == IMPORT_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                String uriString = null;
                try {
                    // Any exception here leaves uriString null, so the getFileAbsolutePath
                    // fallback below runs.
                    uriString = JxdUtils.getPath(this, uri);
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(uriString)) {
                    uriString = JxdUtils.getFileAbsolutePath(this, uri);
                }
                Logger2.i("path:" + uriString);
                if (!TextUtils.isEmpty(uriString)) {
                    // The extension is matched with contains anywhere in the path, and ".dlap" is
                    // tested first, so a path such as "x.dlap.vbo" goes to unZip.
                    if (uriString.contains(".dlap")) {
                        viewModel.unZip(uriString, uri);
                    } else {
                        if (uriString.contains(".vbo")) {
                            // On API 30 and above, the picked content is copied through the
                            // content resolver into the cache folder "temp_vbo" under the picked
                            // file's name, and that copy's path replaces uriString. For example,
                            // "/storage/a/run.vbo" becomes "<cache temp_vbo path>/run.vbo".
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                String tempFilePath = FileUtils.getCachePath(getApplication(), "temp_vbo", "");
                                // The temp_vbo path is deleted before each copy.
                                FileUtils.deleteFile(tempFilePath);
                                File vboFile = new File(uriString);
                                String fileName = vboFile.getName();
                                tempFilePath = tempFilePath + "/" + fileName;
                                try (InputStream in = getApplication().getContentResolver().openInputStream(uri)) {
                                    FileUtils.copyFile(in, tempFilePath);
                                } catch (IOException e) {
                                    Throwables.propagate(e);
                                    return;
                                }
                                uriString = tempFilePath;
                            }

                            // This screen is relaunched with FLAG_ACTIVITY_NEW_TASK and
                            // FLAG_ACTIVITY_CLEAR_TOP, passing the file path as the "path" extra,
                            // which opens the selection popup there.
                            Router.getInstance().build("/profile/Records")
                                    .withString("path", uriString)
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .navigation();
                        } else {
                            // Any path that contains neither ".dlap" nor ".vbo" only shows the
                            // import-failed toast.
                            PopupDialogs.showToastV2(this, ResourcesUtil.getString(this, R.string.profile_import_fail_tip));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            // The RxBus subscription made in initVboSaveEvent is unregistered.
            DisposableManager.remove(mSubscription);
        }
    }
}

/*
 * Screen for creating or modifying an event, built on BaseActivity with a CreateActivityViewModel
 * bound as BR.viewModel. initParam injects the intent extras into the three public fields, and
 * initData passes them to the view model after wiring the title bar, the input-length toasts and
 * the swipe menu. The view model then drives the screen through four observed events. They open
 * the image album, show a start or end date picker whose choice goes back through setTimeData,
 * close this screen and open the detail screen after upload, and hide the keyboard after saving.
 */
package com.lanrania.tracks.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.db.TrackDetailsDb;
import com.lanrania.base.model.ActivityInfo;
import com.lanrania.base.popup.TimePickerPopup2;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.Utils;
import com.lanrania.base.widgets.swipetoactionlayout.SwipeAction;
import com.lanrania.base.widgets.swipetoactionlayout.SwipeMenuListener;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityCreateActivityBinding;
import com.google.android.gms.maps.model.LatLng;
import com.hjq.bar.TitleBar;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.AppConfig;
import unnamed.CreateActivityViewModel;
import unnamed.DeviceUtils;
import unnamed.AppViewModelFactory3;
import unnamed.Logger2;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.StatusBarHelper2;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.hjq.bar.OnTitleBarListener;
import unnamed.ToastUtils;

public class CreateActivityDetailActivity extends BaseActivity<TracksActivityCreateActivityBinding, CreateActivityViewModel> {
    /**
     * Set from the "latLng" extra and handed to viewModel.setData in initData.
     */
    public LatLng latLng;
    /**
     * When non-null, initData retitles the screen to modify_event, and it is passed to
     * initActivityInfo.
     */
    public ActivityListEntity.ItemEntity activityEntity;
    /**
     * Set from the "trackEntity" extra and passed to initActivityInfo alongside activityEntity.
     */
    public TrackDetailsDb trackEntity;



    /**
     * Does nothing unless requestMediaPermissions returns true; the album is limited to images.
     */
    private void pickImage(Object o) {
        if (requestMediaPermissions()) {
            Utils.openAlbum(this, SelectMimeType.ofImage(), new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {

                    // An empty result restores the centered score_add placeholder and leaves
                    // viewModel.imagePath unchanged.
                    if (result.isEmpty()) {
                        Glide.with(getApplication()).load(R.mipmap.score_add).into(binding.publishImg);
                        binding.publishImg.setScaleType(ImageView.ScaleType.CENTER);
                        return;
                    }

                    // Each returned item is processed in order, so with several picks the last one
                    // of type 1 sets both imagePath and the preview.
                    for (LocalMedia media : result) {


                        int type = PictureMimeType.getMimeType(media.getMimeType());
                        Logger2.i("media.getCompressPath():" + media.getPath());
                        Logger2.i("media.getCompressPath():" + media.getRealPath());
                        Logger2.i("media.getCompressPath():" + media.getOriginalPath());
                        Logger2.i("media.getCompressPath():" + media.getCutPath());
                        Logger2.i("media.getWidth():" + media.getWidth());
                        Logger2.i("media.getWidth():" + media.getHeight());

                        // Only type 1 is acted on, using the cut path for both imagePath and
                        // Glide; other types are just logged.
                        switch (type) {
                            case 1:
                                viewModel.imagePath = media.getCutPath();
                                Glide.with(getApplication()).load(media.getCutPath()).into(binding.publishImg);
                                binding.publishImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                break;
                        }
                    }
                }

                @Override
                public void onCancel() {
                }


            });
        }
    }


    /**
     * type 1 bases the default date on today, and any other value bases it on tomorrow (now plus
     * 86,400,000 ms).
     */
    private void showDatePicker(Integer type) {
        Calendar start_time = Calendar.getInstance();//获取当前时间
        Calendar min = Calendar.getInstance();
        int title;
        // type is unboxed here, so a null value throws NullPointerException.
        if (type == 1) {
            min.setTimeInMillis(System.currentTimeMillis());
            title = R.string.tracks_set_start_time;
        } else {
            min.setTimeInMillis(System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
            title = R.string.tracks_set_end_time;
        }

        // Keeps min's date and zeroes hour, minute and second, so at 15:30 type 1 defaults to
        // 00:00:00 today and type 2 to 00:00:00 tomorrow. MILLISECOND is not reset by this set
        // call.
        start_time.set(min.get(Calendar.YEAR), min.get(Calendar.MONTH), min.get(Calendar.DAY_OF_MONTH), 0, 0, 0);


        TimePickerListener listener = new TimePickerListener() {
            @Override
            public void onTimeChanged(Date date) {

            }

            @Override
            public void onTimeConfirm(Date date, View v) {
                Logger2.i("date:" + date.toString());
                // The view model receives the picked date and the midnight default together, keyed
                // by type.
                viewModel.setTimeData(type, date, start_time);
            }

            @Override
            public void onCancel() {

            }
        };
        // 设置提示文字
        BottomPopupView timePickerPopup;
        // TimePickerPopup2 is used only when AppConfig.LiteStatus is set and
        // DeviceUtils.isChinese() is true. Otherwise the base TimePickerPopup is used, and both
        // pickers run in year-month-day mode.
        if (AppConfig.LiteStatus && DeviceUtils.isChinese()) {
            timePickerPopup = new TimePickerPopup2(this)
                    .setTitle(ResourcesUtil.getString(getApplication(), title))
                    .setMode(TimePickerPopup.Mode.YMD)
                    .setDefaultDate(start_time)
                    .setTimePickerListener(listener);

        } else {
            timePickerPopup = new com.lanrania.base.popup.TimePickerPopup(this)
                    .setTitle(ResourcesUtil.getString(getApplication(), title))
                    .setMode(com.lanrania.base.popup.TimePickerPopup.Mode.YMD)

                    .setDefaultDate(start_time)
                    .setTimePickerListener(listener);
        }
        // Both popup variants are shown the same way, in the dark theme.
        new XPopup.Builder(this)
                .isDarkTheme(true)
                .asCustom(timePickerPopup)
                .show();
    }

    /**
     * Closes this screen, then opens /tracks/ActivityDetail in editable mode. getTraceId must hold
     * a decimal long, or Long.parseLong throws NumberFormatException before navigation.
     */
    private void openActivityDetail(ActivityInfo info) {
        finish();
        Router.getInstance()
                .build("/tracks/ActivityDetail")
                .withLong("id", Long.parseLong(info.getTraceId()))
                .withLong("activityId", info.getActivityId())
                .withBoolean("canEdit", true)
                .navigation();
    }

    private void onActivitySaved(ActivityInfo info) {
        hideKeyboard();
    }

    /**
     * Focus is cleared from both text fields first, then a hide request is sent for each field's
     * window token.
     */
    public void hideKeyboard() {
        binding.activityTitle.clearFocus();
        binding.activityIntroduction.clearFocus();
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.activityTitle.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.activityIntroduction.getWindowToken(), 0);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Colors the status bar to the screen background before the layout id is returned.
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.tracks_activity_bg));
        return R.layout.tracks_activity_create_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // A null activityEntity keeps the layout's default title.
        if (activityEntity != null) {
            binding.titleBar.setTitle(R.string.modify_event);
        }


        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });

        // Applies the app fonts to the title bar after its title is set.
        FontManager.changeFonts(binding.titleBar, this);

        binding.activityIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger2.i("beforeTextChanged:" + start + "," + count + "," + after);
                // Warns before an edit whose replaced range ends at or beyond 100, or that inserts
                // 100 or more characters. For example, typing at position 100 gives start 100,
                // count 0 and shows the toast. The text itself is not limited here.
                if (start + count >= 100 || after >= 100) {
                    ToastUtils.showShort(R.string.tracks_input_lest150);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.activityTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Logger2.i("beforeTextChanged:" + start + "," + count + "," + after);
                // Same check for the title at 50. A paste of 50 characters triggers it through
                // after, whatever the position.
                if (start + count >= 50 || after >= 50) {
                    ToastUtils.showShort(R.string.tracks_input_lest50);
                }
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Every action click, whichever action it is, selects the custom option and clears both
        // track flags.
        binding.itemBody.setMenuListener(new SwipeMenuListener() {
            @Override
            public void onActionClicked(View action, SwipeAction item) {
                viewModel.isCustomSelected.set(true);
                viewModel.hasCustomTrack.set(false);
                viewModel.hasDefaultTrack.set(false);
            }

            @Override
            public void onFullyOpened(View action, SwipeAction item) {

            }

            @Override
            public void onClosed(View action) {

            }

            @Override
            public void onOpened(View action) {

            }
        });

        // The view model also receives the image view and swipe layout directly, so it can update
        // them itself.
        viewModel.setData(latLng);
        viewModel.initActivityInfo(activityEntity, trackEntity, binding.publishImg, binding.itemBody);

        // Applies full-screen insets to the main body after the bindings above are wired.
        setupFullScreenInsets(binding.mainBody);

    }

    @Override
    public void initParam() {
        // Fills latLng, activityEntity and trackEntity from the intent extras.
        Router.getInstance().inject(this);
    }

    @Override
    public CreateActivityViewModel initViewModel() {
        // The view model comes from AppViewModelFactory3, built from the application.
        return ViewModelProviders.of(this, AppViewModelFactory3.getInstance(getApplication())).get(CreateActivityViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Each observer casts its value. showTimePickerEvent must carry an Integer, and the last
        // two must carry ActivityInfo, or a ClassCastException follows.
        viewModel.showTimeDialogEvent.observe(this, aVoid -> pickImage(aVoid));
        viewModel.showTimePickerEvent.observe(this, (value) -> showDatePicker((Integer) value));
        viewModel.uploadSuccessEvent.observe(this, (value) -> openActivityDetail((ActivityInfo) value));
        viewModel.dismissPopupEvent.observe(this, (value) -> onActivitySaved((ActivityInfo) value));
    }
}

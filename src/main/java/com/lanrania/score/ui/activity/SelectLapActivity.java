/*
 * Lap-selection screen driven by LapSelectViewModel: the view model emits rank, group and reset
 * click events, and this activity turns them into row highlighting, second-list selection or the
 * SelectOtherLapPopup. initParam fills index1, index2 and selectType from the intent, and initData
 * passes them to viewModel.initMap, so the injection must happen first. Selections coming back
 * through the FragmentListener callbacks update the popup, once it exists, and then the view
 * model. Title-bar left click, onBackPressed and the back key all route through onBack, which
 * hands control to viewModel.setResultData.
 */
package com.lanrania.score.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.RankListEntity;
import com.lanrania.base.db.GroupDetailsDb;
import com.lanrania.base.db.ScoreCircleDetailsDb;
import com.lanrania.base.utils.FontManager;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.StatusBarUtils;
import com.lanrania.base.widgets.GridItemDecoration;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.score.BR;
import com.lanrania.score.R;
import com.lanrania.score.databinding.ActivitySelectLapBinding;
import com.lanrania.score.ui.popup.SelectOtherLapPopup;
import com.hjq.bar.TitleBar;

import java.util.Objects;

import unnamed.AppViewModelFactory;
import unnamed.ColorUtils;
import unnamed.DensityUtils;
import unnamed.FragmentListener;
import unnamed.LapSelectViewModel;
import unnamed.Logger;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.ScreenUtils;
import unnamed.SelectionListener;
import unnamed.StatusBarHelper;
import com.hjq.bar.OnTitleBarListener;

public class SelectLapActivity extends BaseActivity<ActivitySelectLapBinding, LapSelectViewModel> implements FragmentListener {
    /**
     * Set from intent extras by the Router injection in initParam, then passed to
     * viewModel.initMap in initData.
     */
    public int index1;
    public int index2;
    public int selectType;
    /**
     * Built on the first resetClick and reused for later clicks; it stays null until then, so
     * every callback checks it before forwarding.
     */
    public SelectOtherLapPopup popupView;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_lap;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LapSelectViewModel initViewModel() {
        ViewModelProvider mViewModelProvider = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()));
        return mViewModelProvider.get(LapSelectViewModel.class);
    }

    @Override
    public void initParam() {
        // Fills index1, index2 and selectType from the intent extras; initData reads them, so they
        // must be set first.
        Router.getInstance().inject(this);
    }

    @Override
    public void initData() {
        StatusBarHelper.setNavigationBarColor(this, ResourcesUtil.getColor(this, R.color.windowBackground));
        binding.mainTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                onBack();
            }
        });
        FontManager.changeFonts(binding.mainTitleBar, this);
        //适配状态栏的高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.mainTitleBar.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarMargin();
        binding.mainTitleBar.setLayoutParams(params);
        // One decoration instance is shared by both lists.
        GridItemDecoration gridItemDecoration = new GridItemDecoration(getApplication(), GridItemDecoration.VERTICAL);
        gridItemDecoration.setDrawable(Objects.requireNonNull(ColorUtils.getDrawable(getApplication(), R.drawable.shape_div_line2)));
        binding.recyclerView.addItemDecoration(gridItemDecoration);
        binding.recyclerView2.addItemDecoration(gridItemDecoration);
        viewModel.initMap(index1, index2, selectType);
        // Measured heights are only meaningful after a layout pass, so the resize waits for the
        // first global layout.
        binding.recyclerView2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the resize runs a single time; changing layout params below
                // triggers another layout that would otherwise call this again.
                binding.recyclerView2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = binding.contextBody.getMeasuredHeight();
                int height2 = binding.recyclerView2.getMeasuredHeight();
                int px1 = DensityUtils.dp2px(SelectLapActivity.this, 94.0F);
                // min is the room left for recyclerView2 after reserving 94dp; e.g. with a 1500px
                // body and 94dp converting to 282px, min is 1218, so a 900px list shrinks the body
                // to 1182px.
                int min = height - px1;
                Logger.i("height:" + height + "," + height2 + "," + px1 + "," + min);
                //列表高度不足时，缩小内容区域的高度
                if (height2 < min) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.contextBody.getLayoutParams();
                    layoutParams.height = height2 + px1;
                    binding.contextBody.setLayoutParams(layoutParams);
                }
            }
        });
        setupFullScreenInsets(binding.mainBody);
    }

    @Override
    public void initViewObservable() {
        viewModel.rankClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                // Stores the tapped position, then sets selected true only on the row at that
                // index and false on all others, so at most one row is highlighted; an
                // out-of-range index clears every row.
                viewModel.index1 = index;
                for (int i = 0; i < viewModel.lapItems.size(); i++) {
                    if (i == index) {
                        viewModel.lapItems.get(i).selected.set(true);
                    } else {
                        viewModel.lapItems.get(i).selected.set(false);
                    }
                }
            }
        });
        viewModel.groupClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                viewModel.selectIndex2(index);
            }
        });
        viewModel.resetClick.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                if (popupView == null) {
                    // The view model's track, group, activity and start-line values are passed
                    // only here, since the popup is built just on the first click.
                    popupView = new SelectOtherLapPopup(SelectLapActivity.this, viewModel.trackId, viewModel.groupId, viewModel.activityId, viewModel.startLineVersion, new SelectionListener() {
                        @Override
                        public void onSelect(int position, String code) {

                        }
                    });
                }
                // Popup height is three quarters of the app height, multiplied before the integer
                // division; e.g. 2000px gives 1500px.
                int height = ScreenUtils.getAppHeight(SelectLapActivity.this) * 3 / 4;
                Logger.i("height:" + height);
                // isDestroyOnDismiss(false) keeps the popup alive after dismissal so the cached
                // popupView can be shown again on the next click.
                new XPopup.Builder(SelectLapActivity.this)
                        .navigationBarColor(R.color.score_bg_main)
                        .hasNavigationBar(false)
                        .hasShadowBg(false)
                        .hasStatusBar(true)
                        .popupHeight(height)
                        .isViewMode(true)
                        .isDestroyOnDismiss(false)
                        .asCustom(popupView)
                        .show();
            }
        });
    }

    @Override
    public void onPopupBack() {
        // Before the popup has been built, a back request from it does nothing.
        if (popupView != null) {
            popupView.onBack();
        }
    }

    @Override
    public void selectGroup(GroupDetailsDb item) {
        // A null item is ignored; otherwise the popup, if built, and the view model both receive
        // the group.
        if (item != null) {
            if (popupView != null) {
                popupView.selectGroup(item.groupId);
            }
            viewModel.setSelectGroup(item);
        }
    }

    @Override
    public void selectLap(ScoreCircleDetailsDb bean) {
        Logger.i("selectLap:");
        if (bean != null) {
            Logger.i("id:" + bean.id);
            if (popupView != null) {
                popupView.selectLap(bean.id);
            }
            // Sends -1, which no list position equals, to selectIndex2 before applying the lap;
            // selectRank does the same before applying the rank.
            viewModel.selectIndex2(-1);
            viewModel.setSelectLap(bean);
        }
    }

    @Override
    public void selectRank(RankListEntity.ItemEntity rankBean) {
        Logger.i("selectRank:");
        if (rankBean != null) {
            if (popupView != null) {
                popupView.selectRank(rankBean);
            }
            viewModel.selectIndex2(-1);
            viewModel.selectRank(rankBean);
        }
    }

    public void onBack() {
        viewModel.setResultData();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * 按键监听
     *
     * @param keyCode 按的是哪个键
     * @param event   事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            onBack();
            // Returning true consumes the key so the default back handling does not run after
            // onBack.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Shows one event's detail page: a square header image under a collapsing app bar, two tabs (a
 * ranking list and a feed list) routed in by path and created lazily, and popups for editing,
 * deleting, sharing and joining with an invitation code. Launch parameters land in the public
 * fields through the router injection in initParam. initData then hands them to the view model,
 * which requests the track and activity data. The header image size, the content margin and the
 * first app bar offset are all derived from the screen width, and an offset listener shrinks the
 * image as the bar collapses. View model events open the popups, and their confirm actions call
 * back into the view model or open other routes.
 */
package com.lanrania.tracks.ui.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.data.entity.ActivityListEntity;
import com.lanrania.base.utils.IntentUtils;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.res.popup.BottomEditPopupViewV2;
import com.lanrania.tracks.BR;
import com.lanrania.tracks.R;
import com.lanrania.tracks.databinding.TracksActivityActivityDetailBinding;
import com.lanrania.tracks.popup.DeleteEventPopupView;
import com.lanrania.tracks.popup.InvitationCodePopup;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.impl.ConfirmPopupView;

import unnamed.ActivityDetailViewModel;
import unnamed.AppViewModelFactory3;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.ConfirmListener2;
import unnamed.DensityUtils;
import unnamed.EditActionListener;
import unnamed.EventTracker;
import unnamed.FontUtils;
import unnamed.Logger2;
import androidx.lifecycle.Observer;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.ScreenUtils2;
import unnamed.SelectionListener;
import unnamed.StatusBarHelper2;

public class ActivityDetailActivity extends BaseActivity<TracksActivityActivityDetailBinding, ActivityDetailViewModel> {
    /**
     * Filled from the "id" extra; together with activityId it is passed to both tab fragments, and
     * it is also passed to requestTrackData.
     */
    public long trackId;

    public long activityId = 0;

    public double distance = 0.0;

    public String path;

    public Bundle bundle ;

    /**
     * Defaults used when the caller sends no matching extra: joined unless told otherwise, with
     * neither joining nor editing allowed.
     */
    public boolean isJoined = true;

    public boolean canJoin = false;

    public boolean canEdit = false;

    /**
     * Each is created on the first selection of its tab and then kept, so later tab switches only
     * hide and show it rather than rebuilding it.
     */
    private Fragment rankListFragment;
    private Fragment feedListFragment;

    private FragmentManager manager;
    /**
     * Last app bar offset handled, so repeated callbacks with the same offset skip the relayout;
     * isFirst makes the first offset callback apply the initial collapse.
     */
    public int preOffset = 0;
    boolean isFirst = true;

    /**
     * In one transaction, hides both tab fragments, then adds or shows the one for index 0 or 1 in
     * the trackDetailVP container; any other index only hides both. Tab 0 moves the app bar up by
     * isFirstHeight, while tab 1 asks for an offset of the full screen height.
     */
    private void switchTab(int index) {
        FragmentTransaction transaction = manager.beginTransaction();
        hideFragments(transaction);
        Logger2.i("index:" + index);
        if (index == 0) {
            if (rankListFragment == null) {
                rankListFragment = (Fragment) Router.getInstance().build("/feed/fragment/RankList")
                        .withLong("trackId", trackId)
                        .withLong("activityId", activityId)
                        .navigation();
                transaction.add(R.id.trackDetailVP, rankListFragment);
            } else {
                transaction.show(rankListFragment);
            }
            scrollToTop(isFirstHeight);
        } else if (index == 1) {
            if (feedListFragment == null) {
                feedListFragment = (Fragment) Router.getInstance().build("/feed/fragment/FeedList")
                        .withLong("trackId", trackId)
                        .withLong("activityId", activityId)
                        .navigation();
                transaction.add(R.id.trackDetailVP, feedListFragment);
            } else {
                transaction.show(feedListFragment);
            }
            int screenHeight = ScreenUtils2.getScreenHeight(this);
            scrollToTop(screenHeight);
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved;
        // the change is then lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The null checks let this run before either fragment exists, as on the first switchTab(0).
     */
    public void hideFragments(FragmentTransaction transaction) {
        if (rankListFragment != null) {
            transaction.hide(rankListFragment);
        }
        if (feedListFragment != null) {
            transaction.hide(feedListFragment);
        }
    }


    /**
     * Makes the status bar transparent so the header image can draw under it; initData later moves
     * the title bar down by the status bar height.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarHelper2.setStatusBarColor(this, ResourcesUtil.getColor(this, R.color.transparent));
        return R.layout.tracks_activity_activity_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Copies the Intent extras into the public fields. initData reads those fields, so it depends
     * on this having run first.
     */
    @Override
    public void initParam() {
        Router.getInstance().inject(this);
    }

    /**
     * Pixels the app bar is first moved up for the ranking tab: the image width minus the target
     * header height.
     */
    int isFirstHeight;

    @Override
    public void initData() {
        // Keeps the title bar drawn above the header image and the collapsing content.
        binding.titleBar.bringToFront();
        viewModel.rootView = binding.getRoot();
        viewModel.checkOwner = canEdit;
        isFirst = true;
        manager = getSupportFragmentManager();
        switchTab(0);
        Logger2.i("distance:" + distance);
        // The target header height is 280dp, scaled to 300/375 of the width only on screens
        // narrower than 280dp. For a 1080 px width at 3x density, 280dp is 840 px, so the header
        // stays 840 and isFirstHeight is 1080 - 840 = 240. For a 720 px width at that density it
        // becomes 720 * 300 / 375 = 576, and isFirstHeight is 144.
        int screenWidth = ScreenUtils2.getAppWidth(this);
        int minHeight = DensityUtils.dp2px(280f);
        int headerLayoutHeight = minHeight;
        if (screenWidth < minHeight) {
            headerLayoutHeight = screenWidth * 300 / 375;
        }

        // The image starts as a square of the screen width plus the status bar height because the
        // status bar is transparent and the image runs under it. appHeight keeps that full height
        // for the offset listener.
        int appHeight = screenWidth + ScreenUtils2.getStatusBarHeight(getWindow());
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) binding.include.contentBody.getLayoutParams();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.activityImage.getLayoutParams();
        // The content body starts 20dp above the bottom of the image, so it overlaps the picture.
        contentLayoutParams.topMargin = screenWidth - DensityUtils.dp2px(20f);
        layoutParams.height = ScreenUtils2.getStatusBarHeight(getWindow()) + screenWidth;
        binding.activityImage.setLayoutParams(layoutParams);
        binding.include.contentBody.setLayoutParams(contentLayoutParams);

        isFirstHeight = screenWidth - headerLayoutHeight;

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.titleBar.getLayoutParams();
        // Moves the title bar below the transparent status bar.
        params.topMargin = ScreenUtils2.getStatusBarHeight(getWindow());
        binding.titleBar.setLayoutParams(params);

        // The list entry passed in the bundle fills the UI at once, before the track and activity
        // requests below are made.
        if (bundle != null) {
            ActivityListEntity.ItemEntity itemEntity = bundle.getParcelable("itemEntity");
            if (itemEntity != null) {
                viewModel.initUi(itemEntity);
            }
        }
        viewModel.showAllUsers.set(canJoin);
        viewModel.joined.set(isJoined);
        viewModel.requestTrackData(trackId, distance);
        viewModel.requestActivityData(activityId);

        // The offset is 0 when the bar is fully expanded and negative as it collapses, so the
        // image shrinks by the distance scrolled. For example, with appHeight 1152 and an offset
        // of -240, the height becomes 912. The new height is only applied while it is above 280dp,
        // so the image stops shrinking there.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Runs the initial collapse once, on the first offset callback, on top of the one
            // switchTab(0) already made.
            if (isFirst) {
                isFirst = false;
                scrollToTop(isFirstHeight);
            }
            Logger2.i("verticalOffset:" + verticalOffset);
            if (preOffset != verticalOffset) {
                preOffset = verticalOffset;
                layoutParams.height = appHeight + verticalOffset;
                Logger2.i("mapBodyLayoutParams.height:" + layoutParams.height);
                if (layoutParams.height > DensityUtils.dp2px(280f)) {
                    binding.activityImage.setLayoutParams(layoutParams);
                    binding.activityImage.requestLayout();
                }
            }
        });
        FontUtils.changeFonts(binding.trackDetailTabs, this);
        // Tab positions 0 and 1 map to the ranking and feed fragments in switchTab.
        binding.trackDetailTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switchTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A closeEvent opens the bottom edit sheet. Delete asks for confirmation and shows the
        // event title, while edit opens the create screen with the current activity and track
        // entities.
        viewModel.closeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                new XPopup.Builder(ActivityDetailActivity.this)
                        .isDestroyOnDismiss(true)
                        .hasNavigationBar(false)
                        .asCustom(new BottomEditPopupViewV2(ActivityDetailActivity.this, getString(R.string.edit_event),
                                new EditActionListener() {
                                    @Override
                                    public void onDelete() {
                                        ConfirmPopupView confirmView = new DeleteEventPopupView(ActivityDetailActivity.this);
                                        confirmView.setTitleContent(getString(R.string.video_prompt),
                                                String.format(getString(R.string.delete_event_tip), viewModel.title.get()), null);
                                        confirmView.setCancelText(getString(R.string.cancel));
                                        confirmView.setConfirmText(getString(R.string.yes));
                                        confirmView.setListener(new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Only a confirmed delete reaches the view model;
                                                // cancel has no listener and just dismisses the
                                                // popup.
                                                viewModel.deleteActivityInfo();
                                            }
                                        }, null);
                                        // The width is the screen width less 53dp on each side,
                                        // with 17dp rounded corners.
                                        new XPopup.Builder(ActivityDetailActivity.this)
                                                .hasNavigationBar(false)
                                                .isDarkTheme(true)
                                                .isDestroyOnDismiss(true)
                                                .borderRadius(ScreenUtils2.dp2px(ActivityDetailActivity.this, 17f))
                                                .popupWidth(ScreenUtils2.getScreenWidth(ActivityDetailActivity.this) - ScreenUtils2.dp2px(ActivityDetailActivity.this, 53f) * 2)
                                                .asCustom(confirmView)
                                                .show();
                                    }

                                    @Override
                                    public void onSure() {
                                        Router.getInstance().build("/tracks/CreateActivity")
                                                .withParcelable("activityEntity", viewModel.activityItem)
                                                .withParcelable("trackEntity", (Parcelable) viewModel.trackDetails.get())
                                                .navigation();
                                    }
                                })).show();
            }
        });

    }

    /**
     * Sets the app bar's offset to -height, moving it up by height pixels, but only when its
     * behavior is an AppBarLayout.Behavior; any other behavior leaves the bar unchanged.
     */
    public void scrollToTop(int height) {
        Logger2.i("height:" + height);
        Object behavior = ((CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams()).getBehavior();
        Logger2.i("behavior:" + behavior);
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior mBehavior = (AppBarLayout.Behavior) behavior;
            mBehavior.setTopAndBottomOffset(-height);
            // Moved by hand, the bar no longer matches the page that last scrolled it; the library would then refuse
            // drags on the bar while that page is hidden or off its top, and sideways the bar fills the window.
            mBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }

    }

    @Override
    public ActivityDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory3 factory = AppViewModelFactory3.getInstance(getApplication());
        // Scoped to this activity, so the same view model instance survives configuration changes.
        return ViewModelProviders.of(this, factory).get(ActivityDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {
        // Lists the installed map apps by name. The chosen position and text are not read: every
        // choice opens Google Maps at the track's address, and only once trackDetails is set.
        viewModel.shareEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object object) {
                EventTracker.onEvent(ActivityDetailActivity.this, "NavigationPopup",
                        "TrackDetailActivity");
                new XPopup.Builder(ActivityDetailActivity.this)
                        .isDarkTheme(false)
                        .asBottomList("open in", IntentUtils.getMapApp(getApplication()).toArray(new String[0]),
                                new SelectionListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (viewModel.trackDetails.get() != null) {
                                            EventTracker.onEvent(ActivityDetailActivity.this, "navigation",
                                                    "GoogleMap");
                                            IntentUtils.gotoGoogleMap(getApplication(), viewModel.trackDetails.get().address);
                                        }
                                    }
                                }).show();
            }
        });
        // Shows the invitation popup for the current activity; confirming a code closes this page.
        viewModel.inviteEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                new XPopup.Builder(ActivityDetailActivity.this)
                        .isDestroyOnDismiss(false)
                        .moveUpToKeyboard(false)
                        .asCustom(new InvitationCodePopup(ActivityDetailActivity.this, viewModel.activityItem,
                                new ConfirmListener2() {
                                    @Override
                                    public void onConfirm(String code) {
                                        finish();
                                    }
                                }))
                        .show();
            }
        });
    }

}

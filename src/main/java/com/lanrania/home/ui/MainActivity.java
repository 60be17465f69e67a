/*
 * Hosts the bottom-tab home screen and routes incoming intents. initData sets up the fragment
 * manager and builds the tab bar: four tabs when AppConfig.isShopHidden is true, five otherwise.
 * It then routes the launch intent, and onNewIntent sends later intents down the same handleIntent
 * path. Tab selection calls switchTab, which creates each page fragment through Router on first
 * use, hides the others and commits one transaction. Files opened with ACTION_VIEW are resolved to
 * a local path, matched by extension text and passed to the view model or the records page, while
 * push intents may open a shop product.
 */
package com.lanrania.home.ui;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.base.bluetooth.DragyConnectionManager;
import com.lanrania.base.bluetooth.MyBluetoothManger;
import com.lanrania.base.bluetooth.ObdManager;
import com.lanrania.base.utils.CommonUtil;
import com.lanrania.base.utils.FileUtils;
import com.lanrania.base.utils.JxdUtils;
import com.lanrania.base.utils.LaunchUtil;
import com.lanrania.base.utils.ResourcesUtil;
import com.lanrania.base.utils.SharedPreferenceUtils;
import com.lanrania.base.utils.StatusBarUtils2;
import com.lanrania.base.utils.SystemUtils;
import com.lanrania.base.utils.Utils;
import com.lanrania.home.BR;
import com.lanrania.home.R;
import com.lanrania.home.databinding.ActivityMainBinding;
import com.lanrania.home.ui.viewmodel.MainViewModel;
import com.lanrania.res.base.BaseActivity;
import com.lanrania.shop.activity.CommodityDetailActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.internal.MaterialItemLayout;
import me.majiajie.pagerbottomtabstrip.item.MaterialItemView;

import unnamed.AppConfig;
import com.lxj.xpopup.interfaces.OnCancelListener;
import androidx.core.content.ContextCompat;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import unnamed.CartManager;
import unnamed.DisposableManager;
import unnamed.EventTracker;
import unnamed.FeedMsgEvent;
import unnamed.FontUtils;
import unnamed.Logger2;
import unnamed.MessageItem;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import unnamed.ObdGuidePopupManager;
import unnamed.PopupDialogs;
import unnamed.PreferenceStore;
import unnamed.PushUtils;
import unnamed.Router;
import unnamed.RxBus;
import unnamed.StatusBarHelper2;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import unnamed.ViewModelFactory;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {


    private FragmentManager manager;
    private List<Fragment> mFragments;
    private NavigationController navigationController;
    /**
     * Subscription to FeedMsgEvent made in initFeedMsgEvent; it is registered with
     * DisposableManager and removed from it in onDestroy.
     */
    public Disposable mSubscription;
    /**
     * Set from the actionUrl intent extra by Router injection in initParam; read only when
     * getIntent() returns null in initData.
     */
    String actionUrl;
    /**
     * Launch counter used by scoreTips: values below 3 are incremented, 3 schedules the rating
     * prompt, and the prompt sets it to 4.
     */
    int lanchNum;
    /**
     * startTime takes the current clock; endTime takes the stored last-rate value, which scoreTips
     * uses for the prompt delay.
     */
    long startTime,endTime;
    /**
     * Each page fragment is null until its tab is first selected; switchTab then creates it once
     * and afterwards only shows or hides it.
     */
    private Fragment starFragment;
    private Fragment tracksFragment;
    private Fragment historyFragment;
    private  Fragment profileFragment;
    private  Fragment shopFragment;
    /**
     * Loaded from PreferenceStore in initBottomTab; switchTab writes 1 to the store on a shop
     * visit but does not change this field.
     */
    private int shopStatus = 0; //0没有点击过 ， 1点击过

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        StatusBarHelper2.translucentStatusBar(this, true);
        // Order matters: initFragment sets manager and shows tab 0, and initBottomTab creates
        // navigationController, which handleIntent and openShopPage below call setSelect on.
        initFragment();
        initBottomTab();
        FontUtils.changeFonts(binding.pagerBottomTab, this);

        FileUtils.createNomediaFile(this);
        FileUtils.deleteFile(FileUtils.getUserShareDir(this));//清零数据

        Intent intent = getIntent();
        // The injected actionUrl is consulted only when there is no intent; otherwise the intent
        // itself is routed.
        if(intent==null){
           openShopPage(actionUrl);
        }else{
            handleIntent(intent);
        }
        applyBottomInsetPadding(binding.mainBody);

        if(ObdGuidePopupManager.getInstance().isShow()){
            // Show the guide once, after the tab bar has been laid out
            binding.pagerBottomTab.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The global layout listener is never removed and fires on every
                            // layout pass, so isShow keeps the guide from being shown more than
                            // once.
                            if(!isShow){
                                isShow = true;
                                showGuide();
                            }
                        }
                    }
            );
        }

    }

    @Override
    public void initParam() {
        // Fills actionUrl from the intent extras; MainActivity$$ARouter$$Autowired.inject holds
        // the copying logic.
        Router.getInstance().inject(this);
    }

    @Override
    public MainViewModel initViewModel() {
        // The shared factory builds the view model with the Application, and ViewModelProviders
        // keeps one instance per activity across configuration changes.
        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }

    /**
     * Dispatches on the intent action: ACTION_VIEW imports a file by extension, the HOME_GO action
     * selects the Go tab, and push actions go to openPushPage. Any other action is ignored.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            // Import goes ahead for content URIs, for API levels above 32 without a check, and
            // otherwise only if requestMediaPermissions returns true. Because of the || order, the
            // permission request runs only for non-content URIs on API 32 and below.
            if (uri != null
                    && (isContentUri(uri) || Build.VERSION.SDK_INT > 32 || requestMediaPermissions())) {
                String vdlPath = resolveImportPath(uri);
                if (!TextUtils.isEmpty(vdlPath)) {
                    // The match text holds the path, display name, URI string and last segment, so
                    // a content URI whose path lacks the extension still matches by its display
                    // name. When several extensions appear, .dlap wins over .vbo, and .vbo over
                    // .dtrack.
                    String matchText = buildImportMatchText(uri, vdlPath);
                    if (matchText.contains(".dlap")) {
                        viewModel.unZip(vdlPath, uri);
                    } else if (matchText.contains(".vbo")) {
                        String importPath = vdlPath;
                        // From Android 11 (R), the .vbo file is first copied into a freshly
                        // cleared temp_vbo cache folder, and the records page gets that copy; if
                        // the copy fails, the import stops without a message.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            importPath = prepareLocalImportFile(vdlPath, uri, "temp_vbo");
                            if (TextUtils.isEmpty(importPath)) {
                                return;
                            }
                        }
                        // NEW_TASK with CLEAR_TOP reuses a records activity already in the task
                        // and clears any activities above it.
                        Router.getInstance()
                                .build("/profile/Records")
                                .withString("path", importPath)
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .navigation();
                    } else if (matchText.contains(".dtrack")) {
                        viewModel.saveTrack(vdlPath, uri);
                    }
                }
            }
        } else if ("com.lanrania.action.HOME_GO".equals(action)) {
            // Tab index 0 is the Go page, which shows starFragment.
            navigationController.setSelect(0);
        } else if (PushUtils.isPushAction(action)) {
            openPushPage(intent);
        }
    }

    private boolean isContentUri(Uri uri) {
        return uri != null && "content".equalsIgnoreCase(uri.getScheme());
    }

    /**
     * Joins the non-empty sources with single spaces and lowercases the result with Locale.ROOT.
     * For example, path /x/a.bin and name Run.VBO give "/x/a.bin run.vbo ...", which contains
     * ".vbo".
     */
    private String buildImportMatchText(Uri uri, String resolvedPath) {
        StringBuilder builder = new StringBuilder();
        appendImportMatchSource(builder, resolvedPath);
        appendImportMatchSource(builder, getDisplayName(uri));
        appendImportMatchSource(builder, uri == null ? null : uri.toString());
        appendImportMatchSource(builder, uri == null ? null : uri.getLastPathSegment());
        return builder.toString().toLowerCase(Locale.ROOT);
    }

    /**
     * Skips null or empty sources, so the result never has a leading or doubled space.
     */
    private void appendImportMatchSource(StringBuilder builder, String source) {
        if (TextUtils.isEmpty(source)) {
            return;
        }
        if (builder.length() > 0) {
            builder.append(' ');
        }
        builder.append(source);
    }

    /**
     * Takes the first non-empty name from the display name, the resolved file's name, the URI's
     * last segment and finally the literal "import", then normalizes its extension.
     */
    private String resolveImportFileName(Uri uri, String resolvedPath) {
        String fileName = getDisplayName(uri);
        if (TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(resolvedPath)) {
            fileName = new File(resolvedPath).getName();
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = "import";
        }
        return normalizeImportFileName(fileName, detectImportExtension(uri, fileName, resolvedPath));
    }

    /**
     * Returns the first known extension found while scanning the name, the path, the full URI
     * string and the last segment, in that order; returns null when none of them contains one.
     */
    private String detectImportExtension(Uri uri, String fileName, String resolvedPath) {
        String[] candidates = {
                fileName,
                resolvedPath,
                uri == null ? null : uri.toString(),
                uri == null ? null : uri.getLastPathSegment()
        };
        for (String candidate : candidates) {
            String extension = detectImportExtension(candidate);
            if (!TextUtils.isEmpty(extension)) {
                return extension;
            }
        }
        return null;
    }

    /**
     * Checks by substring rather than suffix, in a fixed order, so "a.vbo.tmp" yields ".vbo".
     * ".ebin" is tested before ".bin" because every ".ebin" also contains ".bin"; "log.ebin"
     * yields ".ebin".
     */
    private String detectImportExtension(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String lowerValue = value.toLowerCase(Locale.ROOT);
        if (lowerValue.contains(".dlap")) {
            return ".dlap";
        }
        if (lowerValue.contains(".dtrack")) {
            return ".dtrack";
        }
        if (lowerValue.contains(".vbo")) {
            return ".vbo";
        }
        if (lowerValue.contains(".ebin")) {
            return ".ebin";
        }
        if (lowerValue.contains(".bin")) {
            return ".bin";
        }
        return null;
    }

    /**
     * Slashes and backslashes become underscores, which keeps the name a single path segment. A
     * known trailing extension is swapped for the detected one; otherwise the detected one is
     * appended. For example, "run.bin" with ".vbo" gives "run.vbo", and "run.txt" with ".vbo"
     * gives "run.txt.vbo".
     */
    private String normalizeImportFileName(String fileName, String detectedExtension) {
        String normalized = TextUtils.isEmpty(fileName) ? "import" : fileName.replace("/", "_").replace("\\", "_");
        if (TextUtils.isEmpty(detectedExtension)) {
            return normalized;
        }
        String lowerName = normalized.toLowerCase(Locale.ROOT);
        String[] knownExtensions = new String[] {
                ".dlap",
                ".dtrack",
                ".vbo",
                ".ebin",
                ".bin"
        };
        // ".ebin" is checked before ".bin" because a name ending in ".ebin" also ends in ".bin";
        // in the reverse order, "x.ebin" would be cut to "x.e" before the new extension is added.
        for (String extension : knownExtensions) {
            if (lowerName.endsWith(extension)) {
                if (extension.equals(detectedExtension)) {
                    return normalized;
                }
                return normalized.substring(0, normalized.length() - extension.length()) + detectedExtension;
            }
        }
        return normalized + detectedExtension;
    }

    /**
     * Copies the import into a cleared cache folder named folderName and returns the new path. It
     * returns null when no stream can be opened or when copying throws an IOException. An existing
     * local file is read directly; otherwise the URI is opened through the content resolver.
     */
    private String prepareLocalImportFile(String resolvedPath, Uri uri, String folderName) {
        String extension = resolveImportFileName(uri, resolvedPath);
        String localDir = FileUtils.getCachePath(getApplication(), folderName, "");
        FileUtils.deleteFile(localDir);
        // The target is the folder plus the whole normalized file name, for example
        // .../temp_vbo/run.vbo.
        String targetPath = localDir + "/" + extension;
        InputStream inputStream = null;
        try {
            File sourceFile = TextUtils.isEmpty(resolvedPath) ? null : new File(resolvedPath);
            if (sourceFile != null && sourceFile.exists()) {
                inputStream = new FileInputStream(sourceFile);
            }
            if (inputStream == null && uri != null) {
                inputStream = getContentResolver().openInputStream(uri);
            }
            if (inputStream == null) {
                return null;
            }
            // try-with-resources closes whichever stream was opened, even if copyFile throws.
            try (InputStream in = inputStream) {
                FileUtils.copyFile(in, targetPath);
            }
            return targetPath;
        } catch (IOException e) {
            Logger2.e(e.toString());
            return null;
        }
    }

    /**
     * Streams the content URI in 8192-byte chunks into getCacheDir()/imports/fileName, overwriting
     * any file with that name. Returns the absolute path, or null when the resolver gives no
     * stream or any exception occurs.
     */
    private String copyUriToCache(Uri uri, String fileName) {
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            if (inputStream == null) {
                return null;
            }
            File cacheDir = new File(getCacheDir(), "imports");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File targetFile = new File(cacheDir, fileName);
            try (OutputStream outputStream = new FileOutputStream(targetFile)) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
                outputStream.flush();
            }
            return targetFile.getAbsolutePath();
        } catch (Exception e) {
            Logger2.e(e.toString());
            return null;
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row of the provider query. Falls back to the URI's last
     * path segment when the cursor is null, the column is absent, there are no rows or the name is
     * empty.
     */
    private String getDisplayName(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        String displayName = null;
        if (cursor != null) {
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            if (nameIndex != -1 && cursor.moveToFirst()) {
                displayName = cursor.getString(nameIndex);
            }
            cursor.close();
        }
        return TextUtils.isEmpty(displayName) ? uri.getLastPathSegment() : displayName;
    }

    /**
     * Tries JxdUtils.getPath first, ignoring any exception it throws, then getFileAbsolutePath if
     * that gave nothing. For content URIs, a copy in the app's imports cache replaces that path
     * when the copy succeeds.
     */
    private String resolveImportPath(Uri uri) {
        String vdlPath = null;
        try {
            vdlPath = JxdUtils.getPath(this, uri);
        } catch (Exception e) {
        }
        if(TextUtils.isEmpty(vdlPath)){
            vdlPath = JxdUtils.getFileAbsolutePath(this, uri);
        }
        if (isContentUri(uri)) {
            String cachedPath = copyUriToCache(uri, resolveImportFileName(uri, vdlPath));
            if (!TextUtils.isEmpty(cachedPath)) {
                vdlPath = cachedPath;
                Logger2.i("path:"+vdlPath);
            }
        }
        return vdlPath;
    }

    /**
     * Tab indices follow the order items are added: 0 Go, 1 tracks, 2 feed, 3 shop, 4 profile.
     * With the shop hidden, profile becomes index 3, which is why switchTab's case 3 falls back to
     * the profile page.
     */
    private void initBottomTab() {
        PageNavigationView.MaterialBuilder navigationBuilder = binding.pagerBottomTab.material()
            .addItem(R.mipmap.trace_tabbar_start_unselect, R.mipmap.trace_tabbar_start_select, ResourcesUtil.getString(this,R.string.go), -1)
            .addItem(R.mipmap.trace_tabbar_tracks_unselect, R.mipmap.trace_tabbar_tracks_select, ResourcesUtil.getString(this,R.string.tracks), -1)
            .addItem(R.mipmap.trace_tabbar_car_club_unselect, R.mipmap.trace_tabbar_car_club_select, ResourcesUtil.getString(this,R.string.home_feed), -1);

        if (!AppConfig.isShopHidden) {
            navigationBuilder.addItem(R.mipmap.trace_tabbar_shop_unselect, R.mipmap.trace_tabbar_shop_select, ResourcesUtil.getString(this,R.string.home_shop), -1);
        }

        navigationController = navigationBuilder
            .addItem(R.mipmap.trace_tabbar_profile_unselect, R.mipmap.trace_tabbar_profile_select, ResourcesUtil.getString(this,R.string.home_me), -1)
            .dontTintIcon()
            .setDefaultColor(ContextCompat.getColor(this,R.color.textColorHint))
            . build();

        // Selecting a tab first hides the OBD guide tooltip and then swaps the page; reselecting
        // the current tab does nothing.
        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {

            @Override
            public void onSelected(int index, int old) {
                hideGuide();
                switchTab(index);
            }

            @Override
            public void onRepeat(int index) {

            }
        });
        //判断是否点击过状态

        shopStatus = PreferenceStore.getShopInstance().getInt(AppConfig.shopStatusKey,0);
        // The new-item badge over the shop tab shows only while the stored status is 0 and the
        // shop tab exists. Its placement is posted so that the tab views have been laid out first.
        if(shopStatus ==0 && !AppConfig.isShopHidden){
            binding.pagerBottomTab.post(() -> {
                // 获取底部容器
                MaterialItemLayout itemLayout = (MaterialItemLayout) binding.pagerBottomTab.getChildAt(0);
                if (itemLayout != null) {
                    ViewGroup parent = itemLayout;
                    MaterialItemView tabView = (MaterialItemView)parent.getChildAt(3);
                    // 把新标记移到第 4 个 Tab 的位置
                    if (tabView != null) {
                        // Badge x is the tab's left edge plus half its width plus 7 dp. For
                        // example, a tab at 600 px that is 200 px wide, with 7 dp as 21 px, gives
                        // 600 + 100 + 21 = 721 px.
                        binding.relNew.setTranslationX(tabView.getX() + tabView.getWidth()/2 + CommonUtil.dip2px(this,7.0F));
                        binding.relNew.setVisibility(View.VISIBLE);
                        // a turn (handled here, not by a new activity) lays the tab out anew: the badge follows it
                        tabView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> binding.relNew.setTranslationX(v.getX() + v.getWidth()/2 + CommonUtil.dip2px(this,7.0F)));
                    }
                }
            });
        }else{//隐藏
            binding.relNew.setVisibility(View.GONE);
        }
        // The feed-event subscription is created here, once for each initBottomTab call.
        initFeedMsgEvent();
    }

    /**
     * Listens on RxBus for FeedMsgEvent on the main thread. A read event clears the message dot
     * through the view model; unread events are ignored.
     */
    private void initFeedMsgEvent() {
        mSubscription = RxBus.getDefault().toObservable(FeedMsgEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FeedMsgEvent>() {
                    @Override
                    public void accept(FeedMsgEvent s) {
                        if(s.isRead){
                            viewModel.hideMsgDot();
                        }
                    }
                });
        DisposableManager.add( mSubscription);

    }

    /**
     * Sets manager before switchTab(0) uses it to add the Go page; the tab bar does not exist yet,
     * so no tab listener fires for this first page.
     */
    private void initFragment() {
        //初始化Fragment
        manager = getSupportFragmentManager();
        switchTab(0);//默认加载第一页

    }

    private void hideGuide(){
        ObdGuidePopupManager.getInstance().hideTooltip();
    }
    /**
     * Set once the OBD guide has been shown from initData's layout listener and never reset.
     */
    private boolean isShow = false;
    private void showGuide(){
        ObdGuidePopupManager.getInstance().showTooltip(this,binding.pagerBottomTab,R.layout.popup_tooltip_obd_1);
    }



    /**
     * Hides every page created so far, then shows the chosen one or creates it through Router and
     * adds it to frameLayout, all in one transaction. Each case also sets the status bar style,
     * with dark mode only for the shop page. Index 3 means shop when the shop is visible and
     * profile when it is hidden, and both that case and index 4 share profileFragment.
     */
    private void switchTab(int i) {
        //开启Fragment事物
        FragmentTransaction transaction = manager.beginTransaction();
        //隐藏所有的Fragment的布局
        hideFragments(transaction);
        Logger2.i("index:"+i);
        switch (i) {
            case 0:
                //如果星星Fragment不为空的话，切换到星星Fragment
                StatusBarUtils2.INSTANCE.setStatusBarDarkMode(this, false);
                if (starFragment != null) {
                    transaction.show(starFragment);
                }else{
                    starFragment =(Fragment) Router.getInstance().build("/star/fragment/Star").navigation();
                    transaction.add(R.id.frameLayout, starFragment);
                }
                break;
            case 1:
                StatusBarUtils2.INSTANCE.setStatusBarDarkMode(this, false);
                if (tracksFragment != null) {
                    transaction.show(tracksFragment);
                }else{
                    tracksFragment =(Fragment) Router.getInstance().build("/tracks/fragment/Tracks").navigation();
                    transaction.add(R.id.frameLayout, tracksFragment);
                }
                break;
            case 2:
                StatusBarUtils2.INSTANCE.setStatusBarDarkMode(this, false);
                if (historyFragment != null) {
                    transaction.show(historyFragment);
                }else{
                    historyFragment =(Fragment) Router.getInstance().build("/feed/fragment/Feed").withBoolean("isFeedV2", true).navigation();
                    // Only the feed page is null-checked before it is added; if Router returns
                    // nothing, the field stays null and creation is tried again on the next
                    // selection.
                    if(historyFragment!=null)
                        transaction.add(R.id.frameLayout, historyFragment);
                }
                break;
            case 3:
                if(!AppConfig.isShopHidden) {
                    StatusBarUtils2.INSTANCE.setStatusBarDarkMode(this, true);
                    binding.relNew.setVisibility(View.GONE);

                    // Stores the visited flag so the badge stays hidden on later launches;
                    // shopStatus itself keeps its old value.
                    if(shopStatus ==0){
                        PreferenceStore.getShopInstance().put(AppConfig.shopStatusKey, 1);
                    }
                    // Every shop selection, not just the first one, sends the shop tracking event.
                    EventTracker.onEvent(this, AppConfig.shopEventId);
                    if (shopFragment != null) {
                        transaction.show(shopFragment);
                    } else {
                        shopFragment = (Fragment) Router.getInstance().build("/shop/fragment/Shop").navigation();
                        transaction.add(R.id.frameLayout, shopFragment);
                    }
                }else{
                    StatusBarUtils2.INSTANCE.setStatusBarDarkMode(this, false);
                    if (profileFragment != null) {
                        transaction.show(profileFragment);
                    }else{
                        profileFragment = (Fragment) Router.getInstance().build("/profile/fragment/Profile").navigation();
                        transaction.add(R.id.frameLayout, profileFragment);
                    }
                }
                break;
            case 4:
                StatusBarUtils2.INSTANCE.setStatusBarDarkMode(this, false);
                if (profileFragment != null) {
                    transaction.show(profileFragment);
                }else{
                    profileFragment = (Fragment) Router.getInstance().build("/profile/fragment/Profile").navigation();
                    transaction.add(R.id.frameLayout, profileFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch go ahead even after the activity's state has
        // been saved, for example from onResume or a new intent; the change is lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss();
        // Switching to any page other than the feed (index 2), including the first call, releases
        // all GSY video playback.
        if(i!=2){
            GSYVideoManager.releaseAllVideos();
        }
    }

    /**
     * Adds a hide step for each page created so far to the given transaction; the caller commits
     * it.
     */
    public  void hideFragments(FragmentTransaction transaction) {
        if (starFragment != null) {
            transaction.hide(starFragment);
        }
        if (tracksFragment != null) {
            transaction.hide(tracksFragment);
        }
        if (historyFragment != null) {
            transaction.hide(historyFragment);
        }
        if (profileFragment != null) {
            transaction.hide(profileFragment);
        }
        if (shopFragment != null) {
            transaction.hide(shopFragment);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Takes the feed-event subscription back out of DisposableManager.
        if (mSubscription != null) {
            DisposableManager.remove(mSubscription);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the same routing as launch; getIntent() is not replaced here, so later reads of it
        // still see the first intent.
        handleIntent(intent);
    }

    /** The Go tab asks for Bluetooth through this activity (MyBluetoothManger.openBuletooth) and waits for the answer. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the Go page only; the other pages do not receive them here.
        if (starFragment != null) starFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        // A connected OBD device flagged as connecting has that flag cleared and jumps to the Go
        // tab. A connected device also jumps to Go while ObdGuidePopupManager.isShow3() is true.
        // For DragyConnectionManager, only the connecting check causes the jump, and its flag is
        // left as it is.
        if(ObdManager.getInstance().isConnect()){
            if(ObdManager.getInstance().toConnecting()){
                ObdManager.getInstance().connecting = false;
                navigationController.setSelect(0);
            }else if(ObdGuidePopupManager.getInstance().isShow3()){
                navigationController.setSelect(0);
            }
        }
        if(DragyConnectionManager.getInstance().isConnect()){
            if(DragyConnectionManager.getInstance().toConnecting()){
                navigationController.setSelect(0);
            }

        }

        // super.onResume runs after any tab switch, and then the view model is asked to check feed
        // messages.
        super.onResume();
        viewModel.checkFeedMsg();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the screen on while this window is shown; the flag is added on every start and is
        // not cleared in this class.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Counts launches in PreferenceStore starting from 1. Whatever the count, a logged-in user
     * whose per-user coupon flag reads 1 is then granted coupons by type.
     */
    public void scoreTips() {
        lanchNum = PreferenceStore.getInstance().getInt(AppConfig.launchCountKey,1);
        Logger2.i("lanchNum:"+lanchNum);
        // On the first call, 1 is read and 2 stored; the second call stores 3, and the third
        // reaches the else-if branch. The count moves past 3 only when the prompt actually runs.
        if(lanchNum<3) {
            startTime = System.currentTimeMillis();
            endTime = PreferenceStore.getShopInstance().getLong(AppConfig.lastRateTimeKey,0 );
            PreferenceStore.getInstance().put(AppConfig.launchCountKey,lanchNum+1);
        }else if(lanchNum<=3){
            startTime = System.currentTimeMillis();
            endTime = PreferenceStore.getShopInstance().getLong(AppConfig.lastRateTimeKey,0 );
            Logger2.i("startTime:"+startTime);
            Logger2.i("endTime:"+endTime);
            // The delay is 180000 ms minus the stored last-rate value, with a floor of 1000 ms. A
            // stored 0 gives 180000 ms; a stored 179500 leaves 500, so 1000 ms is used.
            long delay = (180000L-endTime)>1000?(180000L-endTime):1000;
            viewModel.subscribe( Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            Logger2.i("评价一下app");

                            // While MyBluetoothManger reports a connection, the prompt is skipped
                            // and the count stays 3, so the next scoreTips call schedules it
                            // again.
                            if(MyBluetoothManger.getInstance().connected)return;

                            lanchNum = 4;
                            PreferenceStore.getInstance().put(AppConfig.launchCountKey,lanchNum);
                            // Confirm calls LaunchUtil.rateApp and, when logged in,
                            // createCoupon(userId, 3, 1). Cancel calls createCoupon(userId, 3, 0)
                            // whether or not the user is logged in.
                            PopupDialogs.showDarkConfirm(MainActivity.this, false, "Enjoying SpeedTrace?", "Rate it to claim your coupon", "Rate", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    LaunchUtil.rateApp(MainActivity.this);
                                    //登录了再优惠券
                                    if(Utils.isLogin()){
                                        CartManager.getInstance().createCoupon(""+Utils.getUserId(),3,1);
                                    }
                                }
                            }, "Not Now", new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    CartManager.getInstance().createCoupon(""+Utils.getUserId(),3,0);
                                }
                            }).show();
                        }
                    }));


        }

        //判断是否需要发放优惠券
        if(Utils.isLogin()){

            boolean isGet = PreferenceStore.getShopInstance().getInt(AppConfig.couponGrantKeyPrefix+Utils.getUserId(), 0)==1;
            if(isGet){
                String couponType = SharedPreferenceUtils.get(this,AppConfig.couponTypeKey,"3");
                // couponType defaults to "3", which matches no case, so nothing is created. "0"
                // creates kinds 1 and 2, and a non-numeric stored value makes parseInt throw
                // NumberFormatException.
                switch (Integer.parseInt(couponType)){
                    case 0:
                        CartManager.getInstance().createCoupon(""+Utils.getUserId(),1,1);
                        CartManager.getInstance().createCoupon(""+Utils.getUserId(),2,1);
                        break;
                    case 1:
                        CartManager.getInstance().createCoupon(""+Utils.getUserId(),1,1);
                        break;
                    case 2:
                        CartManager.getInstance().createCoupon(""+Utils.getUserId(),2,1);
                        break;
                }

                PreferenceStore.getShopInstance().put(AppConfig.couponGrantKeyPrefix+Utils.getUserId(), 1);
            }
        }
    }

    /**
     * Does nothing when the intent has no message or the message has no extras. Shop messages go
     * through openShopPage; update or ad messages with a URL open it through SystemUtils.openUrl;
     * all others are dropped.
     */
    private void openPushPage(Intent intent) {
        MessageItem messageItem = PushUtils.getMessageData(intent);
        if (messageItem == null || !messageItem.hasExtras()) {
            return;
        }
        if (messageItem.isTypeShop()) {
            openShopPage(messageItem.getDataUrl());
        } else if (messageItem.isTypeUpdateOrAD() && !TextUtils.isEmpty(messageItem.getDataUrl())) {
            SystemUtils.openUrl(this, messageItem.getDataUrl());
        }
    }

    /**
     * Handles only URLs that contain AppConfig.shopUrlMarker while the shop tab exists. It selects
     * tab 3; then, if the URL has an id query parameter, it opens that product 500 ms later. For
     * example, "...?id=123" starts CommodityDetailActivity with 123 appended to a fixed product-ID
     * prefix.
     */
    private void openShopPage(String dataUrl) {
        if (TextUtils.isEmpty(dataUrl)
                || !dataUrl.contains(AppConfig.shopUrlMarker)
                || AppConfig.isShopHidden) {
            return;
        }
        navigationController.setSelect(3);
        String productId = Uri.parse(dataUrl).getQueryParameter("id");
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        Intent shopIntent = new Intent(this, CommodityDetailActivity.class);
        shopIntent.putExtra("id", "gid://shopify/Product/" + productId);
        // new Handler() is tied to the calling thread's looper, so the delayed startActivity runs
        // on that same thread.
        new Handler().postDelayed(() -> startActivity(shopIntent), 500);
    }
}

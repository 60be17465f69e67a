/*
 * Base activity that sets up data binding, a view model and the UI events passed between them.
 * onCreate runs in a fixed order: parameters, then binding and view model creation, then observers
 * for the view model's UI events, then initData, initViewObservable, RxBus registration, and last
 * the default edge-to-edge insets. The view model comes from the subclass or from the class's
 * generic type arguments, through ViewModelProviders. The class also pins font scale to 1.0 and
 * reports pause and resume to Umeng analytics. It offers a receiver that finishes the page on two
 * broadcast actions, and it requests storage and camera permissions according to API level.
 */
package com.lanrania.res.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.lanrania.res.permission.RxPermissions;
import com.lxj.xpopup.core.BasePopupView;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.IBaseView;
import unnamed.PopupDialogs;
import unnamed.InsetsUtils;
import unnamed.RxBus;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements IBaseView {
    /**
     * 消息机制广播字段
     */
    public static final String RECEIVER_ACTION_FINISH_A = "receiver_action_finish_a";
    /**
     * FinishReceiver accepts either action, whichever one was passed to registerFinishReciver.
     */
    public static final String RECEIVER_ACTION_FINISH_B = "receiver_action_finish_b";
    public V binding;
    public VM viewModel;
    /**
     * BR variable id from initVariableId; refreshLayout reuses it to rebind the same view model.
     */
    private int viewModelId;
    /**
     * Created on the first showDialog and reused after that, so a later title is not applied while
     * this popup exists.
     */
    private BasePopupView dialog;
    private BasePopupView loading;

    /**
     * Set by the inset helpers; applyDefaultEdgeToEdge checks it at the end of onCreate, so
     * helpers called during initData or initViewObservable turn the default off.
     */
    private boolean insetsHandledBySubclass;

    /**
     * Stays null until registerFinishReciver runs; onDestroy unregisters it only when it is set.
     */
    private FinishReceiver mRecevier;
    /**
     * Becomes true when a finish broadcast closed this page.
     */
    public boolean isRegisterFinish = false;

    //project activity request code

    public static final int REQUEST_MEDIA = 261;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initParam runs before the binding and the view model exist, so values it reads are ready
        // for initContentView and initViewModel.
        initParam();
        // The binding and viewModel must exist before the next step, because registering the
        // UI-event observers dereferences viewModel.
        initViewDataBinding(bundle);
        //私有的初始化Databinding和ViewModel方法
        registorUIChangeLiveDataCallBack();
        //私有的ViewModel与View的契约事件回调逻辑
        //页面数据初始化方法
        initData();
        //页面通知ViewModel改变监听
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();
        // Runs last, so inset helpers called in the subclass hooks above can opt out of the
        // default.
        applyDefaultEdgeToEdge();
    }




    @Override
    public void onDestroy() {

        /**
         * 注销Finish全部页面广播
         */
        if(null!=mRecevier){
            // The receiver is released before super.onDestroy, while the activity is still a valid
            // context.
            unregisterReceiver(mRecevier);
        }

        super.onDestroy();
        RxBus.getDefault().unregister(viewModel);
        //解除绑定LifecycleOwner
        getLifecycle().removeObserver(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        // Unbinding detaches the binding from its views once the page is gone.
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 在Activity的onPause()方法中统计时长
         */
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 在Activity的onResume()方法中统计时长
         */
        MobclickAgent.onResume(this);
    }

    /**
     * 注入绑定
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        // Inflates the layout, sets it as the content view and returns the generated binding in
        // one call.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        // A null return from the subclass hook selects the reflection lookup below.
        viewModel = initViewModel();

        if (viewModel == null) {
            // 反射获取泛型中的 ViewModel 类型并创建实例
            Class<?> modelClass = null;
            Class<?> superClass = getClass();
            // Walks up from the concrete class. At each generic superclass it scans the type
            // arguments in order, and the first one assignable to BaseViewModel wins. Example: for
            // X extends BaseActivity<ActivityXBinding, XViewModel>, the binding argument fails the
            // check and XViewModel is picked. Type-variable arguments of an intermediate generic
            // class are neither Class nor ParameterizedType, so they are skipped and the search
            // moves up.
            while (superClass != null && superClass != Object.class) {
                Type type = superClass.getGenericSuperclass();
                if (type instanceof ParameterizedType) {
                    for (Type actualTypeArgument : ((ParameterizedType) type).getActualTypeArguments()) {
                        Class<?> candidate = null;
                        if (actualTypeArgument instanceof Class) {
                            candidate = (Class<?>) actualTypeArgument;
                        } else if (actualTypeArgument instanceof ParameterizedType) {
                            // A view model that is itself generic, such as Foo<Bar>, is reduced to
                            // its raw class Foo.
                            candidate = (Class<?>) ((ParameterizedType) actualTypeArgument).getRawType();
                        }
                        if (candidate != null && BaseViewModel.class.isAssignableFrom(candidate)) {
                            modelClass = candidate;
                            break;
                        }
                    }
                }
                if (modelClass != null) {
                    break;
                }
                superClass = superClass.getSuperclass();
            }
            // Nothing found, for example with a raw subclass, falls back to the plain
            // BaseViewModel.
            if (modelClass == null) {
                modelClass = BaseViewModel.class;
            }
            // ViewModelProviders scopes the instance to this activity's ViewModelStore, so the
            // same view model is returned after a configuration change.
            viewModel = (VM) createViewModel(this, (Class<? extends BaseViewModel>) modelClass);
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //让ViewModel拥有View的生命周期感应
        getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
    }

    @Override
    public Resources getResources() {
        // Each call writes fontScale 1.0 into the configuration and applies it with
        // updateConfiguration, so text size ignores the system font-size setting.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.fontScale = 1.0f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private void setFontScale() {
        // This goes through the overridden getResources, which already sets and applies fontScale
        // 1.0; the assignment below only writes the same field again.
        Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = 1.0f;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // super runs first so resources are available before setFontScale reads them.
        super.attachBaseContext(newBase);
        setFontScale();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setFontScale();
    }

    private void overrideFontScale(Context context) {
        if (context == null) {
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        // ContextThemeWrapper accepts applyOverrideConfiguration only before resources are first
        // used; a later call throws IllegalStateException.
        applyOverrideConfiguration(configuration);
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public VM initViewModel() {
        // Returning null hands view model creation to the generic-type lookup in
        // initViewDataBinding.
        return null;
    }

    /**
     * 初始化页面所需要的参数
     */
    @Override
    public void initParam() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化ViewObservable
     */
    @Override
    public void initViewObservable() {

    }

    public void applyBottomInsetPadding(View view) {
        // Marks insets as handled so the default edge-to-edge step is skipped; this only works if
        // called before onCreate finishes.
        insetsHandledBySubclass = true;
        InsetsUtils.applyBottomInsetPadding(view);
    }

    public void setupFullScreenInsets(View view) {
        insetsHandledBySubclass = true;
        InsetsUtils.setupFullScreenInsets(view);
    }

    public boolean enableDefaultEdgeToEdge() {
        // Subclasses return false to keep the default edge-to-edge handling off altogether.
        return true;
    }

    private void applyDefaultEdgeToEdge() {
        if (!enableDefaultEdgeToEdge() || insetsHandledBySubclass) {
            return;
        }
        InsetsUtils.applyEdgeToEdge(this);
    }

    //刷新布局
    public void refreshLayout() {
        if (viewModel != null) {
            // Setting the same view model again makes binding expressions re-evaluate; nothing
            // happens while viewModel is null.
            binding.setVariable(viewModelId, viewModel);
        }
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    private void registorUIChangeLiveDataCallBack() {
        //对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                // All these observers use this activity as LifecycleOwner, so events arrive only
                // while it is active and stop after destroy.
                showDialog(title);
            }
        });

        //加载对话框显示
        viewModel.getUC().getShowLoadingEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showLoading(title);
            }
        });

        //对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        //加载对话框消失
        viewModel.getUC().getDismissLoadingEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissLoading();
            }
        });

        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // The map carries the target class under ACTIVITY_CLASS and an optional Bundle
                // under BUNDLE; a null bundle is handled by startActivity.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.LiteStatus.ACTIVITY_CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.LiteStatus.BUNDLE);
                startActivity(clz, bundle);
            }
        });


        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // The fragment's canonical name is sent to ContainerActivity as the "fragment"
                // extra.
                String canonicalName = (String) params.get(BaseViewModel.LiteStatus.CONTAINER_FRAGMENT);
                Bundle bundle = (Bundle) params.get(BaseViewModel.LiteStatus.BUNDLE);
                startContainerActivity(canonicalName, bundle);
            }
        });

        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                onBackPressed();
            }
        });
    }

    public void showDialog(String title) {
        // An existing popup is shown again with its first title; only the first call builds one
        // from title.
        if(dialog!=null) {
            dialog.show();
        }else {
            dialog=PopupDialogs.showConfirm(this,title).show();
        }
    }

    public void dismissDialog() {

        // Dismisses only a popup that exists and is currently showing.
        if(dialog!=null&&dialog.isShow()) {

            dialog.dismiss();
        }
    }

    /**
     * 根据Class跳转Activity
     *
     * @param clz
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // The bundle's entries are merged into the intent's top-level extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 默认跳入ContainerActivity
     *
     * @param canonicalName
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * 跳入ContainerActivity
     *
     * @param canonicalName
     * @param bundle
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        // Unlike startActivity, the bundle is nested as a single "bundle" extra, so
        // ContainerActivity reads it under that key.
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    /**
     * 注册BroadFinishReciver
     */
    public void registerFinishReciver(String receiverType) {
        mRecevier = new FinishReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // The filter matches only the given action, even though onReceive accepts both finish
        // actions.
        intentFilter.addAction(receiverType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The exported flag exists from API 33; RECEIVER_NOT_EXPORTED keeps broadcasts from
            // other apps out of this receiver.
            registerReceiver(mRecevier, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mRecevier, intentFilter);
        }
    }

    /**
     * 自定义BroadcastReceiver用于接收其他页面发来的通知
     */
    public class FinishReceiver extends BroadcastReceiver {

        /**
         * The private constructor means instances come only from registerFinishReciver in the
         * outer class.
         */
        private FinishReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any action other than the two finish actions is ignored.
            if (!RECEIVER_ACTION_FINISH_A.equals(intent.getAction()) && !RECEIVER_ACTION_FINISH_B.equals(intent.getAction()))
                return;
            // The flag is set before finish so code running during teardown can tell the page was
            // closed by broadcast.
            isRegisterFinish = true;
            finish();
        }
    }


    public void showLoading(String title) {
        // Reuses the stored popup when one exists, so title is used only when it is first created.
        if(loading!=null) {
            loading.show();
        }else {
            loading= PopupDialogs.showLoading(this,title).show();
        }
    }

    public void showLoadingNew(String title) {
        // Always builds a new popup with the given title and replaces the stored one, so
        // dismissLoading then acts on this new popup.
        loading= PopupDialogs.showLoading(this,title).show();
    }

    public void dismissLoading() {

        // Unlike dismissDialog, there is no isShow check; dismiss is called whenever a popup
        // exists.
        if(loading!=null) {

            loading.dismiss();
        }
    }

    /**
     * 创建ViewModel
     * @param activity
     * @param modelClass
     * @param <T>
     * @return
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> modelClass) {
        //使用ViewModelProviders获取ViewModel实例
        return ViewModelProviders.of(activity).get(modelClass);
    }

    public boolean requestMediaPermissions() {
        // On API 33 and above, storage is not checked and true is returned at once. Below that, if
        // either permission is missing, both are requested under REQUEST_MEDIA and false is
        // returned. The answer then arrives through onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT > 32) {
            return true;
        }
        int write = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int read = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        if(write!= PackageManager.PERMISSION_GRANTED|| read!=PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, REQUEST_MEDIA);
            return false;
        }
        return true;
    }

    public void requestMediaPermissions(Consumer<Boolean> consumer) {
        RxPermissions rxPermissions=new RxPermissions(this);
        // From API 33, storage permissions are not requested, so only CAMERA is asked for.
        if(Build.VERSION.SDK_INT>32){
            rxPermissions.request("android.permission.CAMERA").subscribe(consumer);
            return;
        }
        // Below API 33 the same consumer receives the result of one request covering both storage
        // permissions and the camera.
        rxPermissions.request( "android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE","android.permission.CAMERA").subscribe(consumer);

    }


}

/*
 * Sets up binding and the ViewModel like BaseBottomPopupWindow, but waits until onCreate. There it
 * binds the popup's existing implementation view and then calls initData2 automatically. The
 * activity is kept per instance in a final field, and onDestroy unregisters RxBus and unbinds.
 */
package com.lanrania.res.base;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.IBaseView;
import unnamed.RxBus;

public abstract class BaseBottomPopupWindowV2<V extends ViewDataBinding, VM extends BaseViewModel> extends RxBottomPopup implements IBaseView {
    public V binding;
    public VM viewModel;
    public int variableId;
    private final FragmentActivity ownerActivity;

    public BaseBottomPopupWindowV2(FragmentActivity activity) {
        super(activity);
        // Stored first because initViewDataBinding and createViewModel read it later, when
        // onCreate runs.
        this.ownerActivity = activity;

        initPopupWindow();
    }


    /**
     * 初始化popupWindow
     */
    private void initPopupWindow() {
        setFocusable(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initViewDataBinding();
        // Must come after initViewDataBinding: initData2 calls viewModel.registerRxBus, which
        // would throw a NullPointerException on an unset viewModel.
        initData2();
    }

    /**
     * 注入绑定
     */
    private void initViewDataBinding() {
        // bind attaches to the already inflated view instead of inflating a new one, so the
        // popup's layout must be a data-binding layout.
        binding = DataBindingUtil.bind(getPopupImplView());
        //绑定到viewModel
        variableId = initVariableId();
        viewModel = initViewModel(ownerActivity);
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                // Index 1 is VM when a subclass extends this class directly with both type
                // arguments; otherwise the BaseViewModel fallback is used.
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = BaseViewModel.class;
            }
            viewModel = (VM) createViewModel(modelClass);
        }

        binding.setVariable(variableId, viewModel);
        binding.setLifecycleOwner(this);
        //让ViewModel拥有View的生命周期感应
        this.getLifecycle().addObserver(viewModel);
        //注入RxLifecycle生命周期
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * 供子类BR参数添加viewModel
     */
    public abstract int initVariableId();

    /**
     * The provider is scoped to this popup's activity, so the same class on one activity yields a
     * shared instance.
     */
    public <T extends ViewModel> T createViewModel(Class<T> clazz) {
        return ViewModelProviders.of(ownerActivity).get(clazz);
    }

    public VM initViewModel(FragmentActivity activity) {
        return null;
    }


    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    public void initData2() {
        initData();
        initViewObservable();
        //注册RxBus
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(viewModel);
        if (null != viewModel) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    public boolean isBackPressed() {
        return false;
    }

    @Override
    public abstract void initParam();

}

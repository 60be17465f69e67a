/*
 * Builds a bottom popup bound to a data-binding layout and a ViewModel, all inside the
 * constructor. The layout from getImplLayoutId is inflated. The ViewModel comes from initViewModel
 * or, if that returns null, from the activity's ViewModelProvider using the class's second generic
 * argument; it is then tied to the popup's lifecycle and RxLifecycle events. Subclasses must call
 * initData2 themselves, and onDestroy undoes the RxBus registration and the binding.
 */
package com.lanrania.res.base;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.IBaseView;
import unnamed.RxBus;

public abstract class BaseBottomPopupWindow<V extends ViewDataBinding, VM extends BaseViewModel> extends RxBottomPopup implements IBaseView {
    public V binding;
    public VM viewModel;
    public int variableId;
    /**
     * Static and shared by every instance: it holds the activity of the most recently constructed
     * popup. onDestroy clears it only if it still points at this popup's host.
     */
    public static FragmentActivity activity;
    private FragmentActivity hostActivity;

    public BaseBottomPopupWindow(FragmentActivity activity) {
        super(activity);
        BaseBottomPopupWindow.activity = activity;
        hostActivity = activity;

        // Runs from this constructor, so subclass overrides of getImplLayoutId, initVariableId and
        // initViewModel execute before the subclass's own field initializers.
        initViewDataBinding();
        initPopupWindow();
    }

    /**
     * 供子类BR参数添加viewModel
     */
    public abstract int initVariableId();

    /**
     * 初始化popupWindow
     */
    private void initPopupWindow() {
        setFocusable(true);
    }

    /**
     * 注入绑定
     */
    private void initViewDataBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getImplLayoutId(), null, false);
        //绑定到viewModel
        variableId = initVariableId();
        viewModel = initViewModel(activity);
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                // Reads the direct superclass's type arguments, where index 1 is VM when a
                // subclass extends this class with both arguments.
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

    public <T extends ViewModel> T createViewModel(Class<T> clazz) {
        // Scoped to the activity, so popups on the same activity asking for the same class share
        // one instance.
        return ViewModelProviders.of(activity).get(clazz);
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

    /**
     * Not called from this class; a subclass calls it after construction, and it needs viewModel
     * to be set.
     */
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
        if (BaseBottomPopupWindow.activity == hostActivity) {
            BaseBottomPopupWindow.activity = null;
        }
        hostActivity = null;
    }

    public boolean isBackPressed() {
        return false;
    }

    @Override
    public abstract void initParam();

}

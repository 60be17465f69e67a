/*
 * Turns a subclass's layout and view model into a working screen. onCreateView inflates the layout
 * from initContentView into binding; onViewCreated obtains viewModel, sets it as the layout
 * variable, adds it as an observer of the fragment's lifecycle and injects the fragment as its
 * lifecycle provider. After that the view model drives the screen only through its UC events,
 * which this class turns into dialogs, loading popups, activity starts, finishing and back
 * presses. Subclass hooks run in a fixed order: initParam in onCreate, then initData,
 * initViewObservable and the view model's registerRxBus once the view exists. onDestroy undoes the
 * lifecycle and RxBus registrations.
 */
package com.lanrania.res.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.lxj.xpopup.core.BasePopupView;
import com.trello.rxlifecycle4.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import unnamed.IBaseView;
import unnamed.PopupDialogs;
import unnamed.RxBus;

/**
 * Base of the data-binding fragments, as BaseActivity is of the activities: inflates the layout
 * through V, obtains VM, binds it, and answers the view model's UI events.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements IBaseView {
    /**
     * Set in onCreateView, so initParam, which runs in onCreate, cannot read it yet.
     */
    public V binding;
    /**
     * Set in onViewCreated; it is null in initParam and in onCreateView.
     */
    public VM viewModel;
    private int viewModelId;
    /**
     * The dialog and the loading popup are each built on first show and then reused.
     */
    private BasePopupView dialog;
    private BasePopupView loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must be bound first, because the UC observers and the subclass hooks
        // below all read viewModel.
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        // Called last, so a subclass's RxBus handlers find the binding and the observers already
        // in place.
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Releases the binding's hold on the old view; a new binding is inflated if the view
            // is created again.
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            // This runs only when the fragment itself is destroyed, so the view model keeps its
            // registrations while just the view is torn down and rebuilt.
            RxBus.getDefault().unregister(viewModel);
            getLifecycle().removeObserver(viewModel);
            viewModel.removeRxBus();
        }
    }

    private void initViewDataBinding() {
        viewModelId = initVariableId();
        // A view model from initViewModel is used as is; otherwise the first type argument that
        // is a BaseViewModel names the class, and a plain BaseViewModel is the fallback.
        viewModel = initViewModel();
        if (viewModel == null) {
            Class<?> modelClass = BaseViewModel.class;
            // Only the direct superclass's type arguments are read. For MyFragment extends
            // BaseFragment<MyBinding, MyViewModel>, MyBinding is skipped and MyViewModel is used.
            // If the superclass is not parameterized, or none of its arguments is a BaseViewModel
            // class, the fallback stays.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        modelClass = (Class<?>) argument;
                        break;
                    }
                }
            }
            viewModel = (VM) createViewModel(this, (Class<? extends BaseViewModel>) modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        // Makes the binding observe LiveData only while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        // The view model keeps the provider in a weak reference, so this does not keep the
        // fragment alive.
        viewModel.injectLifecycleProvider(this);
    }

    private void registorUIChangeLiveDataCallBack() {
        // The observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and added anew in the next onViewCreated, never doubled.
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().getShowLoadingEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String title) {
                showLoading(title);
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().getDismissLoadingEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismissLoading();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Class<?> clz = (Class<?>) params.get(BaseViewModel.LiteStatus.ACTIVITY_CLASS);
                // BUNDLE is absent when the view model sent none; bundle is then null and
                // startActivity adds no extras.
                Bundle bundle = (Bundle) params.get(BaseViewModel.LiteStatus.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        viewModel.getUC().getStartContainerActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                String canonicalName = (String) params.get(BaseViewModel.LiteStatus.CONTAINER_FRAGMENT);
                Bundle bundle = (Bundle) params.get(BaseViewModel.LiteStatus.BUNDLE);
                startContainerActivity(canonicalName, bundle);
            }
        });
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Finishes the hosting activity, not just this fragment.
                getActivity().finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                getActivity().onBackPressed();
            }
        });
    }

    public void showDialog(String title) {
        // Once built, the dialog is shown again as it was; the title of later calls is not
        // applied.
        if (dialog != null) {
            dialog.show();
        } else {
            dialog = PopupDialogs.showConfirm(getActivity(), title).show();
        }
    }

    public void dismissDialog() {
        // Only a dialog that is currently showing is dismissed.
        if (dialog != null && dialog.isShow()) {
            dialog.dismiss();
        }
    }

    public void showLoading(String title) {
        if (loading != null) {
            loading.show();
        } else {
            loading = PopupDialogs.showLoading(getActivity(), title).show();
        }
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(getContext(), ContainerActivity.class);
        // The extras are named as ContainerActivity reads them: the class name of the fragment to
        // host and, if given, its arguments.
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        startActivity(intent);
    }

    /**
     * The layout of the fragment.
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * The BR id of the view model's variable in the layout.
     */
    public abstract int initVariableId();

    /**
     * Returning null makes initViewDataBinding pick the view model class from the type arguments.
     */
    public VM initViewModel() {
        return null;
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        // Scoped to the fragment, so the same instance comes back while the fragment lives,
        // including when its view is recreated.
        return ViewModelProviders.of(fragment).get(cls);
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }
}

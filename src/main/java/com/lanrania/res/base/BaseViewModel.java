package com.lanrania.res.base;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import unnamed.SingleLiveEvent;

/**
 * Base of the screens' view models. M is the model (repository) the view model reads and writes
 * through. The view model asks its screen for dialogs, loading, navigation and finishing through
 * the events of getUC(), which BaseActivity and BaseFragment observe. Subscriptions added with
 * addSubscribe (or by passing the view model to doOnSubscribe) are disposed when it is cleared.
 */
public class BaseViewModel<M> extends AndroidViewModel implements IBaseViewModel, Consumer<Disposable> {
    protected M model;
    private UIChangeLiveData uc;
    private WeakReference<LifecycleProvider> lifecycle;
    private CompositeDisposable mCompositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        mCompositeDisposable = new CompositeDisposable();
    }

    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Called by the screen: the provider of its RxLifecycle events.
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    public LifecycleProvider getLifecycleProvider() {
        return lifecycle == null ? null : lifecycle.get();
    }

    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("");
    }

    public void showDialog(String title) {
        send(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        send(getUC().dismissDialogEvent, null);
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String title) {
        send(getUC().showLoadingEvent, title);
    }

    public void dismissLoading() {
        send(getUC().dismissLoadingEvent, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(LiteStatus.ACTIVITY_CLASS, clz);
        if (bundle != null) {
            params.put(LiteStatus.BUNDLE, bundle);
        }
        send(getUC().startActivityEvent, params);
    }

    /**
     * Opens ContainerActivity showing the fragment of the given class name.
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(LiteStatus.CONTAINER_FRAGMENT, canonicalName);
        if (bundle != null) {
            params.put(LiteStatus.BUNDLE, bundle);
        }
        send(getUC().startContainerActivityEvent, params);
    }

    public void finish() {
        send(getUC().finishEvent, null);
    }

    public void onBackPressed() {
        send(getUC().onBackPressedEvent, null);
    }

    /**
     * On the main thread the event is delivered at once, so a show followed by a dismiss arrives in
     * that order; from other threads it is posted to the main thread.
     */
    private static <T> void send(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Subclasses subscribe to RxBus here; the screen calls it once its view model is bound.
     */
    public void registerRxBus() {
    }

    /**
     * Subclasses drop their RxBus subscriptions here; the screen calls it when it is destroyed.
     */
    public void removeRxBus() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Lets a request take this view model as its doOnSubscribe consumer, which ties the
     * subscription to the view model.
     */
    @Override
    public void accept(Disposable disposable) throws Exception {
        addSubscribe(disposable);
    }

    /**
     * The requests from the view model to its screen.
     */
    public final class UIChangeLiveData {
        private SingleLiveEvent<String> showDialogEvent;
        private SingleLiveEvent<String> showLoadingEvent;
        private SingleLiveEvent<Void> dismissDialogEvent;
        private SingleLiveEvent<Void> dismissLoadingEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        private SingleLiveEvent<Map<String, Object>> startContainerActivityEvent;
        private SingleLiveEvent<Void> finishEvent;
        private SingleLiveEvent<Void> onBackPressedEvent;

        UIChangeLiveData() {
            showDialogEvent = new SingleLiveEvent<>();
            showLoadingEvent = new SingleLiveEvent<>();
            dismissDialogEvent = new SingleLiveEvent<>();
            dismissLoadingEvent = new SingleLiveEvent<>();
            startActivityEvent = new SingleLiveEvent<>();
            startContainerActivityEvent = new SingleLiveEvent<>();
            finishEvent = new SingleLiveEvent<>();
            onBackPressedEvent = new SingleLiveEvent<>();
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<String> getShowLoadingEvent() {
            return showLoadingEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissLoadingEvent() {
            return dismissLoadingEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            return startContainerActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent;
        }
    }

    /**
     * The keys of the parameter maps of startActivityEvent and startContainerActivityEvent.
     */
    public static final class LiteStatus {
        public static String ACTIVITY_CLASS = "ACTIVITY_CLASS";
        public static String CONTAINER_FRAGMENT = "CONTAINER_FRAGMENT";
        public static String BUNDLE = "BUNDLE";
    }
}

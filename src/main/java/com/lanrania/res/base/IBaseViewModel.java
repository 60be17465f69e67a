/*
 * Declares the lifecycle callbacks of a view model, each bound by @OnLifecycleEvent to one
 * Lifecycle event. A screen that adds the view model as an observer of its lifecycle calls them as
 * its state changes.
 */
package com.lanrania.res.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * The lifecycle callbacks a view model gets from the screen that observes it
 * (IBaseViewModel_LifecycleAdapter dispatches them).
 */
public interface IBaseViewModel extends LifecycleObserver {

    /**
     * Called for every event, alongside the matching specific callback, with the owner and the
     * event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onAny(LifecycleOwner owner, Lifecycle.Event event);

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onStart();

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onStop();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();
}

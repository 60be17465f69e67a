package com.lanrania.res.base;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * A page view model that owns item view models (the parent they are built with).
 */
public class OwnerViewModel<M> extends BaseViewModel<M> {

    public OwnerViewModel(@NonNull Application application) {
        super(application);
    }

    public OwnerViewModel(@NonNull Application application, M model) {
        super(application, model);
    }
}

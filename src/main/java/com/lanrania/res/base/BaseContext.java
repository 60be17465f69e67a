package com.lanrania.res.base;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * A view model with no logic of its own beyond BaseViewModel's (a static page's screen, a page
 * whose work sits in its subclass).
 */
public class BaseContext<M> extends BaseViewModel<M> {

    public BaseContext(@NonNull Application application) {
        super(application);
    }

    public BaseContext(@NonNull Application application, M model) {
        super(application, model);
    }
}

/*
 * Declares the typed binding for the score_item_data layout. It holds final references to seven of
 * the layout's views and a bindable ChartViewModel, and offers static factories that inflate the
 * layout or bind an existing view. Setting the view model is left abstract for a subclass to
 * implement. Each factory returns the binding the library creates for R.layout.score_item_data,
 * cast to this type.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.score.R;

import unnamed.ChartViewModel;

public abstract class ScoreItemDataBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout lapItemBody;
    @NonNull
    public final TextView lapItemImg;
    @NonNull
    public final ConstraintLayout lapItemNum;
    @NonNull
    public final FontTextView lapItemNumTv;
    @NonNull
    public final FontTextView lapItemSize;
    @NonNull
    public final ConstraintLayout lapItemTime;
    @NonNull
    public final FontTextView lapItemTimeTv;
    @Bindable
    protected ChartViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will register. The views arrive
     * already located in the inflated layout.
     */
    public ScoreItemDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout lapItemBody
        , TextView lapItemImg
        , ConstraintLayout lapItemNum
        , FontTextView lapItemNumTv
        , FontTextView lapItemSize
        , ConstraintLayout lapItemTime
        , FontTextView lapItemTimeTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lapItemBody = lapItemBody;
        this.lapItemImg = lapItemImg;
        this.lapItemNum = lapItemNum;
        this.lapItemNumTv = lapItemNumTv;
        this.lapItemSize = lapItemSize;
        this.lapItemTime = lapItemTime;
        this.lapItemTimeTv = lapItemTimeTv;
    }

    public abstract void setViewModel(@Nullable ChartViewModel viewModel);
    @Nullable
    public ChartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static ScoreItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScoreItemDataBinding>inflateInternal(inflater, R.layout.score_item_data, root, attachToRoot, component);
    }

    @NonNull
    public static ScoreItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScoreItemDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root itself.
        return ViewDataBinding.<ScoreItemDataBinding>inflateInternal(inflater, R.layout.score_item_data, null, false, component);
    }

    @NonNull
    public static ScoreItemDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view should be the root of an inflated score_item_data layout, because the result is cast to
     * this type.
     */
    public static ScoreItemDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreItemDataBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScoreItemDataBinding)bind(component, view, R.layout.score_item_data);
    }
}

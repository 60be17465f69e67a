/*
 * Declares the binding type for the score_item_lap_select_head layout: it exposes the layout's
 * number text view and its RelativeLayout body, and holds a ScoreCircleItemViewModel that a
 * subclass must accept through setViewModel. Each static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is passed.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreItemLapSelectHeadBinding extends ViewDataBinding {

    @NonNull
    public final com.lanrania.base.widgets.FontTextView itemLapNumTv;
    @NonNull
    public final android.widget.RelativeLayout lapItemBody;
    @Bindable
    protected unnamed.ScoreCircleItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The two views
     * come from the subclass's mapped array.
     */
    public ScoreItemLapSelectHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrania.base.widgets.FontTextView itemLapNumTv
        , android.widget.RelativeLayout lapItemBody
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLapNumTv = itemLapNumTv;
        this.lapItemBody = lapItemBody;
    }
    public abstract void setViewModel(@Nullable unnamed.ScoreCircleItemViewModel ViewModel);
    @Nullable
    public unnamed.ScoreCircleItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ScoreItemLapSelectHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreItemLapSelectHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ScoreItemLapSelectHeadBinding) ViewDataBinding.inflateInternal(inflater, com.lanrania.score.R.layout.score_item_lap_select_head, root, attachToRoot, component);
    }
    @NonNull
    public static ScoreItemLapSelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreItemLapSelectHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the row can be added to a container
        // later.
        return (ScoreItemLapSelectHeadBinding) ViewDataBinding.inflateInternal(inflater, com.lanrania.score.R.layout.score_item_lap_select_head, null, false, component);
    }
    @NonNull
    public static ScoreItemLapSelectHeadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreItemLapSelectHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a score_item_lap_select_head layout.
        return (ScoreItemLapSelectHeadBinding)bind(component, view, com.lanrania.score.R.layout.score_item_lap_select_head);
    }
}

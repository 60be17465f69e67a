/*
 * Declares the typed binding for the score_item_lap layout. It holds final references to seven
 * views and a bindable ChartViewModel, plus static factories that inflate the layout or bind an
 * existing view. Its views and view model match those of ScoreItemDataBinding, but every factory
 * here uses R.layout.score_item_lap, so each class binds only its own layout. Setting the view
 * model is left abstract for a subclass.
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

public abstract class ScoreItemLapBinding extends ViewDataBinding {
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
     * _localFieldCount tells the base class how many observables a subclass will register. The
     * seven views arrive already located in the inflated layout.
     */
    public ScoreItemLapBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    /**
     * The subclass must set its change bit and request a rebind here; getViewModel just returns
     * the stored field.
     */
    public abstract void setViewModel(@Nullable ChartViewModel viewModel);
    @Nullable
    public ChartViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    @Deprecated
    public static ScoreItemLapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScoreItemLapBinding>inflateInternal(inflater, R.layout.score_item_lap, root, attachToRoot, component);
    }

    @NonNull
    public static ScoreItemLapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScoreItemLapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller adds the
        // returned root itself.
        return ViewDataBinding.<ScoreItemLapBinding>inflateInternal(inflater, R.layout.score_item_lap, null, false, component);
    }

    @NonNull
    public static ScoreItemLapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view should be the root of an inflated score_item_lap layout, because the result is cast to
     * this type.
     */
    public static ScoreItemLapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreItemLapBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScoreItemLapBinding)bind(component, view, R.layout.score_item_lap);
    }
}

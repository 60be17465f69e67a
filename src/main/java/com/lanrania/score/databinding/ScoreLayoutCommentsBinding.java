/*
 * Declares the binding for score_layout_comments: it exposes the layout's description text view
 * and a NoScrollRecyclerView as public final fields, and it holds a ScoreDetailViewModel that the
 * subclass sets through setViewModel. The static inflate and bind overloads either inflate that
 * layout or attach to one that is already inflated. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.R;

import unnamed.ScoreDetailViewModel;

public abstract class ScoreLayoutCommentsBinding extends ViewDataBinding{
    @NonNull
    public final com.lanrania.base.widgets.FontTextView descText;
    @NonNull
    public final com.lanrania.base.widgets.NoScrollRecyclerView lapListView;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected ScoreDetailViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass registers.
     */
    public ScoreLayoutCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrania.base.widgets.FontTextView descText
        , com.lanrania.base.widgets.NoScrollRecyclerView lapListView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descText = descText;
        this.lapListView = lapListView;
    }
    public abstract void setViewModel(@Nullable ScoreDetailViewModel viewModel);
    @Nullable
    public ScoreDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ScoreLayoutCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreLayoutCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ScoreLayoutCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ScoreLayoutCommentsBinding)inflateInternal(inflater, R.layout.score_layout_comments, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ScoreLayoutCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ScoreLayoutCommentsBinding)inflateInternal(inflater, R.layout.score_layout_comments, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches to a view that already holds score_layout_comments instead of inflating a new one.
     */
    public static ScoreLayoutCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreLayoutCommentsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ScoreLayoutCommentsBinding)bind(bindingComponent, view, R.layout.score_layout_comments);
    }
}

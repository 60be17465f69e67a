/*
 * Declares the binding type for the score_item_rank_item layout: it exposes the layout's single
 * FontTextView as lapSelect and holds a RankItem2 that a subclass accepts through setViewModel.
 * Each static inflate or bind overload resolves that layout id through ViewDataBinding, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.lanrania.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreItemRankItemBinding extends ViewDataBinding {

    @NonNull
    public final com.lanrania.base.widgets.FontTextView lapSelect;
    @Bindable
    protected unnamed.RankItem2 mViewModel;

    /**
     * The subclass passes its observable slot count and the view it mapped for lapSelect.
     */
    public ScoreItemRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrania.base.widgets.FontTextView lapSelect
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lapSelect = lapSelect;
    }
    public abstract void setViewModel(@Nullable unnamed.RankItem2 ViewModel);
    @Nullable
    public unnamed.RankItem2 getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ScoreItemRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreItemRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. The cast relies on the
        // layout id resolving to a ScoreItemRankItemBinding.
        return (ScoreItemRankItemBinding) ViewDataBinding.inflateInternal(inflater, com.lanrania.score.R.layout.score_item_rank_item, root, attachToRoot, component);
    }
    @NonNull
    public static ScoreItemRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreItemRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the row to a container itself.
        return (ScoreItemRankItemBinding) ViewDataBinding.inflateInternal(inflater, com.lanrania.score.R.layout.score_item_rank_item, null, false, component);
    }
    @NonNull
    public static ScoreItemRankItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScoreItemRankItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a score_item_rank_item layout.
        return (ScoreItemRankItemBinding)bind(component, view, com.lanrania.score.R.layout.score_item_rank_item);
    }
}

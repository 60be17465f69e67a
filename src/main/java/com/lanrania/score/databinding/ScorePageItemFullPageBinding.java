/*
 * Holds the binding of the included share QR code layout and the ImageSaveViewModel variable for
 * the full page item layout, with static helpers that inflate or bind layout
 * score_page_item_full_page. The overloads without a component use DataBindingUtil's default one;
 * bind casts the result, so the view passed must be that layout's root. The concrete subclass
 * implements setViewModel and the view updates.
 */
package com.lanrania.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.score.R;

import unnamed.ImageSaveViewModel;

public abstract class ScorePageItemFullPageBinding extends ViewDataBinding {
    @NonNull
    public final ScoreLayoutShareQrcodeBinding layoutShareQrcode;
    /**
     * Read back through getViewModel; it holds whatever setViewModel last stored, possibly null.
     */
    @Bindable
    protected ImageSaveViewModel mViewModel;

    /**
     * layoutShareQrcode is a binding object of its own, so the included layout's views and
     * variables are reached through it rather than through fields here.
     */
    public ScorePageItemFullPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScoreLayoutShareQrcodeBinding layoutShareQrcode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutShareQrcode = layoutShareQrcode;
    }
    public abstract void setViewModel(@Nullable ImageSaveViewModel ViewModel);
    public ImageSaveViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ScorePageItemFullPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScorePageItemFullPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScorePageItemFullPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ScorePageItemFullPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.score_page_item_full_page, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ScorePageItemFullPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ScorePageItemFullPageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.score_page_item_full_page, null, false, component);
    }
    /**
     * Uses the default component; the cast in the overload below assumes the view came from this
     * layout.
     */
    public static ScorePageItemFullPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScorePageItemFullPageBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ScorePageItemFullPageBinding)bind(component, view, R.layout.score_page_item_full_page);
    }
}

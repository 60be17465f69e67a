/*
 * Declares typed view fields for the tracks_popup_flter layout and the static entry points that
 * either inflate that layout or attach to a view tree already inflated from it. A concrete
 * subclass finds the views and passes them to the constructor, and callers read them through the
 * public final fields. Every inflate and bind overload ends in a ViewDataBinding helper called
 * with R.layout.tracks_popup_flter. The non-deprecated forms first fill in the default binding
 * component.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.R;

public abstract class TracksPopupFlterBinding extends ViewDataBinding {
    @NonNull
    public final com.lanrania.base.widgets.FontRadioButton filterAll;
    @NonNull
    public final android.widget.ImageView filterImg;
    @NonNull
    public final android.widget.RadioGroup filterRg;
    @NonNull
    public final com.lanrania.base.widgets.FontRadioButton filterS2F;
    @NonNull
    public final com.lanrania.base.widgets.FontRadioButton filterSF;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     * TracksPopupFlterBindingImpl passes 0.
     */
    public TracksPopupFlterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrania.base.widgets.FontRadioButton filterAll
        , android.widget.ImageView filterImg
        , android.widget.RadioGroup filterRg
        , com.lanrania.base.widgets.FontRadioButton filterS2F
        , com.lanrania.base.widgets.FontRadioButton filterSF
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterAll = filterAll;
        this.filterImg = filterImg;
        this.filterRg = filterRg;
        this.filterS2F = filterS2F;
        this.filterSF = filterSF;
    }

    @NonNull
    public static TracksPopupFlterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TracksPopupFlterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<TracksPopupFlterBinding>inflateInternal(inflater, R.layout.tracks_popup_flter, root, attachToRoot, component);
    }

    @NonNull
    public static TracksPopupFlterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TracksPopupFlterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is returned detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<TracksPopupFlterBinding>inflateInternal(inflater, R.layout.tracks_popup_flter, null, false, component);
    }

    public static TracksPopupFlterBinding bind(@NonNull android.view.View view) {
        // Builds the binding over an existing view. The view passed should be the root of a
        // tracks_popup_flter tree.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TracksPopupFlterBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (TracksPopupFlterBinding)bind(component, view, R.layout.tracks_popup_flter);
    }
}

/*
 * Exposes the twelve views of the tracks_popup_join_activity layout as public final fields and
 * provides the static inflate and bind entry points for that layout. The constructor only stores
 * what the subclass passes. popupBody is the layout root itself, handed in like any child view.
 * The non-deprecated overloads add DataBindingUtil's default component and defer to the deprecated
 * ones, which call ViewDataBinding with the layout id.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.R;

public abstract class TracksPopupJoinActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout cardViewBody;
    @NonNull
    public final android.widget.LinearLayout codeBody;
    /**
     * codeEditText is the only EditText in this binding; editText1 to editText5 are declared as
     * TextView.
     */
    @NonNull
    public final android.widget.EditText codeEditText;
    @NonNull
    public final android.widget.TextView editText1;
    @NonNull
    public final android.widget.TextView editText2;
    @NonNull
    public final android.widget.TextView editText3;
    @NonNull
    public final android.widget.TextView editText4;
    @NonNull
    public final android.widget.TextView editText5;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView invitationTv;
    /**
     * joinBtn is typed as TextView, so only TextView methods are reachable through this field.
     */
    @NonNull
    public final android.widget.TextView joinBtn;
    /**
     * The subclass fills popupBody from slot 0, the root, so popupBody and getRoot() return the
     * same view.
     */
    @NonNull
    public final android.widget.RelativeLayout popupBody;
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    /**
     * Parameters run in alphabetical field order, and the subclass must cast each slot in this
     * same order.
     */
    public TracksPopupJoinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout cardViewBody
        , android.widget.LinearLayout codeBody
        , android.widget.EditText codeEditText
        , android.widget.TextView editText1
        , android.widget.TextView editText2
        , android.widget.TextView editText3
        , android.widget.TextView editText4
        , android.widget.TextView editText5
        , com.lanrania.base.widgets.FontTextView invitationTv
        , android.widget.TextView joinBtn
        , android.widget.RelativeLayout popupBody
        , com.hjq.bar.TitleBar titleBar
    ) {
        // The base class records the component, the root and the field count before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewBody = cardViewBody;
        this.codeBody = codeBody;
        this.codeEditText = codeEditText;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.invitationTv = invitationTv;
        this.joinBtn = joinBtn;
        this.popupBody = popupBody;
        this.titleBar = titleBar;
    }

    @NonNull
    public static TracksPopupJoinActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, then calls the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TracksPopupJoinActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Each call inflates a new view tree and returns a new binding. When attachToRoot is true,
        // the tree is added to root.
        return ViewDataBinding.<TracksPopupJoinActivityBinding>inflateInternal(inflater, R.layout.tracks_popup_join_activity, root, attachToRoot, component);
    }

    @NonNull
    public static TracksPopupJoinActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TracksPopupJoinActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is returned unattached.
        return ViewDataBinding.<TracksPopupJoinActivityBinding>inflateInternal(inflater, R.layout.tracks_popup_join_activity, null, false, component);
    }

    public static TracksPopupJoinActivityBinding bind(@NonNull android.view.View view) {
        // Binds an existing tree whose root is the view passed, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TracksPopupJoinActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // ViewDataBinding builds the binding for this layout id over the view, and the result is
        // cast to this type.
        return (TracksPopupJoinActivityBinding)bind(component, view, R.layout.tracks_popup_join_activity);
    }
}

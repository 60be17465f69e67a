/*
 * Exposes the sixteen views of the tracks_popup_invitation_code layout as public final fields and
 * offers static ways to inflate that layout or bind an existing view tree of it. The subclass
 * finds the views and hands them to the constructor, which only stores them, so nothing here reads
 * or changes a view. The inflate and bind overloads form two chains: the short forms supply
 * DataBindingUtil's default component and call the deprecated forms, which pass the layout id to
 * ViewDataBinding.
 */
package com.lanrania.tracks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrania.tracks.R;

public abstract class TracksPopupInvitationCodeBinding extends ViewDataBinding {
    /**
     * activityCopyBtn and activityDownloadBtn are typed as LinearLayout, so any listener for them
     * is set on the container view.
     */
    @NonNull
    public final android.widget.LinearLayout activityCopyBtn;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView activityDesTv;
    @NonNull
    public final android.widget.LinearLayout activityDownloadBtn;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView activityNameTv;
    @NonNull
    public final android.widget.ImageView activityPost;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout codeBody;
    /**
     * editText1 to editText5 are declared as plain TextView, whatever the names say, so only
     * TextView methods are reachable through them.
     */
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
    @NonNull
    public final com.hjq.bar.TitleBar titleBar;
    @NonNull
    public final com.lanrania.base.widgets.CircleImageView userImage;
    @NonNull
    public final android.widget.FrameLayout userImageBody;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView userName;
    /**
     * Parameters are in alphabetical order of field name, and the subclass must cast its mapped
     * views in exactly this order. Swapping two of the same type, such as editText2 and editText3,
     * would compile and silently wire the wrong views.
     */
    public TracksPopupInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout activityCopyBtn
        , com.lanrania.base.widgets.FontTextView activityDesTv
        , android.widget.LinearLayout activityDownloadBtn
        , com.lanrania.base.widgets.FontTextView activityNameTv
        , android.widget.ImageView activityPost
        , androidx.constraintlayout.widget.ConstraintLayout codeBody
        , android.widget.TextView editText1
        , android.widget.TextView editText2
        , android.widget.TextView editText3
        , android.widget.TextView editText4
        , android.widget.TextView editText5
        , com.lanrania.base.widgets.FontTextView invitationTv
        , com.hjq.bar.TitleBar titleBar
        , com.lanrania.base.widgets.CircleImageView userImage
        , android.widget.FrameLayout userImageBody
        , com.lanrania.base.widgets.FontTextView userName
    ) {
        // The base class keeps the component, the root and the local field count. Each field below
        // is then assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.activityCopyBtn = activityCopyBtn;
        this.activityDesTv = activityDesTv;
        this.activityDownloadBtn = activityDownloadBtn;
        this.activityNameTv = activityNameTv;
        this.activityPost = activityPost;
        this.codeBody = codeBody;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.invitationTv = invitationTv;
        this.titleBar = titleBar;
        this.userImage = userImage;
        this.userImageBody = userImageBody;
        this.userName = userName;
    }

    @NonNull
    public static TracksPopupInvitationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. DataBindingUtil.setDefaultComponent controls what
        // arrives here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TracksPopupInvitationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. In that case attachToRoot has no parent to attach to, and the view
        // comes back detached.
        return ViewDataBinding.<TracksPopupInvitationCodeBinding>inflateInternal(inflater, R.layout.tracks_popup_invitation_code, root, attachToRoot, component);
    }

    @NonNull
    public static TracksPopupInvitationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TracksPopupInvitationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot set to false.
        return ViewDataBinding.<TracksPopupInvitationCodeBinding>inflateInternal(inflater, R.layout.tracks_popup_invitation_code, null, false, component);
    }

    public static TracksPopupInvitationCodeBinding bind(@NonNull android.view.View view) {
        // Wraps a view tree already inflated from this layout. The view passed should be that
        // tree's root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TracksPopupInvitationCodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build over the view, and the result
        // is cast to this type.
        return (TracksPopupInvitationCodeBinding)bind(component, view, R.layout.tracks_popup_invitation_code);
    }
}

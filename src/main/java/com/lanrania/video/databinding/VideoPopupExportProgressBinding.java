/*
 * Gives typed access to the thirteen views of the video_popup_export_progress layout. These are a
 * title bar, a share text, a progress frame with its images, bar and texts, a status text, and a
 * prompt area with two texts. It declares no bindable variable, so it only holds views. Every
 * inflate overload reaches ViewDataBinding.inflateInternal and both bind overloads reach
 * ViewDataBinding.bind, each with this layout resource. DataBindingUtil's default component is
 * filled in when none is given. The concrete subclass built by the runtime supplies the located
 * views to the constructor.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.video.widgets.RectangleProgress;
import com.hjq.bar.TitleBar;

public abstract class VideoPopupExportProgressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView exportHookImg;

    @NonNull
    public final RectangleProgress exportProgressBar;

    @NonNull
    public final FrameLayout exportProgressBody;

    @NonNull
    public final ImageView exportProgressImg;

    @NonNull
    public final ImageView exportProgressOverlayImg;

    @NonNull
    public final FontTextView exportProgressTv;

    @NonNull
    public final FontTextView exportStatus;

    /**
     * Filled from slot 0 of the subclass's bindings array, which holds the layout root, so this
     * field is the root view of the popup.
     */
    @NonNull
    public final ConstraintLayout mainBody;

    @NonNull
    public final LinearLayout promptBody;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvPrompt;

    @NonNull
    public final TextView tvShare;

    /**
     * Parameters follow alphabetical field order, not layout order. The subclass reorders its
     * bindings array to match, so adding a view means changing this list, the fields and the
     * subclass's casts together.
     */
    public VideoPopupExportProgressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView exportHookImg, RectangleProgress exportProgressBar,
            FrameLayout exportProgressBody, ImageView exportProgressImg,
            ImageView exportProgressOverlayImg, FontTextView exportProgressTv,
            FontTextView exportStatus, ConstraintLayout mainBody, LinearLayout promptBody,
            TitleBar titleBar, TextView tvCopy, TextView tvPrompt, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exportHookImg = exportHookImg;
        this.exportProgressBar = exportProgressBar;
        this.exportProgressBody = exportProgressBody;
        this.exportProgressImg = exportProgressImg;
        this.exportProgressOverlayImg = exportProgressOverlayImg;
        this.exportProgressTv = exportProgressTv;
        this.exportStatus = exportStatus;
        this.mainBody = mainBody;
        this.promptBody = promptBody;
        this.titleBar = titleBar;
        this.tvCopy = tvCopy;
        this.tvPrompt = tvPrompt;
        this.tvShare = tvShare;
    }

    @NonNull
    public static VideoPopupExportProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, so both public
        // forms inflate through the same path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoPopupExportProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the two-argument overload, which inflates with no parent and leaves the view
        // detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPopupExportProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, supplies layout params for the new view even when attachToRoot is
        // false. Only true adds the view to root.
        return ViewDataBinding.<VideoPopupExportProgressBinding>inflateInternal(inflater, com.lanrania.video.R.layout.video_popup_export_progress, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VideoPopupExportProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false mean the inflated view has no parent layout params until the
        // caller attaches it.
        return ViewDataBinding.<VideoPopupExportProgressBinding>inflateInternal(inflater, com.lanrania.video.R.layout.video_popup_export_progress, null, false, component);
    }

    public static VideoPopupExportProgressBinding bind(@NonNull View view) {
        // Reuses the deprecated overload with the default component, so both bind forms share one
        // path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPopupExportProgressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated. The cast succeeds only if the runtime returns a
        // binding made for this layout resource.
        return (VideoPopupExportProgressBinding)bind(component, view, com.lanrania.video.R.layout.video_popup_export_progress);
    }
}

/*
 * Gives typed access to the fourteen views of the video_popup_export_progress_v2 layout. These are
 * a title bar and share text, a progress frame with its images, bar and texts, a status text, and
 * an ad area holding an image and two controls typed as plain View. It holds views only and
 * declares no bindable variable. The inflate overloads funnel into ViewDataBinding.inflateInternal
 * and the bind overloads into ViewDataBinding.bind, each with this layout resource.
 * DataBindingUtil's default component is filled in when none is given. The concrete subclass the
 * runtime creates passes the located views to the constructor.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.video.widgets.RectangleProgressV2;
import com.hjq.bar.TitleBar;

public abstract class VideoPopupExportProgressV2Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout adBody;

    /**
     * Typed as plain View, so callers can set listeners or visibility but get no widget-specific
     * methods. The same holds for adTry.
     */
    @NonNull
    public final View adClose;

    @NonNull
    public final View adTry;

    @NonNull
    public final ImageView exportHookImg;

    @NonNull
    public final RectangleProgressV2 exportProgressBar;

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

    @NonNull
    public final ImageView ivAd;

    /**
     * Filled from slot 0 of the subclass's bindings array, the layout root, so it is the popup's
     * root view.
     */
    @NonNull
    public final ConstraintLayout mainBody;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvShare;

    /**
     * Parameters follow alphabetical field order, adBody first and tvShare last. The subclass's
     * casts must list the slots in exactly this order.
     */
    public VideoPopupExportProgressV2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout adBody, View adClose, View adTry,
            ImageView exportHookImg, RectangleProgressV2 exportProgressBar,
            FrameLayout exportProgressBody, ImageView exportProgressImg,
            ImageView exportProgressOverlayImg, FontTextView exportProgressTv,
            FontTextView exportStatus, ImageView ivAd, ConstraintLayout mainBody, TitleBar titleBar,
            TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBody = adBody;
        this.adClose = adClose;
        this.adTry = adTry;
        this.exportHookImg = exportHookImg;
        this.exportProgressBar = exportProgressBar;
        this.exportProgressBody = exportProgressBody;
        this.exportProgressImg = exportProgressImg;
        this.exportProgressOverlayImg = exportProgressOverlayImg;
        this.exportProgressTv = exportProgressTv;
        this.exportStatus = exportStatus;
        this.ivAd = ivAd;
        this.mainBody = mainBody;
        this.titleBar = titleBar;
        this.tvShare = tvShare;
    }

    @NonNull
    public static VideoPopupExportProgressV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload, so every
        // inflate runs through inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoPopupExportProgressV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoPopupExportProgressV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when given, provides layout params even when attachToRoot is false. Only true also
        // adds the inflated view to root.
        return ViewDataBinding.<VideoPopupExportProgressV2Binding>inflateInternal(inflater, com.lanrania.video.R.layout.video_popup_export_progress_v2, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static VideoPopupExportProgressV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false leave the new view detached and without parent layout params.
        return ViewDataBinding.<VideoPopupExportProgressV2Binding>inflateInternal(inflater, com.lanrania.video.R.layout.video_popup_export_progress_v2, null, false, component);
    }

    public static VideoPopupExportProgressV2Binding bind(@NonNull View view) {
        // Uses the default component and the deprecated overload below, so both bind forms share
        // one path.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoPopupExportProgressV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the runtime returns a binding made for this layout resource.
        return (VideoPopupExportProgressV2Binding)bind(component, view, com.lanrania.video.R.layout.video_popup_export_progress_v2);
    }
}

/*
 * Binds the views of the video_popup_guide layout with ViewBinding. It keeps the root
 * ConstraintLayout and eight child views, each found once by ID. inflate inflates the layout and
 * hands its root to bind. bind looks up each view in a fixed order and builds the binding only
 * when all eight are present. On the first failed lookup, bind passes that ID's resource name to
 * BindingErrors.report and then returns null. There is no data variable or dirty tracking; the
 * fields are set once in the constructor.
 */
package com.lanrania.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priralin.lite.view.TriangleView;
import com.priralin.lite.view.XfermodeMaskView;
import com.lanrania.video.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoPopupGuideBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final TextView tvGot;

    @NonNull
    public final View vBorder;

    @NonNull
    public final TextView vContent;

    @NonNull
    public final ConstraintLayout vContentBody;

    @NonNull
    public final ImageView vIdImg;

    @NonNull
    public final XfermodeMaskView vMask;

    @NonNull
    public final TriangleView vTriangle;

    /**
     * Private, so instances come only from bind, and only after every child view has been found.
     */
    private VideoPopupGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBody, @NonNull TextView tvGot, @NonNull View vBorder,
            @NonNull TextView vContent, @NonNull ConstraintLayout vContentBody,
            @NonNull ImageView vIdImg, @NonNull XfermodeMaskView vMask,
            @NonNull TriangleView vTriangle) {
        this.rootView = rootView;
        this.clBody = clBody;
        this.tvGot = tvGot;
        this.vBorder = vBorder;
        this.vContent = vContent;
        this.vContentBody = vContentBody;
        this.vIdImg = vIdImg;
        this.vMask = vMask;
        this.vTriangle = vTriangle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPopupGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoPopupGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true. The parent still supplies
        // layout params, and addView below attaches the view. This keeps bind working on the
        // inflated root, because LayoutInflater would return the parent if asked to attach.
        View root = inflater.inflate(R.layout.video_popup_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoPopupGuideBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that after a break the error names exactly
        // the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below. Reaching
        // the return inside means all eight views exist.
        missingId: {
            id = R.id.clBody;
            // The lookup order decides which ID gets reported. For example, if clBody and tvGot
            // are both absent, clBody is named, because its lookup runs first.
            ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
            if (clBody == null) {
                break missingId;
            }

            id = R.id.tvGot;
            TextView tvGot = ViewBindings.findChildViewById(rootView, id);
            if (tvGot == null) {
                break missingId;
            }

            id = R.id.vBorder;
            View vBorder = ViewBindings.findChildViewById(rootView, id);
            if (vBorder == null) {
                break missingId;
            }

            id = R.id.vContent;
            TextView vContent = ViewBindings.findChildViewById(rootView, id);
            if (vContent == null) {
                break missingId;
            }

            id = R.id.vContentBody;
            ConstraintLayout vContentBody = ViewBindings.findChildViewById(rootView, id);
            if (vContentBody == null) {
                break missingId;
            }

            id = R.id.vIdImg;
            ImageView vIdImg = ViewBindings.findChildViewById(rootView, id);
            if (vIdImg == null) {
                break missingId;
            }

            id = R.id.vMask;
            XfermodeMaskView vMask = ViewBindings.findChildViewById(rootView, id);
            if (vMask == null) {
                break missingId;
            }

            id = R.id.vTriangle;
            TriangleView vTriangle = ViewBindings.findChildViewById(rootView, id);
            if (vTriangle == null) {
                break missingId;
            }

            // The cast requires the layout's root view to be a ConstraintLayout.
            return new VideoPopupGuideBinding((ConstraintLayout) rootView, clBody, tvGot, vBorder,
                    vContent, vContentBody, vIdImg, vMask, vTriangle);
        }
        // Turns the numeric ID into its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}

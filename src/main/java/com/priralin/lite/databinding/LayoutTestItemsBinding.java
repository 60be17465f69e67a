/*
 * Binds a layout whose root is a ConstraintLayout and that holds twelve TextViews, six value views
 * each paired with a title view. inflate inflates R.layout.layout_test_items, optionally adds it
 * to a parent, and passes the root to bind. bind looks up every child by ID in a fixed order and
 * builds the binding only when all twelve are found. Otherwise it reports the first missing ID by
 * resource name. Callers then read the public final fields directly, and the binding keeps no
 * other state.
 */
package com.priralin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.priralin.lite.R;

import unnamed.BindingErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTestItemsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so a root of any
     * other type throws ClassCastException there.
     */
    private final ConstraintLayout rootView;

    public final TextView tvCurrentDistance;

    public final TextView tvCurrentDistanceTitle;

    public final TextView tvHeight;

    public final TextView tvHeightTitle;

    public final TextView tvMaxDistance;

    public final TextView tvMaxDistanceTitle;

    public final TextView tvMaxHeight;

    public final TextView tvMaxHeightTitle;

    public final TextView tvMaxSpeed;

    public final TextView tvMaxSpeedTitle;

    public final TextView tvMiss;

    public final TextView tvMissTitle;

    /**
     * Private, so bind is the only way to construct one, and only after every view lookup has
     * returned non-null.
     */
    private LayoutTestItemsBinding(ConstraintLayout rootView,
            TextView tvCurrentDistance, TextView tvCurrentDistanceTitle,
            TextView tvHeight, TextView tvHeightTitle,
            TextView tvMaxDistance, TextView tvMaxDistanceTitle,
            TextView tvMaxHeight, TextView tvMaxHeightTitle, TextView tvMaxSpeed,
            TextView tvMaxSpeedTitle, TextView tvMiss, TextView tvMissTitle) {
        this.rootView = rootView;
        this.tvCurrentDistance = tvCurrentDistance;
        this.tvCurrentDistanceTitle = tvCurrentDistanceTitle;
        this.tvHeight = tvHeight;
        this.tvHeightTitle = tvHeightTitle;
        this.tvMaxDistance = tvMaxDistance;
        this.tvMaxDistanceTitle = tvMaxDistanceTitle;
        this.tvMaxHeight = tvMaxHeight;
        this.tvMaxHeightTitle = tvMaxHeightTitle;
        this.tvMaxSpeed = tvMaxSpeed;
        this.tvMaxSpeedTitle = tvMaxSpeedTitle;
        this.tvMiss = tvMiss;
        this.tvMissTitle = tvMissTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is never attached and no parent is used to
     * resolve its layout params.
     */
    public static LayoutTestItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutTestItemsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot always false and attaches by hand instead; calling with
        // attachToParent true and a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_test_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutTestItemsBinding bind(View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this labelled block
        // leaves id naming the view that failed; for example, if tvHeight is absent, id is
        // R.id.tvHeight and the lookups after it are skipped.
        missingId: {
            id = R.id.tvCurrentDistance;
            // findChildViewById searches the views below rootView; the TextView cast throws
            // ClassCastException if a view with this ID exists but is another type.
            TextView tvCurrentDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDistance == null) {
                break missingId;
            }

            id = R.id.tvCurrentDistanceTitle;
            TextView tvCurrentDistanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDistanceTitle == null) {
                break missingId;
            }

            id = R.id.tvHeight;
            TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tvHeightTitle;
            TextView tvHeightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeightTitle == null) {
                break missingId;
            }

            id = R.id.tvMaxDistance;
            TextView tvMaxDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaxDistance == null) {
                break missingId;
            }

            id = R.id.tvMaxDistanceTitle;
            TextView tvMaxDistanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaxDistanceTitle == null) {
                break missingId;
            }

            id = R.id.tvMaxHeight;
            TextView tvMaxHeight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaxHeight == null) {
                break missingId;
            }

            id = R.id.tvMaxHeightTitle;
            TextView tvMaxHeightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaxHeightTitle == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeed;
            TextView tvMaxSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeed == null) {
                break missingId;
            }

            id = R.id.tvMaxSpeedTitle;
            TextView tvMaxSpeedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMaxSpeedTitle == null) {
                break missingId;
            }

            id = R.id.tvMiss;
            TextView tvMiss = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMiss == null) {
                break missingId;
            }

            id = R.id.tvMissTitle;
            TextView tvMissTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMissTitle == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded, so none of the fields is ever null.
            return new LayoutTestItemsBinding((ConstraintLayout) rootView, tvCurrentDistance,
                    tvCurrentDistanceTitle, tvHeight, tvHeightTitle, tvMaxDistance,
                    tvMaxDistanceTitle, tvMaxHeight, tvMaxHeightTitle, tvMaxSpeed, tvMaxSpeedTitle,
                    tvMiss, tvMissTitle);
        }
        // Turns the numeric ID left by the failed step into its resource name so the message
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        BindingErrors.fail("Missing required view with ID: ".concat(missingId));
        // The caller gets null only if BindingErrors.fail returns instead of throwing.
        return null;
    }
}

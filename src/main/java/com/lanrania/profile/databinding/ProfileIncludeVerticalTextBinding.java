/*
 * Exposes a small layout of two FontTextViews inside a LinearLayout. It holds two bindable
 * strings, title and content, which the subclass writes into the top and lower text views. The
 * static inflate and bind overloads end in inflateInternal or the base bind for
 * profile_include_vertical_text. The ones without a component supply DataBindingUtil's default
 * component.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.profile.R;

public abstract class ProfileIncludeVerticalTextBinding extends ViewDataBinding {
    /**
     * Receives mContent in the subclass's bindings pass.
     */
    @NonNull
    public final com.lanrania.base.widgets.FontTextView verticalTitleTextView;
    /**
     * Receives mTitle in the subclass's bindings pass.
     */
    @NonNull
    public final com.lanrania.base.widgets.FontTextView verticalTitleTopTextView;
    @NonNull
    public final android.widget.LinearLayout verticalViewParent;
    /**
     * Both strings are written only by the subclass setters; each is null until set.
     */
    @Bindable
    protected String mContent;
    @Bindable
    protected String mTitle;

    public ProfileIncludeVerticalTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrania.base.widgets.FontTextView verticalTitleTextView, com.lanrania.base.widgets.FontTextView verticalTitleTopTextView, android.widget.LinearLayout verticalViewParent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.verticalTitleTextView = verticalTitleTextView;
        this.verticalTitleTopTextView = verticalTitleTopTextView;
        this.verticalViewParent = verticalViewParent;
    }
    /**
     * Implemented by the subclass, which stores the value and marks only the content bit, so the
     * title view is not touched.
     */
    public abstract void setContent(@Nullable String content);
    @Nullable
    public String getContent() {
        return mContent;
    }
    public abstract void setTitle(@Nullable String title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static ProfileIncludeVerticalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProfileIncludeVerticalTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileIncludeVerticalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProfileIncludeVerticalTextBinding>inflateInternal(inflater, R.layout.profile_include_vertical_text, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ProfileIncludeVerticalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attach.
        return ViewDataBinding.<ProfileIncludeVerticalTextBinding>inflateInternal(inflater, R.layout.profile_include_vertical_text, null, false, component);
    }
    public static ProfileIncludeVerticalTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileIncludeVerticalTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this same layout.
        return (ProfileIncludeVerticalTextBinding)bind(component, view, R.layout.profile_include_vertical_text);
    }
}

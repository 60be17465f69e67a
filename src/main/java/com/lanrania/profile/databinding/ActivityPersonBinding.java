/*
 * Abstract binding for the activity_person layout. It holds the id-bearing views as public final
 * fields and the PersonViewModel as a protected bindable field, and leaves setViewModel to a
 * subclass. Each static inflate and bind method passes R.layout.activity_person to the
 * ViewDataBinding helpers and casts the result to this type. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.lanrania.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import unnamed.PersonViewModel;

/**
 * The binding class generated from XML <code>layout/activity_person</code>.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityPersonBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.lanrania.base.widgets.FontTextView city;
    /**
    * RootView
    */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainBody;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView message;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView name;
    @NonNull
    public final com.hjq.bar.TitleBar title;
    @NonNull
    public final com.lanrania.base.widgets.FontTextView userNameTitle;
    // variables
    @Nullable
    @Bindable
    protected PersonViewModel mViewModel;

    /**
     * Only stores the views it is given; localFieldCount goes to ViewDataBinding, which sizes its
     * observable listener slots from it.
     */
    public ActivityPersonBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull com.lanrania.base.widgets.FontTextView city
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout mainBody
        , @NonNull com.lanrania.base.widgets.FontTextView message
        , @NonNull com.lanrania.base.widgets.FontTextView name
        , @NonNull com.hjq.bar.TitleBar title
        , @NonNull com.lanrania.base.widgets.FontTextView userNameTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.city = city;
        this.mainBody = mainBody;
        this.message = message;
        this.name = name;
        this.title = title;
        this.userNameTitle = userNameTitle;
    }
    //getters
    @Nullable
    public PersonViewModel getViewModel() {
        // Null until setViewModel stores a value, or after it was given null.
        return mViewModel;
    }
    //setters
    public abstract void setViewModel(@Nullable PersonViewModel viewModel);
    @NonNull
    public static ActivityPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component along, so the four-argument overload does the inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Parent is null and attachToRoot is false, so the returned root view is not attached to
        // any parent.
        return (ActivityPersonBinding)inflateInternal(inflater, com.lanrania.profile.R.layout.activity_person, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the binding is returned
        // either way.
        return (ActivityPersonBinding)inflateInternal(inflater, com.lanrania.profile.R.layout.activity_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonBinding bind(@NonNull View view) {
        // Meant for a view already inflated from activity_person; supplies the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPersonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the ViewDataBinding result to this type.
        return (ActivityPersonBinding)bind(bindingComponent, view, com.lanrania.profile.R.layout.activity_person);
    }
}

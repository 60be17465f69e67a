/*
 * Declares the abstract binding for the item_hitory_track layout. It holds final references to the
 * row body, the track icon and five text views, along with a bindable ProfileHistoryGroupViewModel
 * that a concrete subclass applies. Static inflate and bind methods create a new view tree or
 * attach to an existing one through ViewDataBinding. The overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.lanrania.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrania.base.widgets.FontTextView;
import com.lanrania.profile.R;

import unnamed.ProfileHistoryGroupViewModel;

public abstract class ItemHitoryTrackBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout itemBody;

    @NonNull
    public final FontTextView itemLapTimes;

    @NonNull
    public final FontTextView itemTrackFastSpeed;

    @NonNull
    public final ImageView itemTrackIcon;

    @NonNull
    public final FontTextView itemTrackLength;

    @NonNull
    public final FontTextView itemTrackName;

    @NonNull
    public final FontTextView itemTrackTimes;

    @Bindable
    protected ProfileHistoryGroupViewModel mViewModel;

    /**
     * The views arrive already located by the subclass's mapping step. _localFieldCount tells the
     * base class how many observable fields the subclass tracks.
     */
    public ItemHitoryTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout itemBody, FontTextView itemLapTimes, FontTextView itemTrackFastSpeed,
        ImageView itemTrackIcon, FontTextView itemTrackLength, FontTextView itemTrackName,
        FontTextView itemTrackTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBody = itemBody;
        this.itemLapTimes = itemLapTimes;
        this.itemTrackFastSpeed = itemTrackFastSpeed;
        this.itemTrackIcon = itemTrackIcon;
        this.itemTrackLength = itemTrackLength;
        this.itemTrackName = itemTrackName;
        this.itemTrackTimes = itemTrackTimes;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileHistoryGroupViewModel viewModel);

    @Nullable
    public ProfileHistoryGroupViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemHitoryTrackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHitoryTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHitoryTrackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_hitory_track, and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<ItemHitoryTrackBinding>inflateInternal(inflater, R.layout.item_hitory_track, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHitoryTrackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned detached.
        return ViewDataBinding.<ItemHitoryTrackBinding>inflateInternal(inflater, R.layout.item_hitory_track, null, false, component);
    }

    public static ItemHitoryTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHitoryTrackBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_hitory_track, and casts the result to
        // this type.
        return (ItemHitoryTrackBinding)bind(component, view, R.layout.item_hitory_track);
    }
}

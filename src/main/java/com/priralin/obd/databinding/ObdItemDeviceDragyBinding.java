/*
 * Declares the binding for the device list item layout: ten view references and a bindable
 * DeviceItem model, with static factories that either inflate that layout or attach to a view
 * already built from it. A subclass supplies setViewModel, and the base ViewDataBinding handles
 * listener registration and rebinding.
 */
package com.priralin.obd.databinding;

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

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;
import com.lanrania.base.widgets.MultipleLightView;
import com.lanrania.base.widgets.ios.IosSwitchButton;

import github.com.st235.swipetoactionlayout.SwipeToActionLayout;

import unnamed.DeviceItem;

/**
 * Abstract because the factories ask the library for the concrete binding that matches
 * R.layout.obd_item_device_dragy.
 */
public abstract class ObdItemDeviceDragyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView connect2DragySuc;
    @NonNull
    public final FontTextView evItemName;
    @NonNull
    public final SwipeToActionLayout itemBody;
    @NonNull
    public final RelativeLayout itemContentBody;
    @NonNull
    public final MultipleLightView mvItemBlueRssi;
    @NonNull
    public final IosSwitchButton sbItemSwitch;
    @NonNull
    public final FontTextView tvItemBlueRssi;
    @NonNull
    public final FontTextView tvItemBlueState;
    @NonNull
    public final ImageView tvItemIcon;
    @NonNull
    public final FontTextView tvItemName;
    // variables
    @Bindable
    protected DeviceItem mViewModel;

    /**
     * _localFieldCount sizes the base class's listener slots. The views arrive already located in
     * the inflated tree.
     */
    public ObdItemDeviceDragyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView connect2DragySuc, FontTextView evItemName, SwipeToActionLayout itemBody
            , RelativeLayout itemContentBody, MultipleLightView mvItemBlueRssi
            , IosSwitchButton sbItemSwitch, FontTextView tvItemBlueRssi
            , FontTextView tvItemBlueState, ImageView tvItemIcon, FontTextView tvItemName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connect2DragySuc = connect2DragySuc;
        this.evItemName = evItemName;
        this.itemBody = itemBody;
        this.itemContentBody = itemContentBody;
        this.mvItemBlueRssi = mvItemBlueRssi;
        this.sbItemSwitch = sbItemSwitch;
        this.tvItemBlueRssi = tvItemBlueRssi;
        this.tvItemBlueState = tvItemBlueState;
        this.tvItemIcon = tvItemIcon;
        this.tvItemName = tvItemName;
    }

    @NonNull
    public static ObdItemDeviceDragyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ObdItemDeviceDragyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObdItemDeviceDragyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the item view is created detached and without
        // layout params from a parent.
        return ViewDataBinding.<ObdItemDeviceDragyBinding>inflateInternal(inflater, R.layout.obd_item_device_dragy, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ObdItemDeviceDragyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root as part of inflation.
        return ViewDataBinding.<ObdItemDeviceDragyBinding>inflateInternal(inflater, R.layout.obd_item_device_dragy, root, attachToRoot, component);
    }

    public static ObdItemDeviceDragyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObdItemDeviceDragyBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from this layout and returns the binding for it.
        return (ObdItemDeviceDragyBinding)bind(component, view, R.layout.obd_item_device_dragy);
    }

    /**
     * A subclass stores the model and schedules a rebind so that the views reflect it.
     */
    public abstract void setViewModel(@Nullable DeviceItem viewModel);

    /**
     * Returns the last model given to setViewModel, or null before any was set.
     */
    public DeviceItem getViewModel() {
      return mViewModel;
    }
}

/*
 * Declares the binding type for the obd_item_device_obd layout. It exposes ten views as public
 * final fields, plus a bindable DeviceItemViewModel that the concrete binding must accept through
 * setViewModel. Static inflate and bind factories create or attach the binding through
 * DataBindingUtil's default component. The deprecated overloads take an explicit component and
 * carry the real work.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import unnamed.DeviceItemViewModel;

public abstract class ObdItemDeviceObdBinding extends ViewDataBinding {

    public final ImageView connect2DragySuc;
    public final FontTextView evItemName;
    public final SwipeToActionLayout itemBody;
    public final RelativeLayout itemContentBody;
    public final MultipleLightView mvItemBlueRssi;
    public final IosSwitchButton sbItemSwitch;
    public final FontTextView tvItemBlueRssi;
    public final FontTextView tvItemBlueState;
    public final FontTextView tvItemIcon;
    public final TextView vNewSoftwareMark;

    @Bindable
    protected DeviceItemViewModel mViewModel;

    /**
     * Views arrive from the concrete subclass in this parameter order. _localFieldCount sizes the
     * base class's slots for observed fields.
     */
    public ObdItemDeviceObdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView connect2DragySuc
        , FontTextView evItemName
        , SwipeToActionLayout itemBody
        , RelativeLayout itemContentBody
        , MultipleLightView mvItemBlueRssi
        , IosSwitchButton sbItemSwitch
        , FontTextView tvItemBlueRssi
        , FontTextView tvItemBlueState
        , FontTextView tvItemIcon
        , TextView vNewSoftwareMark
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
        this.vNewSoftwareMark = vNewSoftwareMark;
    }

    /**
     * Returns the last model given to setViewModel, or null before any was set.
     */
    public DeviceItemViewModel getViewModel() { return mViewModel; }
    /**
     * Abstract: the concrete binding decides how the model and its fields reach the views.
     */
    public abstract void setViewModel(@Nullable DeviceItemViewModel viewModel);
    /**
     * This overload and the two below forward to the deprecated overloads with the default
     * component.
     */
    public static ObdItemDeviceObdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ObdItemDeviceObdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ObdItemDeviceObdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObdItemDeviceObdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.obd_item_device_obd and casts the result. The cast holds only while
        // that layout is mapped to this binding type.
        return (ObdItemDeviceObdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.obd_item_device_obd, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ObdItemDeviceObdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false leaves the new root detached; the caller adds it.
        return (ObdItemDeviceObdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.obd_item_device_obd, null, false, bindingComponent);
    }
    @Deprecated
    public static ObdItemDeviceObdBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from obd_item_device_obd. A view from another layout
        // breaks the cast.
        return (ObdItemDeviceObdBinding)bind(bindingComponent, view, R.layout.obd_item_device_obd);
    }
}

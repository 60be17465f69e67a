/*
 * Declares the binding type for the obd_item_device_obd2 layout. It exposes six views as public
 * final fields and declares no variables. Static inflate and bind factories produce the concrete
 * binding through the default DataBindingComponent.
 */
package com.priralin.obd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priralin.obd.R;
import com.lanrania.base.widgets.FontTextView;

public abstract class ObdItemDeviceObd2Binding extends ViewDataBinding {

    public final LinearLayout itemBody;
    public final ImageView ivLoading;
    public final ImageView ivRssi;
    public final FontTextView tvItemConnect;
    public final FontTextView tvName;
    public final FontTextView tvRssi;

    /**
     * The concrete subclass passes the views it found in a fixed order. _localFieldCount sizes the
     * base class's listener slots for observed fields.
     */
    public ObdItemDeviceObd2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemBody
        , ImageView ivLoading
        , ImageView ivRssi
        , FontTextView tvItemConnect
        , FontTextView tvName
        , FontTextView tvRssi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBody = itemBody;
        this.ivLoading = ivLoading;
        this.ivRssi = ivRssi;
        this.tvItemConnect = tvItemConnect;
        this.tvName = tvName;
        this.tvRssi = tvRssi;
    }

    /**
     * These three overloads pass DataBindingUtil's default component to the deprecated overloads
     * below.
     */
    public static ObdItemDeviceObd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ObdItemDeviceObd2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ObdItemDeviceObd2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObdItemDeviceObd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.obd_item_device_obd2 and returns its binding. The cast
        // holds only while that layout is mapped to this binding type.
        return (ObdItemDeviceObd2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.obd_item_device_obd2, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ObdItemDeviceObd2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the inflated root is not added to any view
        // group.
        return (ObdItemDeviceObd2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.obd_item_device_obd2, null, false, bindingComponent);
    }
    @Deprecated
    public static ObdItemDeviceObd2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view from this layout; the layout id here must match that
        // view's layout.
        return (ObdItemDeviceObd2Binding)bind(bindingComponent, view, R.layout.obd_item_device_obd2);
    }
}

package com.priralin.commonlib.ble.common.manager;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds and unbinds the BLE service for BleDeviceManager; bind hands the bound service to
 * onBound once it is connected.
 */
public interface IServiceBindListener {
    void bind(Context context, Function1<Object, Unit> onBound);

    void unbind(Context context);
}

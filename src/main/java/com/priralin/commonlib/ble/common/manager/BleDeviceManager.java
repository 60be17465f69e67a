/*
 * Keeps one EasyBleManager per device address in a static insertion-ordered map and ties the
 * service binding to whether that map is empty. The first connect on an empty map binds the
 * service through the helper and registers the device only when the bind callback runs. Later
 * connects register at once. Removing the last device, or calling disconnectAll, unbinds.
 * initHelper must run before connect on an empty map, disconnect or disconnectAll; until then
 * Intrinsics throws UninitializedPropertyAccessException.
 */
package com.priralin.commonlib.ble.common.manager;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.priralin.commonlib.ble.EasyBleManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import no.nordicsemi.android.ble.DisconnectRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * 只用于管理ble 连接
 */
public final class BleDeviceManager {
  public static final BleDeviceManager INSTANCE;
  private static final Map<String, EasyBleManager> devices;
  private static IServiceBindListener serviceBinderHelper;

  private BleDeviceManager() {
    super();
  }

  /**
   * Bind callback target. It registers the pair and returns Unit as the function-typed callback
   * requires; the service argument is not used.
   */
  public static final Unit connectOnBind(EasyBleManager manager,
                                         BluetoothDevice device, BleService service) {
    INSTANCE.doConnect(manager, device);
    return Unit.INSTANCE;
  }

  private final void doConnect(EasyBleManager manager, BluetoothDevice device) {
    // Keyed by device address, so connecting a device whose address is already present replaces
    // its manager.
    devices.put(device.getAddress(), manager);
  }

  public final void connect(EasyBleManager manager, Context context, BluetoothDevice device) {
    // Only a connection made while the map is empty binds the service, and in that case the device
    // is registered inside the bind callback rather than during this call.
    if (devices.isEmpty()) {
      if (BleDeviceManager.serviceBinderHelper == null) {
        Intrinsics.throwUninitializedPropertyAccessException("serviceBinderHelper");
      }
      IServiceBindListener helper = serviceBinderHelper;
      if (helper == null) {
        Intrinsics.throwUninitializedPropertyAccessException("serviceBinderHelper");
        helper = null;
      }

      helper.bind(context, (service) -> {
        return connectOnBind(manager, device, (BleService) service);
      });
    } else {
      this.doConnect(manager, device);
    }
  }

  public final void disconnect(String address, Context context) {
    // An unknown address gives null, so only the removal and the empty check below run.
    EasyBleManager manager = devices.get(address);
    if (manager != null) {
      DisconnectRequest op = manager.disconnect();
      if (op != null) {
        op.enqueue();
      }
    }

    devices.remove(address);

    // Unbinds whenever the map is empty after removal, including when the address was never
    // registered.
    if (devices.isEmpty()) {
      IServiceBindListener helper = serviceBinderHelper;
      if (helper == null) {
        Intrinsics.throwUninitializedPropertyAccessException("serviceBinderHelper");
        helper = null;
      }
      helper.unbind(context);
    }
  }

  public final void disconnectAll(Context context) {
    Iterator iter = devices.values().iterator();

    while (iter.hasNext()) {
      EasyBleManager manager = (EasyBleManager) iter.next();
      manager.disconnect().enqueue();
    }

    // The map is cleared and the helper unbound even when no devices were registered.
    devices.clear();
    IServiceBindListener helper = serviceBinderHelper;
    if (helper == null) {
      Intrinsics.throwUninitializedPropertyAccessException("serviceBinderHelper");
      helper = null;
    }

    helper.unbind(context);
  }

  public final void initHelper(IServiceBindListener serviceBinderHelper) {
    BleDeviceManager.serviceBinderHelper = serviceBinderHelper;
  }

  static {
    INSTANCE = new BleDeviceManager();
    devices = new LinkedHashMap();
  }
}

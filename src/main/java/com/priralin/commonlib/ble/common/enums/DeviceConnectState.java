/*
 * Connection states of a BLE device, each paired with a fixed integer type from 0 to 6 that equals
 * its declaration position.
 */
package com.priralin.commonlib.ble.common.enums;

public enum DeviceConnectState {
  IDEL(0),
  DISCONNECT(1),
  SEARCHING(2),
  CONNECTING(3),
  CONNECTED(4),
  CONNECT_FAILED(5),
  CONNECTED_BLUETOOTH(6);

  private final int type;

  DeviceConnectState(int type) {
    this.type = type;
  }

  public int getType() {
    return this.type;
  }
}

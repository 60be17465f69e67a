/*
 * Receives the MyMap wrapper once MapContentView's chosen map is ready.
 */
package com.lanrania.base.widgets.map;

public interface OnMyMapReadyCallBack {
    void onMapReady(MyMap myMap);
}

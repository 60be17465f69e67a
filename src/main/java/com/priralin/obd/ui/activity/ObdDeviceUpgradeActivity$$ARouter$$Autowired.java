/*
 * Copies the "deviceName" Intent extra into an ObdDeviceUpgradeActivity's deviceName field when
 * inject is called with that activity.
 */
package com.priralin.obd.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ObdDeviceUpgradeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ObdDeviceUpgradeActivity substitute = (ObdDeviceUpgradeActivity)target;
    // With no extras bundle or no such key, deviceName keeps its current value, which is null
    // unless set earlier.
    substitute.deviceName = substitute.getIntent().getExtras() == null ? substitute.deviceName : substitute.getIntent().getExtras().getString("deviceName", substitute.deviceName);
  }
}

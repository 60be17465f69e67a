/*
 * Fills DeviceDetailActivity's fields from its launch intent: the parcelable under "deviceInfo"
 * and the int under "type". When "type" is absent, the field keeps its current value, which is 0
 * unless already set.
 */
package com.priralin.obd.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class DeviceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    DeviceDetailActivity substitute = (DeviceDetailActivity)target;
    substitute.deviceInfo = substitute.getIntent().getParcelableExtra("deviceInfo");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}

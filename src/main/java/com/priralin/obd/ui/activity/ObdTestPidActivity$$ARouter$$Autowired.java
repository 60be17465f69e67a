/*
 * Fills ObdTestPidActivity's vin and brand fields from the Intent that launched it, following
 * ARouter's ISyringe contract, whose inject receives the target object.
 */
package com.priralin.obd.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.priralin.commonlib.ble.obd.enums.CarEnum;

import unnamed.Router;

public class ObdTestPidActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ObdTestPidActivity substitute = (ObdTestPidActivity)target;
    // vin keeps its current value when the Intent has no extras or no "vin" key.
    substitute.vin = substitute.getIntent().getExtras() == null ? substitute.vin : substitute.getIntent().getExtras().getString("vin", substitute.vin);
    // getSerializableExtra returns null when "brand" is absent, so brand is then set to null
    // rather than kept.
    substitute.brand = (CarEnum) substitute.getIntent().getSerializableExtra("brand");
  }
}

/*
 * Copies the "vin" Intent extra into ObdSelectModelActivity.vin when inject is called with that
 * activity.
 */
package com.priralin.obd.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ObdSelectModelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ObdSelectModelActivity substitute = (ObdSelectModelActivity)target;
    // Without an extras bundle or that key, vin keeps its current value, which is null by default.
    substitute.vin = substitute.getIntent().getExtras() == null ? substitute.vin : substitute.getIntent().getExtras().getString("vin", substitute.vin);
  }
}

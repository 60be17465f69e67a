/*
 * Copies the launch intent's flag into the connection screen's autowired field when the router
 * injects it.
 */
package com.priralin.obd.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ObdConnectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ObdConnectActivity substitute = (ObdConnectActivity)target;
    // With no extra, the field's current value is kept, false by default.
    substitute.openPidDrawer = substitute.getIntent().getBooleanExtra("openPidDrawer", substitute.openPidDrawer);
  }
}

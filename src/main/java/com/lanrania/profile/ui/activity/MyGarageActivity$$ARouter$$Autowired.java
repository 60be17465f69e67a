/*
 * Copies the vin string extra from the launch intent into a MyGarageActivity, leaving the field
 * unchanged (null by default) when there are no extras or no vin key.
 */
package com.lanrania.profile.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class MyGarageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    MyGarageActivity substitute = (MyGarageActivity)target;
    substitute.vin = substitute.getIntent().getExtras() == null ? substitute.vin : substitute.getIntent().getExtras().getString("vin", substitute.vin);
  }
}

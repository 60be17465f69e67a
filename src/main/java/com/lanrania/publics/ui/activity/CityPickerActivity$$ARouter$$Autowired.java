/*
 * Fills CityPickerActivity's requestType from the launching intent's "requestType" int extra,
 * passing the field's current value as the default. A missing extra therefore leaves it at 0, and
 * initData then starts no request.
 */
package com.lanrania.publics.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class CityPickerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    CityPickerActivity substitute = (CityPickerActivity)target;
    substitute.requestType = substitute.getIntent().getIntExtra("requestType", substitute.requestType);
  }
}

/*
 * Sets ForgetActivity's isChange field from the launching intent's boolean extra "isChange". When
 * the extra is absent, the field keeps its current value.
 */
package com.lanrania.sign.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ForgetActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    // target must be a ForgetActivity, or this cast throws ClassCastException.
    ForgetActivity substitute = (ForgetActivity)target;
    substitute.isChange = substitute.getIntent().getBooleanExtra("isChange", substitute.isChange);
  }
}

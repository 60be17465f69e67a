/*
 * Fills BrandPickerActivity's id field from the launching intent's "id" long extra. getLongExtra
 * is given the field's current value as its default, so a missing extra keeps id at -1.
 */
package com.lanrania.publics.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class BrandPickerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    BrandPickerActivity substitute = (BrandPickerActivity)target;
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}

/*
 * Fills EditNameActivity.name from the launching intent's "name" extra when inject is called; if
 * there are no extras, or no such key, the field keeps its current value.
 */
package com.lanrania.profile.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class EditNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    EditNameActivity substitute = (EditNameActivity)target;
    // The field is package-private, which lets this class in the same package assign it directly
    // after the cast.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
  }
}

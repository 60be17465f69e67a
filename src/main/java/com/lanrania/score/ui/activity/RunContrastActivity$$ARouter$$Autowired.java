/*
 * Copies the intent extras "groupId", "index", "isOpt" and "optTime" into the matching public
 * fields of a RunContrastActivity, and keeps each field's current value when its extra is absent.
 */
package com.lanrania.score.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class RunContrastActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    RunContrastActivity substitute = (RunContrastActivity)target;
    // getExtras() is null-checked first because this read goes through the Bundle itself; the
    // typed getIntExtra and getFloatExtra calls below take the field's current value as their
    // default.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.isOpt = substitute.getIntent().getIntExtra("isOpt", substitute.isOpt);
    substitute.optTime = substitute.getIntent().getFloatExtra("optTime", substitute.optTime);
  }
}

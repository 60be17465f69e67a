/*
 * Copies the "groupId" string extra from the target activity's launch intent into its groupId
 * field. The field keeps its current value when the intent has no extras or no such key.
 */
package com.lanrania.score.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class RunContrastRouteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    RunContrastRouteActivity substitute = (RunContrastRouteActivity)target;
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
  }
}

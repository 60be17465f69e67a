/*
 * Reads the id long extra and the groupId and path string extras from a ShareScoreActivity's
 * intent into its public fields, keeping the current values when an extra is missing.
 */
package com.lanrania.score.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ShareScoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ShareScoreActivity substitute = (ShareScoreActivity)target;
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
    // Strings are read from getExtras(), so a null bundle falls back to the field's current value
    // instead of throwing.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.path = substitute.getIntent().getExtras() == null ? substitute.path : substitute.getIntent().getExtras().getString("path", substitute.path);
  }
}

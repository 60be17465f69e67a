/*
 * Copies the "userId" long extra from the launching intent into UserDetailActivity.userId; when
 * the extra is absent the field keeps its current value, 0 by default.
 */
package com.lanrania.profile.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class UserDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    UserDetailActivity substitute = (UserDetailActivity)object;
    // The field's current value is the default, so an absent extra leaves userId unchanged.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}

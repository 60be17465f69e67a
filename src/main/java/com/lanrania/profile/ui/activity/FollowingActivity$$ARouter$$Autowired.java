/*
 * Copies launch extras from the target FollowingActivity's intent into isFollow and otherUserId,
 * keeping each field's current value when its extra is missing.
 */
package com.lanrania.profile.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class FollowingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    FollowingActivity substitute = (FollowingActivity)target;
    // getIntExtra falls back to the field itself, so a missing isFollow keeps the 0 set at
    // declaration.
    substitute.isFollow = substitute.getIntent().getIntExtra("isFollow", substitute.isFollow);
    // The Bundle is checked for null first because getString is called on it directly.
    substitute.otherUserId = substitute.getIntent().getExtras() == null ? substitute.otherUserId : substitute.getIntent().getExtras().getString("otherUserId", substitute.otherUserId);
  }
}

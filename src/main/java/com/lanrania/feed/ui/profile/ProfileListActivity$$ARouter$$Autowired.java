/*
 * Reads the "userId" long from a ProfileListActivity's launching intent into its userId field.
 */
package com.lanrania.feed.ui.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ProfileListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ProfileListActivity substitute = (ProfileListActivity)target;
    // When the intent has no such extra, the field keeps its initial -1.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}

/*
 * Reads the "userId" long from a ProfileListFragment's argument bundle into its userId field.
 */
package com.lanrania.feed.ui.profile;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ProfileListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ProfileListFragment substitute = (ProfileListFragment)target;
    // The field's current value, 0 unless set earlier, is used when the key is absent.
    substitute.userId = substitute.getArguments().getLong("userId", substitute.userId);
  }
}

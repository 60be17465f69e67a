/*
 * Copies the "userId" long from the fragment's arguments Bundle into MyGarageFragment.userId. If
 * the key is absent, the field keeps its current value. The target must be a MyGarageFragment that
 * has an arguments Bundle.
 */
package com.lanrania.profile.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class MyGarageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    MyGarageFragment substitute = (MyGarageFragment)target;
    substitute.userId = substitute.getArguments().getLong("userId", substitute.userId);
  }
}

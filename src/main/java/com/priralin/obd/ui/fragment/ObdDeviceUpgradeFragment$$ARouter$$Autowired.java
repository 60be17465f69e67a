/*
 * Assigns ObdDeviceUpgradeFragment.deviceName from the fragment's arguments Bundle under ARouter's
 * ISyringe contract.
 */
package com.priralin.obd.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class ObdDeviceUpgradeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    ObdDeviceUpgradeFragment substitute = (ObdDeviceUpgradeFragment)target;
    // deviceName keeps its current value when the key is absent; getArguments must be non-null
    // here.
    substitute.deviceName = substitute.getArguments().getString("deviceName", substitute.deviceName);
  }
}

/*
 * Copies the garageInfo parcelable from the launch intent into a GarageDetailActivity2; with no
 * default given, it is null when the extra is absent.
 */
package com.lanrania.profile.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class GarageDetailActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    GarageDetailActivity2 substitute = (GarageDetailActivity2)target;
    substitute.garageInfo = substitute.getIntent().getParcelableExtra("garageInfo");
  }
}

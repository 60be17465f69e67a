/*
 * Copies launch extras into a GarageDetailActivity: the garage to edit as a parcelable, plus the
 * brand name, brand icon and vin strings. Each string keeps its current value when its key or the
 * whole Bundle is missing.
 */
package com.lanrania.profile.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import unnamed.Router;

public class GarageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    GarageDetailActivity substitute = (GarageDetailActivity)target;
    // No default is given here, so garageInfo is null without the extra, which the activity treats
    // as creating a new car.
    substitute.garageInfo = substitute.getIntent().getParcelableExtra("garageInfo");
    substitute.brandName = substitute.getIntent().getExtras() == null ? substitute.brandName : substitute.getIntent().getExtras().getString("brandName", substitute.brandName);
    substitute.brandIcon = substitute.getIntent().getExtras() == null ? substitute.brandIcon : substitute.getIntent().getExtras().getString("brandIcon", substitute.brandIcon);
    substitute.vin = substitute.getIntent().getExtras() == null ? substitute.vin : substitute.getIntent().getExtras().getString("vin", substitute.vin);
  }
}

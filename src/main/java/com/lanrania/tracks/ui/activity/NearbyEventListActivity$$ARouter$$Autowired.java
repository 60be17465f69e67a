/*
 * Reads the "activity" Parcelable extra from the launch Intent into the activityEntity field of
 * the NearbyEventListActivity passed to inject.
 */
package com.lanrania.tracks.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.lanrania.base.data.entity.ActivityListEntity;

import unnamed.Router;

public class NearbyEventListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = Router.getInstance().navigation(SerializationService.class);
    NearbyEventListActivity substitute = (NearbyEventListActivity)target;
    // There is no fallback here: when the extra is missing the field becomes null and any earlier
    // value is overwritten.
    substitute.activityEntity = (ActivityListEntity.ItemEntity) substitute.getIntent().getParcelableExtra("activity");
  }
}
